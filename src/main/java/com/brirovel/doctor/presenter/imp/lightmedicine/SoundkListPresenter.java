/*
 * Fetches one page of light-medicine consultation records for a list screen and hands the entries
 * and total count to the view. The constructor registers with the view; start and finish do
 * nothing. getData passes page index, page size, the fixed value 1, status, search text and user
 * id to getLightMedicalList. The call goes through callWithoutContext, so it needs no activity
 * cast.
 */
package com.brirovel.doctor.presenter.imp.lightmedicine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.health.OnlineAskBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.lightmedicine.SoundListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class SoundkListPresenter implements SoundListContract.Presenter {


    private final SoundListContract.View view;

    public SoundkListPresenter(SoundListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getData(final int pageInde, final int pageSize,final int status,final String search,final String userId, boolean isShowLoading) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                // This fixed third argument is what separates this presenter from
                // PickListPresenter and VideokListPresenter, which pass 99 and 2.
                return getService.getLightMedicalList(pageInde,pageSize,1,status,search,userId);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isShowLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // A 200 code means the data holds a "list" of OnlineAskBean entries and an
                        // integer "count" total. Any other code shows a generic toast and the view
                        // is not updated; failures fall to the base listener.
                        if (httpResult.getCode() == 200) {
                            JSONObject jobect = Utils.parseObjectToEntry(httpResult
                                    .getData(), JSONObject.class);
                            List<OnlineAskBean> mList = Utils.parseObjectToListEntry(jobect.get("list"), OnlineAskBean.class);
                             view.setData(mList,jobect.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }
}

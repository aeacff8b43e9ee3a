/*
 * Fetches one page of light-medicine consultation records for a list screen and hands the entries
 * and total count to the view. The constructor registers with the view; start and finish do
 * nothing. getData passes page index, page size, the fixed value 2, status, search text and user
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
import com.brirovel.doctor.presenter.contract.lightmedicine.VideoListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class VideokListPresenter implements VideoListContract.Presenter {


    private final VideoListContract.View view;

    public VideokListPresenter(VideoListContract.View view) {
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
                // The constant 2 in third place is the only difference from the Pick and Sound
                // presenters, which send 99 and 1.
                return getService.getLightMedicalList(pageInde,pageSize,2,status,search,userId);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isShowLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // When the code is 200, "list" becomes the OnlineAskBean entries and
                        // "count" the total passed with them. Otherwise a generic toast is shown
                        // and the view keeps its data; error handling stays with the base
                        // listener.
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

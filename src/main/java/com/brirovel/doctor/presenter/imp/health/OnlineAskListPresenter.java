/*
 * Loads one page of online consultations for a given sub_type and passes the beans and the total
 * count to the view. The request runs without an activity context. On code 200 the payload's list
 * and count fields are read from one JSONObject; otherwise a fixed error toast is shown.
 */
package com.brirovel.doctor.presenter.imp.health;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.health.OnlineAskBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.health.OnlineAskListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class OnlineAskListPresenter implements OnlineAskListContract.Presenter {

    private final OnlineAskListContract.View view;

    public OnlineAskListPresenter(OnlineAskListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(final int pageIndex, final int pageSize, final int sub_type, boolean showProgress) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // Alongside the caller's paging values and sub_type, the request sends the fixed
                // value 3 and two empty strings.
                return httpService.getLightMedicalList(pageIndex, pageSize, sub_type, 3, "", "");
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showProgress ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            JSONObject jsonObject = Utils.parseObjectToEntry(stringHttpResult.getData(), JSONObject.class);
                            List<OnlineAskBean> list = Utils.parseObjectToListEntry(jsonObject.get("list"), OnlineAskBean.class);
                            // The list and the count come from the same response object, so the
                            // view receives them together in one call.
                            view.setDatas(list, jsonObject.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }


    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}

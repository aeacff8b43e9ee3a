/*
 * Loads the office list for the hospital whose id is passed to getData and delivers it to its
 * view. The constructor binds the presenter to the view and runs the empty start hook. Each
 * getData call sends a GET through HttpCall, bound to the view's activity. It then hands parsed
 * SelectHosBean entries to view.setData, or toasts the server message.
 */
package com.brirovel.doctor.presenter.imp.select;

import com.brirovel.doctor.entity.select.SelectHosBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.select.ChooseHosOfficeContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class ChooseHosOfficePresenter implements ChooseHosOfficeContract.Presenter {

    private final ChooseHosOfficeContract.View view;


    public ChooseHosOfficePresenter(ChooseHosOfficeContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void start() {

    }

    @Override
    public void getData(String id) {
        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                // id is captured by the anonymous class and passed straight to
                // selectHosOfficeLists, with no check for null or empty.
                return httpGetService.selectHosOfficeLists(id);
            }
        };
        baseApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // A code other than 200 shows msg as a toast and leaves the view's data as
                        // it was.
                        if (httpResult.getCode() == 200) {
                            view.setData(Utils.parseObjectToListEntry(httpResult.getData(), SelectHosBean.class));
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }
}

/*
 * Adds or edits a checkout template from a parameter map. edit and submit each wrap the map in a
 * PostApi and mark it as needing a session. They send it with HttpCall.call, passing the view's
 * context as an RxAppCompatActivity. On a 200 reply they call view.editSuccess or view.success,
 * and otherwise they toast the server's message. Only the endpoint and the success callback differ
 * between the two.
 */
package com.brirovel.doctor.presenter.imp.outpatient.checkout;

import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.outpatient.checkout.SaveCheckOutContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

import rx.Observable;

public class SaveCheckOutPresenter implements SaveCheckOutContract.Presenter {

    private final SaveCheckOutContract.View view;

    public SaveCheckOutPresenter(SaveCheckOutContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }


    @Override
    public void edit(final Map<String, Object> par) {
        BaseApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.editCheckOutModule(par);
            }
        };
        // The session flag is set before the call so that it applies to this request; submit does
        // the same.
        postApi.setNeedSession(true);
        // The cast needs view.getContext() to be an RxAppCompatActivity; any other context fails
        // with ClassCastException before anything is sent.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult o) {
                        if (o.getCode() == 200) view.editSuccess();
                        else ToastUtil.toastShortMessage(o.getMsg());
                    }
                });
    }

    @Override
    public void submit(final Map<String, Object> pars) {
        BaseApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // pars is sent unchanged to addCheckOutModule; this method adds or checks nothing.
                return service.addCheckOutModule(pars);
            }
        };
        postApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult o) {
                        if (o.getCode() == 200) view.success();
                        else ToastUtil.toastShortMessage(o.getMsg());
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

/*
 * Presenter that posts a schedule map to saveSchedule and tells its view when the server accepts
 * it. The request is an anonymous PostApi marked as needing a session and is sent through HttpCall
 * bound to the view's activity. A code of 200 calls view.success; any other code toasts the server
 * message. The constructor registers the presenter with the view and then runs the empty start
 * method.
 */
package com.brirovel.doctor.presenter.imp.consultfrag;

import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.consultfrag.AddTimesContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

import rx.Observable;

public class AddTimesPresenter implements AddTimesContract.Presenter {

    private final AddTimesContract.View view;

    public AddTimesPresenter(AddTimesContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    /**
     * par is passed through unchanged, so the caller must build every field saveSchedule expects.
     */
    @Override
    public void submit(Map<String, Object> par) {
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return  httpService.saveSchedule(par);
            }
        };
        // Marks the request as needing a session; this has to be set before the api object is
        // handed to HttpCall below.
        postApi.setNeedSession(true);
        // The view's context is cast to RxAppCompatActivity, so the view must live in such an
        // activity or this throws.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.success();
                        }else{
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

}

/*
 * Sends the doctor's self-description to the server and reports the outcome to the bound view. The
 * constructor registers this presenter with the view before anything else. submit wraps the text
 * in a one-entry POST body and runs it through the shared HttpCall, tied to the view's activity.
 * The view's success callback fires only on code 200.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.mine.MyDesContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 自我描述
 *
 */
public class MyDesPresenter implements MyDesContract.Presenter {

    private final MyDesContract.View view;

    public MyDesPresenter(MyDesContract.View view) {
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
    public void submit(String string) {
        // The text goes in under the key doctor_describe; null or empty strings are put in as
        // given, with no check here.
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_describe", string);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpPostService) {
                return httpPostService.updateDocInfo(map);
            }
        };
        // view.getContext() must be an RxAppCompatActivity, or the cast throws ClassCastException
        // before any request is made.
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            view.success();
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}

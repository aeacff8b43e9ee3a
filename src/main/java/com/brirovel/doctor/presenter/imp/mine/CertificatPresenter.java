/*
 * Submits a certification request that the caller has built as a field map, and tells the view
 * when the server accepts it. submit wraps the map in a POST to addAuth. Unlike the GET presenters
 * here, it goes through HttpCall.call, which takes the view's context cast to RxAppCompatActivity.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.mine.CertificatContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

import rx.Observable;

public class CertificatPresenter implements CertificatContract.Presenter {

    private final CertificatContract.View view;

    public CertificatPresenter(CertificatContract.View view){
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
    public void submit(Map<String, Object> par) {
        PostApi api  = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService post) {
                return post.addAuth(par);
            }
        };

        // Throws ClassCastException if the view's context is not an RxAppCompatActivity.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Code 200 calls view.success(). Any other code toasts the server's msg
                        // instead.
                        if (httpResult.getCode()==200){
                            view.success();
                        }else{
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}

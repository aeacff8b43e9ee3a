/*
 * Requests a verification code for a phone number during password recovery and tells the view when
 * the server accepts it. The constructor links presenter and view before any request, so send can
 * later read the view's context. send builds a GET request and subscribes a listener that turns
 * the result code into a view callback or a toast.
 */
package com.brirovel.doctor.presenter.imp.login;

import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.login.ForgetPwdContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import rx.Observable;

public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {

    private final ForgetPwdContract.View view;

    /**
     * Sets up the two-way link: the view receives this presenter through setPresenter, then the
     * empty start hook runs.
     */
    public ForgetPwdPresenter(ForgetPwdContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void send(final String phone) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService get) {
                return get.sendCode(phone);
            }
        };

        HttpCall.getInstance().callWithoutContext(api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Only code 200 counts as success. Any other code shows the server's msg
                        // as a short toast, and the view is not told.
                        if (httpResult.getCode()==200){
                            view.onSuccess();
                        }else{
                            ToastUtil.toastShortMessage(httpResult.getMsg());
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

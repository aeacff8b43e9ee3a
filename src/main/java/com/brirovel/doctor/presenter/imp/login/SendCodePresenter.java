/*
 * Sends a verification code to a phone number through the sendCode GET endpoint, the same one
 * ForgetPwdPresenter uses. It signals the view once the server answers with code 200. sendcode
 * captures the phone in a GetApi and runs it through callWithoutContext. The subscribed listener
 * then either calls view.onSuccess or toasts the server message.
 */
package com.brirovel.doctor.presenter.imp.login;

import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.login.SendCodeContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import rx.Observable;

public class SendCodePresenter implements SendCodeContract.Presenter {

    private final SendCodeContract.View view;

    /**
     * Registers this presenter with the view first, so later calls can use view.getContext().
     */
    public SendCodePresenter(SendCodeContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void sendcode(final String phone) {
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
                        // A non-200 code leaves the view untouched; only the toast reports it.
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

/*
 * Resets a password by posting the phone, the new password and the verification code, then reports
 * to the view. resertPwd packs its arguments into a map and wraps the map in a POST api. A
 * subscribed listener turns the response code into either view.onSuccess or a toast of the server
 * message.
 */
package com.brirovel.doctor.presenter.imp.login;

import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.login.ForgetResertContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ForgetResertPresenter implements ForgetResertContract.Presenter {

    private final ForgetResertContract.View view;

    public ForgetResertPresenter(ForgetResertContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void resertPwd(final String phone, String code, final String pwd , final String confirm) {


        // The map is final so the anonymous PostApi below can capture it. Its keys are the
        // server's field names: mobile, password and verification_code.
        final Map<String ,Object> par = new HashMap<>();
        par.put("mobile",phone);
        par.put("password",pwd);
        par.put("verification_code",code);

        PostApi api  = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService post) {
                return post.resetPwd(par);
            }
        };



        // The request runs through callWithoutContext, so no activity cast is needed here.
        HttpCall.getInstance().callWithoutContext(api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Code 200 calls onSuccess. Any other code only toasts the server's msg,
                        // and the view gets no callback.
                        if(httpResult.getCode() == 200 ){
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

/*
 * Logs a user in, then signs into the TUIKit chat service with the stored sign. Only after both
 * succeed does it set the auto-login flag and tell the view. login checks the phone, builds a
 * LogInfo and subscribes to UserData's login observable. A true result together with a non-empty
 * sign leads to registToIM, whose callback writes the preference and calls the view.
 */
package com.brirovel.doctor.presenter.imp.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brirovel.doctor.entity.LogInfo;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.presenter.contract.login.LoginContract;
import com.brirovel.doctor.sharepref.LogInfoPreferUtils;
import com.brirovel.doctor.util.PhoneUtil;
import com.brirovel.doctor.view.data.UserData;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class LoginPresenter implements LoginContract.Presenter {

    private final LoginContract.View view;

    public LoginPresenter(LoginContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void login(String phone, String pwd) {
        // A null or empty phone stops here with a toast, so no request is made.
        if(TextUtils.isEmpty(phone)){
            ToastUtil.toastShortMessage("请填写用户名");
            return ;
        }

        LogInfo info = new LogInfo(pwd,phone,"","1", PhoneUtil.getPhoneModel());

        // view.getContext() must be an RxAppCompatActivity, or this cast throws
        // ClassCastException.
        UserData.getInstance().getUserLogin((RxAppCompatActivity) view.getContext(),info,true)
                .subscribe(new BaseHttpListener<Boolean>(view.getContext(),"正在登录") {
                    @Override
                    public void onNext(Boolean b) {
                        // Both the true result and a non-empty stored sign are needed. If either
                        // is missing, nothing further happens and the view gets no callback.
                        if(b && !TextUtils.isEmpty(LogInfoPreferUtils.getSign())){

                            registToIM(UserData.getInstance().getTokenInfo().getUser_id());
                        }
                    }
                });
    }

    /**
     * Logs id into TUIKit using the sign stored by the login step. On error, only errCode is
     * passed on to view.onFailed.
     */
    private void registToIM(String id){
        TUIKit.login(id, LogInfoPreferUtils.getSign(), new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                view.onFailed(errCode);
            }

            @Override
            public void onSuccess(Object data) {
                SharedPreferences mSP = view.getContext().getSharedPreferences("userInfo",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mSP.edit();
                editor.putBoolean("auto_login",true);
                // commit writes synchronously, so the auto_login flag is stored before
                // view.onSuccess runs.
                editor.commit();
                view.onSuccess();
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

/*
 * Logs the user in with the typed phone and password through the presenter, which calls back
 * onSuccess or onFailed. On success, two stored flags are set before the main screen opens, and
 * this screen finishes so Back does not return to it. The forgotten-password link opens the reset
 * flow on top, leaving this screen underneath for that flow to return to.
 */
package com.brirovel.doctor.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.login.LoginContract;
import com.brirovel.doctor.presenter.imp.login.LoginPresenter;
import com.brirovel.doctor.sharepref.LogInfoPreferUtils;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.MainActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Log in with phone and password. A successful login keeps the agreement and auto-login flags, so
 * the next start logs in by itself, and opens the main screen.
 */
public class LoginActivity extends RxAppCompatActivity implements LoginContract.View {
    /**
     * Set only through setPresenter.
     */
    private LoginContract.Presenter presenter;
    private EditText phoneEd;
    private EditText pwdEd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phoneEd = findViewById(R.id.phone_ed);
        pwdEd = findViewById(R.id.pwd_ed);
        new LoginPresenter(this);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone is trimmed; the password is sent exactly as typed.
                presenter.login(phoneEd.getText().toString().trim(), pwdEd.getText().toString());
            }
        });
        findViewById(R.id.forget_pwd_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
            }
        });
    }

    @Override
    public void onFailed(int code) {
        // Shows the numeric code in the message; for example, code 401 gives 登录失败(401).
        ToastUtil.toastShortMessage("登录失败(" + code + ")");
    }

    @Override
    public void onSuccess() {
        // Both flags are written before the main screen opens.
        SPUtils.put("isagree", true);
        LogInfoPreferUtils.changeAuto(true);
        Utils.openActivityR2L(this, MainActivity.class);
        // Finishing removes the login screen from the back stack.
        finish();
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

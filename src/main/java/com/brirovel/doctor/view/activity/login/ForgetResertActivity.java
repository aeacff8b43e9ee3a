/*
 * Resets the password using the phone from the "phone" extra, the received code and the new
 * password typed twice. The presenter, attached through setPresenter, makes the request and calls
 * onSuccess, which shows a toast and closes the screen. Since ForgetPwdActivity finishes itself,
 * the screen revealed underneath is the one that opened that flow, such as the login screen.
 */
package com.brirovel.doctor.view.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.login.ForgetResertContract;
import com.brirovel.doctor.presenter.imp.login.ForgetResertPresenter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Forgotten password, second step: the code sent to the phone and the new password; done, it
 * returns to the login screen.
 */
public class ForgetResertActivity extends RxAppCompatActivity implements ForgetResertContract.View {
    /**
     * Set only through setPresenter; nothing else here assigns it.
     */
    private ForgetResertContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_resert);
        final EditText codeEd = findViewById(R.id.code_ed);
        final EditText pwdEd = findViewById(R.id.pwd_ed);
        final EditText confirmEd = findViewById(R.id.confirm_ed);
        new ForgetResertPresenter(this);
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is read from the extra at each tap. The code is trimmed, while both
                // passwords are passed unchanged, so surrounding spaces stay part of them.
                presenter.resertPwd(getIntent().getStringExtra("phone"), codeEd.getText().toString().trim(),
                        pwdEd.getText().toString(), confirmEd.getText().toString());
            }
        });
    }

    @Override
    public void onSuccess() {
        ToastUtil.toastShortMessage("密码已重置，请重新登录");
        finish();
    }

    @Override
    public void setPresenter(ForgetResertContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

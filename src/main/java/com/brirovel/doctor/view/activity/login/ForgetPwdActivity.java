/*
 * Sends a verification code to the phone typed here. Once the presenter reports success, it opens
 * the reset screen with that phone and closes itself. The presenter is attached through
 * setPresenter.
 */
package com.brirovel.doctor.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.login.ForgetPwdContract;
import com.brirovel.doctor.presenter.imp.login.ForgetPwdPresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Forgotten password, first step: a verification code is sent to the phone, then the reset screen
 * opens for it.
 */
public class ForgetPwdActivity extends RxAppCompatActivity implements ForgetPwdContract.View {
    /**
     * Set only through setPresenter; the instance built in onCreate is not stored here.
     */
    private ForgetPwdContract.Presenter presenter;
    private EditText phoneEd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        phoneEd = findViewById(R.id.phone_ed);
        new ForgetPwdPresenter(this);
        findViewById(R.id.send_code_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is trimmed before sending.
                presenter.send(phoneEd.getText().toString().trim());
            }
        });
    }

    @Override
    public void onSuccess() {
        // The phone is read from the field again here, so the field's current text is what reaches
        // the next screen, passed under "phone".
        startActivity(new Intent(this, ForgetResertActivity.class).putExtra("phone", phoneEd.getText().toString().trim()));
        // Finishing removes this step from the back stack, so leaving the reset screen skips past
        // it.
        finish();
    }

    @Override
    public void setPresenter(ForgetPwdContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

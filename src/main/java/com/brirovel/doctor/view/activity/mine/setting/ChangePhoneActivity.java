/*
 * Form for binding a new phone number: the user enters the current phone, a verification code and
 * the new phone. The send-code button starts a 120-second countdown on a Timer whose ticks are
 * posted to timerHandler on the main thread, and asks the presenter to send a code to the current
 * phone. The button's label doubles as state: a code is requested only while it shows the idle
 * text, so taps during the countdown do nothing. Submit checks that all three fields are filled
 * and passes them to presenter.saveData; the presenter reports back through sendSuccess and
 * success, and success closes the screen.
 */
package com.brirovel.doctor.view.activity.mine.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.mine.setting.ChangPhoneContract;
import com.brirovel.doctor.presenter.imp.mine.setting.ChangePhonePresenter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

//绑定手机号
public class ChangePhoneActivity extends BaseActivity implements ChangPhoneContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.new_phone_ed)
    EditText newPhoneEd;
    @BindView(R.id.code_ed)
    EditText codeEd;
    @BindView(R.id.send_code)
    TextView sendCode;

    /**
     * Created in initView; setPresenter can replace it.
     */
    private ChangPhoneContract.Presenter mPressenter;

    private Timer timer;
    private TimerTask timertask;
    // 重新获取验证码前的倒计时秒数
    private int recLen = 120;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_phone_layout);
        initTitileView();
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    /**
     * The field initializer runs while the activity is constructed on the main thread, so this
     * no-argument Handler handles ticks on that thread and can touch views.
     */
    Handler timerHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Starting from 120, ticks show 119 down to 0; the next tick finds 0, stops the
                // timer, resets recLen to 120 and restores the idle label, which takes about 121
                // seconds in all.
                if (recLen > 0) {
                    recLen--;
                    sendCode.setText("(" + recLen + ")" + "重新获取");
                } else {
                    if (timer != null && timertask != null) {
                        // Cancelling both the task and the timer stops further ticks; recLen is
                        // reset only inside this check.
                        timertask.cancel();
                        timer.cancel();
                        recLen = 120;
                    }
                    // Restoring the exact idle text re-enables the send-code branch in
                    // onViewClicked, which compares against this label.
                    sendCode.setText("获取验证码");
                    sendCode.setTextColor(getResources().getColor(R.color.blue_text));
                    sendCode.setBackgroundResource(R.drawable.little_white_blue_bg);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("绑定手机号");
    }

    public void initView() {
        mPressenter = new ChangePhonePresenter(this);
    }

    @Override
    public void setPresenter(ChangPhoneContract.Presenter presenter) {
        mPressenter = presenter;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.send_code, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.send_code:
                // The code goes to the current number in phoneEd, not to newPhoneEd.
                if (TextUtils.isEmpty(phoneEd.getText().toString())) {
                    ToastUtil.toastShortMessage("手机号不能为空");
                    return;
                }
                // The label check keeps a second countdown and request from starting while one is
                // running.
                if ("获取验证码".equals(sendCode.getText())) {
                    sendCode.setTextColor(getResources().getColor(R.color.black_text1));
                    sendCode.setBackgroundResource(R.drawable.white_grey_bg_little);
                    // The countdown starts before the request, and this class does not stop it
                    // based on the result.
                    startTimer();
                    if (mPressenter != null) {
                        //发送验证码
                        mPressenter.sendCode(phoneEd.getText().toString());
                    }
                }
                break;
            case R.id.submit:
                // The order of checks decides which message appears when several fields are empty:
                // current phone first, then code, then new phone.
                if (TextUtils.isEmpty(phoneEd.getText())) {
                    ToastUtil.toastShortMessage("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(codeEd.getText())) {
                    ToastUtil.toastShortMessage("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(newPhoneEd.getText())) {
                    ToastUtil.toastShortMessage("新手机号不能为空");
                    return;
                }
                if (mPressenter != null) {
                    //绑定手机号
                    mPressenter.saveData(phoneEd.getText().toString(), codeEd.getText().toString(), newPhoneEd.getText().toString());
                }
                break;
        }
    }

    private void startTimer() {
        // run executes on the Timer's background thread, so it only posts a message and leaves all
        // view changes to timerHandler.
        timertask = new TimerTask() {
            @Override
            public void run() {
                //在计时器线程里调用
                Message message = new Message();
                message.what = 1;
                timerHandler.sendMessage(message);
            }
        };

        timer = new Timer();
        // First tick after one second, then one every second.
        timer.schedule(timertask, 1000, 1000);
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("修改成功");
        // The screen closes only after the presenter reports success.
        finish();
    }

    @Override
    public void sendSuccess() {
        ToastUtil.toastShortMessage("发送成功");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer thread, and removeCallbacksAndMessages(null) drops ticks
        // already queued, so the handler does not update views after the activity is destroyed.
        if (timertask != null) {
            timertask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

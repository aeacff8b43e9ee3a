/*
 * A text view that counts down sixty seconds. startTimer disables the view and starts the
 * countdown, and each one-second tick writes the remaining seconds as the text. When the countdown
 * finishes, the view is enabled again and the listener passed to startTimer is called. isTiming
 * records whether a countdown is running, and cancel stops it.
 */
package com.brirovel.doctor.view.wighet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 60秒倒计时文本控件
 */

@SuppressLint("AppCompatCustomView")
public class TimerTextView extends TextView {

    private boolean isTiming = false;
    private CountDownTimer timer;
    private TimerListener timerListener;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTimer();
    }

    private void initTimer() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms remaining shows as (59秒).
                setText("(" + millisUntilFinished / 1000 + "秒)");
            }

            @Override
            public void onFinish() {
                isTiming = false;
                TimerTextView.this.setEnabled(true);
                timerListener.onFinish();
            }
        };
    }

    public void startTimer(TimerListener timerListener) {
        // A restart cancels the running countdown first, so only one countdown runs and the new
        // listener replaces the old one.
        if (isTiming) {
            timer.cancel();
        }
        isTiming = true;
        TimerTextView.this.setEnabled(false);
        this.timerListener = timerListener;
        timer.start();
    }

    public boolean isTiming() {
        return isTiming;
    }

    public void cancel() {
        timer.cancel();
        isTiming = false;
    }

    public interface TimerListener {
        void onFinish();
    }
}

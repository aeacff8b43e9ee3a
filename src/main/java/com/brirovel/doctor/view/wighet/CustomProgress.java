/*
 * Shows a modal loading dialog with a spinner animation and an optional message, centred and
 * dimming the screen behind it. initView sets it up from the constructor, and setMessage or
 * setCancelbale change it afterwards. The spinner only starts animating in onWindowFocusChanged,
 * after the window exists.
 */
package com.brirovel.doctor.view.wighet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovel.doctor.R;

public class CustomProgress extends Dialog {
    /**
     * Defaults to false, so the dialog cannot be dismissed with back or an outside tap unless
     * setCancelbale allows it.
     */
    private boolean cancelable = false;
    private View view;
    private String msg;

    public CustomProgress(Context context) {
        super(context, R.style.Custom_Progress);
        initView();
    }

    public CustomProgress(Context context, int theme) {
        super(context, theme);
        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The spinner's background must be an AnimationDrawable, or the cast fails; start runs on
        // every focus change, including when focus is lost.
        ImageView imageView = findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }

    private void initView() {
        this.setTitle("");
        view = View.inflate(getContext(), R.layout.widget_custom_progress, null);
        this.setContentView(view);
        // msg is still null during construction, so the message view starts hidden until
        // setMessage shows it.
        if (msg != null && msg.length() != 0) {
            ((TextView) view.findViewById(R.id.message)).setText(msg);
        } else {
            view.findViewById(R.id.message).setVisibility(View.GONE);
        }
        this.setCancelable(cancelable);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.2 gives a light dim behind the dialog, where 0 is none and 1 is fully dark.
        lp.dimAmount = 0.2f;
        getWindow().setAttributes(lp);
    }

    public void setCancelbale(boolean flag) {
        cancelable = flag;
        this.setCancelable(cancelable);
    }

    public void setMessage(CharSequence message) {
        // A null or empty message is ignored, so any earlier text and visibility stay as they are.
        if (message != null && message.length() > 0) {
            view.findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = view.findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }
}

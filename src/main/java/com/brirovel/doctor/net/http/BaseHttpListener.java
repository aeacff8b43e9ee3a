package com.brirovel.doctor.net.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import rx.Subscriber;

/**
 * Subscriber for a request. With a context, a loading dialog shows while the request runs: tip ""
 * shows the default text, "-1" shows no dialog, any other text is shown as it is. A failed request
 * closes the dialog and tells the user.
 */
public abstract class BaseHttpListener<T> extends Subscriber<T> {
    private Context context;
    private String tip = "-1";
    private ProgressDialog dialog;

    public BaseHttpListener() {
    }

    public BaseHttpListener(Context context, String tip) {
        this.context = context;
        this.tip = tip;
    }

    @Override
    public void onStart() {
        if (context instanceof Activity && !"-1".equals(tip) && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, TextUtils.isEmpty(tip) ? "加载中..." : tip, true, true);
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        e.printStackTrace();
        ToastUtil.toastShortMessage("网络连接失败，请稍候再试");
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

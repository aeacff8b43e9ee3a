// Stand-in for com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog of Tencent's chat UI
// kit 4.x: a confirm dialog (title, positive and negative button) set up by a builder chain and
// shown as an android.app.AlertDialog.
package com.tencent.qcloud.tim.uikit.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

/**
 * Chained setters store the title, buttons, cancel flags and width and return the same object. An
 * AlertDialog is built only when show is called, so each call to show builds a new one and later
 * settings do not reach a dialog already shown. Each button's View listener receives the
 * AlertDialog button that was clicked. The width is applied after showing; for example, 0.75f on a
 * 1080 px screen gives 810 px, and zero or less keeps the default width.
 */
public class TUIKitDialog {
    private final Context mContext;
    private boolean mCancelable = true;
    private boolean mCancelOutside = true;
    private String mTitle;
    private float mWidth;
    private String mPositiveText;
    private View.OnClickListener mPositiveListener;
    private String mNegativeText;
    private View.OnClickListener mNegativeListener;

    public TUIKitDialog(Context context) {
        mContext = context;
    }

    public TUIKitDialog builder() {
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancelOutside) {
        mCancelOutside = cancelOutside;
        return this;
    }

    public TUIKitDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * The dialog's width as a share of the screen width, e.g. 0.75f.
     */
    public TUIKitDialog setDialogWidth(float width) {
        mWidth = width;
        return this;
    }

    public TUIKitDialog setPositiveButton(String text, View.OnClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
        return this;
    }

    public TUIKitDialog setNegativeButton(String text, View.OnClickListener listener) {
        mNegativeText = text;
        mNegativeListener = listener;
        return this;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setCancelable(mCancelable);
        if (mPositiveText != null) {
            builder.setPositiveButton(mPositiveText, clicks(mPositiveListener));
        }
        if (mNegativeText != null) {
            builder.setNegativeButton(mNegativeText, clicks(mNegativeListener));
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(mCancelOutside);
        dialog.show();
        if (mWidth > 0) {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            dialog.getWindow().setLayout((int) (screenWidth * mWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static DialogInterface.OnClickListener clicks(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }
}

/*
 * Collects dialog settings through chained setters that return this; show() then builds a fresh
 * AlertDialog around a padded EditText each time it is called. Settings must be made before
 * show(), and later changes affect only the next show(). The positive button passes the EditText's
 * current text to the listener, and the negative button passes the clicked Button view.
 */
package com.brirovel.doctor.view.wighet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Dialog with a title, one text input and two buttons, set up by a builder chain like
 * TUIKitDialog. The positive button hands the typed text to onConfirmClickLister.sub; both
 * buttons close the dialog.
 */
public class MyInputDialog {
    /**
     * Used for the EditText, the container, resources and the AlertDialog builder; AlertDialog
     * needs a context that can show windows, such as an Activity.
     */
    private Context context;
    /**
     * Defaults: the back key and outside touches both close the dialog, and input is plain text.
     */
    private boolean cancelable = true;
    private boolean cancelOutside = true;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private String content;
    private String title;
    /**
     * 0 by default, which leaves the dialog at the width AlertDialog picks.
     */
    private float width;
    private String positiveText;
    private onConfirmClickLister positiveListener;
    private String negativeText;
    private View.OnClickListener negativeListener;

    public MyInputDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns the same object and sets nothing; it only starts the chain.
     */
    public MyInputDialog builder() {
        return this;
    }

    public MyInputDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public MyInputDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    /**
     * An android.text.InputType value, e.g. InputType.TYPE_CLASS_NUMBER (2).
     */
    public MyInputDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    /**
     * Text the input starts with.
     */
    public MyInputDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public MyInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The dialog's width as a share of the screen width, e.g. 0.75f.
     */
    public MyInputDialog setDialogWidth(float width) {
        this.width = width;
        return this;
    }

    public MyInputDialog setPositiveButton(String text, onConfirmClickLister listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public MyInputDialog setNegativeButton(String text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public void show() {
        final EditText editText = new EditText(context);
        editText.setInputType(inputType);
        if (content != null) {
            editText.setText(content);
            // Puts the cursor after the prefilled text so typing continues it.
            editText.setSelection(editText.getText().length());
        }
        FrameLayout container = new FrameLayout(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        // 20 dp of space on each side keeps the input off the dialog's edges.
        container.setPadding(padding, 0, padding, 0);
        container.addView(editText);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(container)
                .setCancelable(cancelable);
        // A button is added only when its text was set; AlertDialog closes the dialog after either
        // button's handler returns.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveListener != null) {
                        // Reads the text at click time; an empty field gives an empty string.
                        positiveListener.sub(editText.getText().toString());
                    }
                }
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (negativeListener != null) {
                        // getButton(which) hands over the negative Button itself as the clicked
                        // view.
                        negativeListener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        // Outside-touch cancelling is set on the created dialog because AlertDialog.Builder has no
        // such setting.
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
        if (width > 0) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Runs after show(), so the window exists. For example, a 1080 px wide screen with
            // width 0.75 gives 810 px, and the height still wraps the content.
            dialog.getWindow().setLayout((int) (screenWidth * width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface onConfirmClickLister {
        /**
         * input is the text as typed, possibly empty.
         */
        void sub(String input);
    }
}

/*
 * Binds the five child views of a MySelectInputView to its fields by id and sets them to null on
 * unbind. Each lookup fails with the field's name if the view is missing.
 */
package com.brirovel.doctor.view.wighet.follow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MySelectInputView_ViewBinding implements Unbinder {
    private MySelectInputView target;
    @UiThread
    public MySelectInputView_ViewBinding(MySelectInputView target) {
        // Searches inside the target view itself.
        this(target, target);
    }

    @UiThread
    public MySelectInputView_ViewBinding(MySelectInputView target, View source) {
        this.target = target;

        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.otherTitle = Utils.findRequiredViewAsType(source, R.id.other_title, "field 'otherTitle'", TextView.class);
        target.otherContent = Utils.findRequiredViewAsType(source, R.id.other_content, "field 'otherContent'", EditText.class);
        target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
        // other_line is bound as a plain View, so its type is not checked.
        target.otherLine = Utils.findRequiredView(source, R.id.other_line, "field 'otherLine'");

    }

    @Override
    @CallSuper
    public void unbind() {
        MySelectInputView target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view references held by the target.
        target.flowlayout = null;
        target.otherTitle = null;
        target.otherContent = null;
        target.otherLayout = null;
        target.otherLine = null;


    }
}

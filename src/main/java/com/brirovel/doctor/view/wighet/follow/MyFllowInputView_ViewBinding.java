/*
 * Finds each bound child of a MyFllowInputView by id and assigns it to the matching field, then
 * clears those fields on unbind. Each lookup requires the view to exist and names the field in its
 * failure message.
 */
package com.brirovel.doctor.view.wighet.follow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class MyFllowInputView_ViewBinding implements Unbinder {
    private MyFllowInputView target;

    @UiThread
    public MyFllowInputView_ViewBinding(MyFllowInputView target) {
        // Uses the target itself as the view to search.
        this(target, target);
    }

    @UiThread
    public MyFllowInputView_ViewBinding(MyFllowInputView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
        // chirld_line is bound as a plain View, so its type is not checked.
        target.chirldLine = Utils.findRequiredView(source, R.id.chirld_line, "field 'chirldLine'");
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.father_layout, "field 'topLayout'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MyFllowInputView target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view references the target holds.
        target.title = null;
        target.unit = null;
        target.content = null;
        target.leftImg = null;
        target.chirldLine = null;
        target.topLayout = null;

    }
}

/*
 * Binds OutpationSettingActivity's toggle, submit, price editor, price row, divider and title, and
 * sends clicks on submit and the two title-bar back views to onViewClicked. priceLine and
 * priceLRel are looked up as plain View because the activity only changes their visibility. The
 * three clickable views are kept in this binding so unbind can detach their listeners after
 * clearing the activity fields. unbind is single-use and throws when repeated.
 */
package com.brirovel.doctor.view.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.zcw.togglebutton.ToggleButton;

public class OutpationSettingActivity_ViewBinding implements Unbinder {
    private OutpationSettingActivity target;

    private View view2131297624;
    private View view2131297717;
    private View view2131297716;

    @UiThread
    public OutpationSettingActivity_ViewBinding(OutpationSettingActivity target) {
        // The decor view is the search root, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutpationSettingActivity_ViewBinding(final OutpationSettingActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup here is required, so a layout missing any of these ids throws during
        // ButterKnife.bind in onCreate.
        target.togglebutton = Utils.findRequiredViewAsType(source, R.id.togglebutton, "field 'togglebutton'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131297624 = view;
        // Debouncing drops a repeat click that arrives before the first is handled, so a double
        // tap on submit yields one onViewClicked call and so one save request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.priceEd = Utils.findRequiredViewAsType(source, R.id.price_ed, "field 'priceEd'", EditText.class);
        // No cast is needed, because the field's type is View.
        target.priceLine = Utils.findRequiredView(source, R.id.price_line, "field 'priceLine'");
        target.priceLRel = Utils.findRequiredView(source, R.id.priceL_rel, "field 'priceLRel'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view2131297717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view2131297716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutpationSettingActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.togglebutton = null;
        target.submit = null;
        target.priceEd = null;
        target.priceLine = null;
        target.priceLRel = null;
        target.title = null;

        // Listeners are removed through the views held here, since the activity fields were nulled
        // just above.
        view2131297624.setOnClickListener(null);
        view2131297624 = null;
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297716.setOnClickListener(null);
        view2131297716 = null;
    }
}

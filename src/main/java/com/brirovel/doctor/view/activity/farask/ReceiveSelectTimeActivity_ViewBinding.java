/*
 * Binds ReceiveSelectTimeActivity's timeTv field and sends clicks on four views to its one
 * onViewClicked, then undoes both in unbind. Each clickable view is kept in a field here so unbind
 * can remove its listener, because three of them have no field on the activity. The constructor
 * must run after the activity's layout is set, since every lookup is required.
 */
package com.brirovel.doctor.view.activity.farask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class ReceiveSelectTimeActivity_ViewBinding implements Unbinder {
    private ReceiveSelectTimeActivity target;
    /**
     * Stored only so unbind can detach their listeners and then drop them.
     */
    private View view7f0905b5;
    private View view7f0905b4;
    private View view7f0905a2;
    private View view7f090555;

    @UiThread
    public ReceiveSelectTimeActivity_ViewBinding(ReceiveSelectTimeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveSelectTimeActivity_ViewBinding(final ReceiveSelectTimeActivity target, View source) {
        this.target = target;
        View view;
        // Throws IllegalStateException if time_tv is missing or is not a TextView.
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        this.view7f0905b5 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not open two pickers or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        this.view7f0905b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // time_layout and sub_time are found only for their clicks; a missing one throws, with the
        // method named in the message.
        view = Utils.findRequiredView(source, R.id.time_layout, "method 'onViewClicked'");
        this.view7f0905a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sub_time, "method 'onViewClicked'");
        this.view7f090555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiveSelectTimeActivity target = this.target;
        // A second unbind throws, so an extra call shows up as an error instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.timeTv = null;
            // Each listener holds the activity through target; clearing them lets the activity be
            // released once it is gone.
            this.view7f0905b5.setOnClickListener(null);
            this.view7f0905b5 = null;
            this.view7f0905b4.setOnClickListener(null);
            this.view7f0905b4 = null;
            this.view7f0905a2.setOnClickListener(null);
            this.view7f0905a2 = null;
            this.view7f090555.setOnClickListener(null);
            this.view7f090555 = null;
        }
    }
}

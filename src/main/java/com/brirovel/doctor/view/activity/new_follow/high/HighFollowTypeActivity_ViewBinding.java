/*
 * Binds HighFollowTypeActivity's two MySelectInputView fields from the given root view. It routes
 * clicks on the two title-bar controls and the submit view to the activity's onViewClicked through
 * debounced listeners. unbind, which may run once, clears those fields and listeners.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;

public class HighFollowTypeActivity_ViewBinding implements Unbinder {
    private HighFollowTypeActivity target;

    private View view1178;
    private View view1376;
    private View view1799;

    @UiThread
    public HighFollowTypeActivity_ViewBinding(HighFollowTypeActivity target) {
        // Uses the window's decor view as the root, so this must run after the activity has set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HighFollowTypeActivity_ViewBinding(final HighFollowTypeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a MySelectInputView. The
        // quoted text only labels the member in that message.
        target.followTypeSelect = Utils.findRequiredViewAsType(source, R.id.follow_type_select, "field 'followTypeSelect'", MySelectInputView.class);
        target.nextSelect = Utils.findRequiredViewAsType(source, R.id.next_select, "field 'nextSelect'", MySelectInputView.class);
        view1178 = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view1178.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1376 = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view1376.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the step screen's binding, submit here is only a click target and is not stored
        // on the activity.
        view1799 = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view1799.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HighFollowTypeActivity target = this.target;
        // Throws on a second call, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.followTypeSelect = null;
        target.nextSelect = null;

        // Removing each listener drops the view's reference back to the activity before the field
        // itself is released.
        view1178.setOnClickListener(null);
        view1178 = null;
        view1376.setOnClickListener(null);
        view1376 = null;
        view1799.setOnClickListener(null);
        view1799 = null;
    }
}

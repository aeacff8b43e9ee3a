/*
 * Connects an EditHealthRecordActivity to its views. The constructor finds the tab strip and the
 * view pager in the given root and assigns them to the activity's fields. It then puts debounced
 * click listeners on the two title-bar views, and both listeners forward to onViewClicked. The two
 * clickable views are kept so unbind can detach their listeners, and unbind may run only once.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.NoScrollViewPager;

public class EditHealthRecordActivity_ViewBinding implements Unbinder {
    private EditHealthRecordActivity target;

    private View view7f0902cc;
    private View view7f0901e6;

    @UiThread
    public EditHealthRecordActivity_ViewBinding(EditHealthRecordActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditHealthRecordActivity_ViewBinding(final EditHealthRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id .viewpage, "field 'viewpage'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view7f0902cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view7f0901e6 = view;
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
        EditHealthRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any second unbind fail the check above.
        this.target = null;

        target.tab = null;
        target.viewpage = null;

        // Removing the listeners drops their references to the activity.
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
    }
}

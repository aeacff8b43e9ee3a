/*
 * Binds SelectHosDoctorActivity's refreshLayout and docList by type and routes clicks on both
 * title-bar views to onViewClicked without storing those views on the activity. unbind clears the
 * two fields and both listeners, and a second call throws.
 */
package com.brirovel.doctor.view.activity.farask.select;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectHosDoctorActivity_ViewBinding implements Unbinder {
    private SelectHosDoctorActivity target;
    private View view2131297717;
    private View view2131297716;

    @UiThread
    public SelectHosDoctorActivity_ViewBinding(SelectHosDoctorActivity target) {
        // Uses the window's decor view as the search root, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectHosDoctorActivity_ViewBinding(final SelectHosDoctorActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.docList = Utils.findRequiredViewAsType(source, R.id.doc_list, "field 'docList'", ListView.class);
        // Only the handler is bound here, so the view is kept just in this binding, for unbind to
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view2131297717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicks on the title button go to the same onViewClicked, which checks the view id.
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
        SelectHosDoctorActivity target = this.target;
        // Guards against clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.docList = null;

        // Detaching the listeners drops the views' reference back to the activity.
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297716.setOnClickListener(null);
        view2131297716 = null;

    }
}

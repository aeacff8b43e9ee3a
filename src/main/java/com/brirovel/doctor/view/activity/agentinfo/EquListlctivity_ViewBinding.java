/*
 * Connects an EquListlctivity to its views. It looks up the list view, the refresh layout and the
 * add button in the given root and stores them in the activity's fields. The add button and the
 * two title-bar views get debounced click listeners that all forward to onViewClicked. Each
 * clickable view is also kept in a field of this object so unbind can remove its listener and the
 * references, and unbind may run only once.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquListlctivity_ViewBinding implements Unbinder {
    private EquListlctivity target;

    private View view7f090121;
    private View view7f0902cc;
    private View view7f0901e6;

    @UiThread
    public EquListlctivity_ViewBinding(EquListlctivity target) {
        // Searches from the decor view, so setContentView must already have run; in the activity,
        // ButterKnife.bind(this) comes after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquListlctivity_ViewBinding(final EquListlctivity target, View source) {
        this.target = target;

        View view;
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The add button is both a bound field and a click target, so one lookup is cast to
        // ImageView for the field and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
        view7f090121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        EquListlctivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw above instead of touching fields that
        // are already cleared.
        this.target = null;

        target.listview = null;
        target.refreshLayout = null;
        target.addBtn = null;

        view7f090121.setOnClickListener(null);
        view7f090121 = null;
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
    }
}

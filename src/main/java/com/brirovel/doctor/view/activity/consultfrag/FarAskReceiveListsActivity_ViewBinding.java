/*
 * Wires FarAskReceiveListsActivity's annotated fields and click handler to its layout views. The
 * constructor looks up each view by id and assigns it to the activity. It sends clicks on the
 * search text, the add button and both title-bar back controls to onViewClicked, which tells them
 * apart by view id. unbind reverses all of this exactly once.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FarAskReceiveListsActivity_ViewBinding implements Unbinder {
    private FarAskReceiveListsActivity target;

    /**
     * These keep the four click-enabled views so unbind can remove their listeners.
     */
    private View view7f0904d2;
    private View view7f0905b5;
    private View view7f09006e;
    private View view7f0905b4;

    @UiThread
    public FarAskReceiveListsActivity_ViewBinding(FarAskReceiveListsActivity target) {
        // Using the window's decor view as the root lets lookups reach the title bar views as well
        // as the content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FarAskReceiveListsActivity_ViewBinding(final FarAskReceiveListsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted description if the id is absent, and castView
        // fails if the view is not of the expected type.
        target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
        view7f0904d2 = view;
        // The debouncing listener ignores rapid repeat taps before calling onViewClicked. The
        // other three listeners behave the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
        view7f09006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The two title-bar back views only get click handling and no field on the activity.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view7f0905b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view7f0905b4 = view;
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
        FarAskReceiveListsActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEd = null;
        target.searchTv = null;
        target.searchRel = null;
        target.listview = null;
        target.addBtn = null;
        target.refreshLayout = null;

        // Removing the listeners drops the references they hold to the activity once it is
        // unbound.
        view7f0904d2.setOnClickListener(null);
        view7f0904d2 = null;
        view7f09006e.setOnClickListener(null);
        view7f09006e = null;
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
    }
}

/*
 * Connects PicListsActivity's annotated fields and its click handler to the views in source. Each
 * field is looked up by id and cast to its declared type. Four views get a
 * DebouncingOnClickListener that forwards to onViewClicked. The four stored views let unbind
 * detach those listeners; unbind also clears the activity's fields and may run only once.
 */
package com.brirovel.doctor.view.activity.lightmedicine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.brirovel.doctor.view.wighet.FourCenterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PicListsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PicListsActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View view7f09006e;
    private View view7f0905b5;
    private View view7f0905b4;
    private View view7f0904d2;

    @UiThread
    public PicListsActivity_ViewBinding(PicListsActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicListsActivity_ViewBinding(final PicListsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent from source or the
        // view has another type.
        target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab_layout, "field 'centerTab'", FourCenterTabView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
        target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
        // add_btn is both a field and a click target, so it is found once, cast for the field, and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
        view7f09006e = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so rapid
        // taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining three views are click targets only and are not stored on the activity.
        view7f0905b5 = view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view7f0905b4 = view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view7f0904d2 = view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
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
        PicListsActivity target = this.target;
        // A second unbind throws instead of touching already-cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTab = null;
        target.listview = null;
        target.refreshLayout = null;
        target.searchEd = null;
        target.searchRel = null;
        target.addBtn = null;

        // Listeners are removed before the references are dropped, so the views stop holding a
        // path back to target.
        view7f09006e.setOnClickListener(null);
        view7f09006e = null;
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
        view7f0904d2.setOnClickListener(null);
        view7f0904d2 = null;
    }
}

/*
 * Connects SelectHosActivity's annotated view fields and its click handler to views in a layout,
 * and disconnects them again. The one-argument constructor searches the activity window's decor
 * view. The two-argument constructor looks up each required id in the given root, stores the typed
 * views on the target, and routes both title-bar views to onViewClicked through debouncing
 * listeners. unbind reverses this once: it nulls the target's fields, removes the two listeners
 * and drops its own references; a second call throws.
 */
package com.brirovel.doctor.view.activity.farask.select;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectHosActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SelectHosActivity target;
    /**
     * Kept only so unbind can remove the click listener installed on this view.
     */
    private View view2131297717;
    private View view2131297716;

    @UiThread
    public SelectHosActivity_ViewBinding(SelectHosActivity target) {
        // The whole window is the search root, so the content view must already be set; onCreate
        // calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectHosActivity_ViewBinding(final SelectHosActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view2131297717 = view;
        // Both title-bar views forward to the same onViewClicked, which tells them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
        target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
        view2131297716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click handler, so lookup and cast happen in one call.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectHosActivity target = this.target;
        // A binding can be cleared only once; a second unbind fails here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.listview = null;
        target.noDataImg = null;
        target.noDataTxt = null;
        target.refreshLayout = null;

        // Removing the listeners stops the views from holding a reference back to the target
        // activity.
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297716.setOnClickListener(null);
        view2131297716 = null;

    }
}

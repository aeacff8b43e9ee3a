/*
 * Finds each view by id under a root view, stores the typed views in the activity's fields, and
 * sends clicks on four title-bar views to onViewClicked through a debouncing listener. The four
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. The right-hand image and button are wired for clicks only and have no field in
 * the activity. unbind clears every reference, and a second call throws IllegalStateException.
 */
package com.brirovel.doctor.view.activity.outpatient.ask;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseAskModelActivity_ViewBinding implements Unbinder {
    private ChooseAskModelActivity target;

    private View view7f0905b5;
    private View view7f0905b4;
    private View view7f0905b7;
    private View view7f0905b6;

    @UiThread
    public ChooseAskModelActivity_ViewBinding(ChooseAskModelActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole screen, including
        // the title bar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseAskModelActivity_ViewBinding(final ChooseAskModelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView raises an error if the id is absent from the layout; the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view7f0905b5 = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding the event to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
        target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
        view7f0905b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in a single step.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The view is kept only so its listener can be removed in unbind; the activity gets no
        // field for it.
        view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
        view7f0905b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
        view7f0905b6 = view;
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
        // The target is copied locally and this.target is nulled first, so a repeated call hits
        // the null check and throws.
        ChooseAskModelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.listview = null;
        target.refreshLayout = null;

        // Removing the listeners stops these views from holding references back to the activity.
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
        view7f0905b7.setOnClickListener(null);
        view7f0905b7 = null;
        view7f0905b6.setOnClickListener(null);
        view7f0905b6 = null;
    }
}

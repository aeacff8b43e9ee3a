/*
 * Connects MineActiveMenuSetActivity to its layout. It looks up each required view in the given
 * root (the window's decor view by default), stores the views in the activity's fields, and sends
 * clicks on five views to onViewClicked through DebouncingOnClickListener. The views that receive
 * listeners are also kept here so unbind can detach them. unbind nulls the activity's fields and
 * listeners, and a second call throws.
 */
package com.brirovel.doctor.view.activity.lightmedicine;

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
import com.brirovel.doctor.view.wighet.drag.DragGridView;

public class MineActiveMenuSetActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private MineActiveMenuSetActivity target;

    /**
     * Views holding click listeners, kept only so unbind can remove those listeners.
     */
    private View view7f0905b5;
    private View view7f0905b4;
    private View view7f0901ef;
    private View view7f0905b7;
    private View view7f0905b6;

    @UiThread
    public MineActiveMenuSetActivity_ViewBinding(MineActiveMenuSetActivity target) {
        // Uses the activity's window decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineActiveMenuSetActivity_ViewBinding(final MineActiveMenuSetActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is absent or the view has
        // another type, naming the field in the message.
        target.activeGridView = Utils.findRequiredViewAsType(source, R.id.active_grid_view, "field 'activeGridView'", DragGridView.class);
        target.noticeTxt = Utils.findRequiredViewAsType(source, R.id.notice_txt, "field 'noticeTxt'", TextView.class);
        target.allGridView = Utils.findRequiredViewAsType(source, R.id.all_menu_listview, "field 'allGridView'", ListView.class);
        View view;
        // Each clickable view is bound to a field and also given a debounced listener that
        // forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view7f0905b5 = view;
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
        view = Utils.findRequiredView(source, R.id.edit_btn, "field 'editBtn' and method 'onViewClicked'");
        target.editBtn = Utils.castView(view, R.id.edit_btn, "field 'editBtn'", TextView.class);
        view7f0901ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The right title image and button get click handling only; the activity has no field for
        // them here.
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
        MineActiveMenuSetActivity target = this.target;
        // Calling unbind twice throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activeGridView = null;
        target.noticeTxt = null;
        target.allGridView = null;
        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.editBtn = null;

        // Removing the listeners drops their references to the activity before the stored views
        // are released.
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
        view7f0901ef.setOnClickListener(null);
        view7f0901ef = null;
        view7f0905b7.setOnClickListener(null);
        view7f0905b7 = null;
        view7f0905b6.setOnClickListener(null);
        view7f0905b6 = null;
    }
}

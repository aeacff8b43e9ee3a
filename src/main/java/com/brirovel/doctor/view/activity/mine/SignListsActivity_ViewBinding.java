/*
 * Binds SignListsActivity's annotated fields and its onViewClicked handler to the views of its
 * content. The add button and both title controls are looked up, stored on the target and given
 * debouncing click listeners that all forward to onViewClicked, which switches on the view id. The
 * grid and refresh layout are only assigned. unbind clears those fields and listeners and may be
 * called just once.
 */
package com.brirovel.doctor.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignListsActivity_ViewBinding implements Unbinder {
    private SignListsActivity target;

    private View signBtnView;
    private View titleLeftImgView;
    private View titleLeftButView;

    @UiThread
    public SignListsActivity_ViewBinding(SignListsActivity target) {
        // The decor view roots the whole window, so every id from setContentView is found beneath
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignListsActivity_ViewBinding(final SignListsActivity target, View source) {
        this.target = target;

        View view;
        // A missing add_btn makes findRequiredView throw, with a message naming both the field and
        // the click method bound to it.
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'signBtn' and method 'onViewClicked'");
        target.signBtn = Utils.castView(view, R.id.add_btn, "field 'signBtn'", ImageView.class);
        signBtnView = view;
        // The three listeners share the debouncing guard, so a second click on any of them before
        // the first is handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        titleLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
        target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
        titleLeftButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType also checks the view's class and throws if the id resolves to
        // something other than a GridView.
        target.healthRecycleview = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'healthRecycleview'", GridView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SignListsActivity target = this.target;
        // A second unbind throws, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signBtn = null;
        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.healthRecycleview = null;
        target.refreshLayout = null;

        // These fields keep their own references to the views, so the listeners are detached
        // before those references are dropped.
        signBtnView.setOnClickListener(null);
        signBtnView = null;
        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
        titleLeftButView.setOnClickListener(null);
        titleLeftButView = null;
    }
}

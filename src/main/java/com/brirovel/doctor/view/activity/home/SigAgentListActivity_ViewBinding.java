/*
 * Connects a SigAgentListActivity to its layout. It fills the refreshLayout, mListview and addBtn
 * fields and attaches click listeners to the add button and both title-bar back controls. All
 * three listeners call onViewClicked(View), whose switch on the view id chooses between finish()
 * and opening the search screen. unbind() clears the fields and listeners and may run only once.
 */
package com.brirovel.doctor.view.activity.home;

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

public class SigAgentListActivity_ViewBinding implements Unbinder {
    private SigAgentListActivity target;

    private View addBtnView;
    /**
     * The two title views are held only so their listeners can be removed; the activity has no
     * fields for them.
     */
    private View titleLeftImgView;
    private View titleLeftButView;

    @UiThread
    public SigAgentListActivity_ViewBinding(SigAgentListActivity target) {
        // The decor view as root lets the title-bar ids be found alongside the content views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SigAgentListActivity_ViewBinding(final SigAgentListActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'mListview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description names only the method because no field receives this view.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        titleLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        titleLeftButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SigAgentListActivity target = this.target;
        // A second call throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mListview = null;
        target.addBtn = null;

        // Each stored view loses its listener, which releases the anonymous class's reference to
        // the activity.
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
        titleLeftButView.setOnClickListener(null);
        titleLeftButView = null;
    }
}

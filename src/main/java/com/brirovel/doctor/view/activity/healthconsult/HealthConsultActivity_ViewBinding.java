/*
 * Connects HealthConsultActivity's bound fields and its onViewClicked handler to the views of its
 * layout; ButterKnife.bind(activity) builds this object. The constructor looks up each view by id,
 * assigns the bound fields on the target, and gives each clickable view a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners. unbind clears the
 * target's fields and listeners and may be called only once.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthConsultActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private HealthConsultActivity target;

    /**
     * Each of these fields holds one clickable view so unbind can remove its listener; the two
     * title views are held only here because the activity has no fields for them.
     */
    private View view7f09039e;
    private View view7f09041f;
    private View view7f09062e;
    private View view7f090412;
    private View view7f09055f;
    private View view7f0905b5;
    private View view7f0905b4;

    @UiThread
    public HealthConsultActivity_ViewBinding(HealthConsultActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthConsultActivity_ViewBinding(final HealthConsultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing and names the field and method in its
        // message; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.net_ask_layout, "field 'netAskLayout' and method 'onViewClicked'");
        target.netAskLayout = Utils.castView(view, R.id.net_ask_layout, "field 'netAskLayout'", LinearLayout.class);
        view7f09039e = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, then passes the
        // view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pic_ask_layout, "field 'picAskLayout' and method 'onViewClicked'");
        target.picAskLayout = Utils.castView(view, R.id.pic_ask_layout, "field 'picAskLayout'", RelativeLayout.class);
        view7f09041f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_ask_layout, "field 'videoAskLayout' and method 'onViewClicked'");
        target.videoAskLayout = Utils.castView(view, R.id.video_ask_layout, "field 'videoAskLayout'", LinearLayout.class);
        view7f09062e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_ask_layout, "field 'phoneAskLayout' and method 'onViewClicked'");
        target.phoneAskLayout = Utils.castView(view, R.id.phone_ask_layout, "field 'phoneAskLayout'", RelativeLayout.class);
        view7f090412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.suggest_subject, "field 'suggestSubject' and method 'onViewClicked'");
        target.suggestSubject = Utils.castView(view, R.id.suggest_subject, "field 'suggestSubject'", TextView.class);
        view7f09055f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click handler, so each is found and cast in one call and not kept in
        // this object.
        target.suggestDoctorRecycleview = Utils.findRequiredViewAsType(source, R.id.suggest_doctor_recycleview, "field 'suggestDoctorRecycleview'", RecyclerView.class);
        target.askRecordRecycleview = Utils.findRequiredViewAsType(source, R.id.ask_record_recycleview, "field 'askRecordRecycleview'", MyListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.askLayout = Utils.findRequiredViewAsType(source, R.id.ask_layout, "field 'askLayout'", LinearLayout.class);
        // The title back views are bound only for the click handler, so the message names just the
        // method.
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
        HealthConsultActivity target = this.target;
        // A second call throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops its references to the views once it is unbound.
        target.netAskLayout = null;
        target.picAskLayout = null;
        target.videoAskLayout = null;
        target.phoneAskLayout = null;
        target.suggestSubject = null;
        target.suggestDoctorRecycleview = null;
        target.askRecordRecycleview = null;
        target.refreshLayout = null;
        target.askLayout = null;

        // Removing each listener cuts the link from the view back to the target activity before
        // the field is cleared.
        view7f09039e.setOnClickListener(null);
        view7f09039e = null;
        view7f09041f.setOnClickListener(null);
        view7f09041f = null;
        view7f09062e.setOnClickListener(null);
        view7f09062e = null;
        view7f090412.setOnClickListener(null);
        view7f090412 = null;
        view7f09055f.setOnClickListener(null);
        view7f09055f = null;
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
    }
}

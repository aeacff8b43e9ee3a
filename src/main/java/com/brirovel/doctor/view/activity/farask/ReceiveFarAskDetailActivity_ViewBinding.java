/*
 * Connects ReceiveFarAskDetailActivity's view fields and click handling to an inflated layout, and
 * later undoes that connection. The constructor looks up each required view by id under the source
 * view and casts it into the matching activity field. It also gives five views a debouncing
 * listener that forwards to the activity's single onViewClicked, and keeps those five views in
 * this object's own fields. unbind nulls every bound field on the activity, detaches the five
 * listeners and clears the stored views, so nothing this binding created still points at the
 * activity.
 */
package com.brirovel.doctor.view.activity.farask;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyGridView;
import com.brirovel.doctor.view.wighet.MyListView;

public class ReceiveFarAskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; once it is null the binding counts as cleared, which is how
     * a repeated unbind is detected.
     */
    private ReceiveFarAskDetailActivity target;

    /**
     * Each view given a click listener is kept here so unbind can detach it; three of them are
     * title views that have no field on the activity at all.
     */
    private View view7f09007f;
    private View view7f0903dc;
    private View view7f0905b5;
    private View view7f0905b4;
    private View view7f0905b6;

    @UiThread
    public ReceiveFarAskDetailActivity_ViewBinding(ReceiveFarAskDetailActivity activity) {
        // Searches the window's decor view, so the activity must already have called
        // setContentView, or every required lookup below fails.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveFarAskDetailActivity_ViewBinding(final ReceiveFarAskDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, using the quoted description, if the
        // id is absent or the view is not of the given type, so a layout change that drops or
        // retypes a view fails here at bind time.
        target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
        target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
        target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
        target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
        target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
        target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        // agentInfo is both a field and a click source: the view is found once, cast into the
        // field, stored in a binding field, then given its listener.
        view = Utils.findRequiredView(source, R.id.agent_info, "field 'agentInfo' and method 'onViewClicked'");
        target.agentInfo = Utils.castView(view, R.id.agent_info, "field 'agentInfo'", TextView.class);
        view7f09007f = view;
        // The debouncing listener ignores a second click that arrives before the previous one has
        // been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.firstDes = Utils.findRequiredViewAsType(source, R.id.first_des, "field 'firstDes'", TextView.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.timeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
        target.purpose = Utils.findRequiredViewAsType(source, R.id.purpose, "field 'purpose'", TextView.class);
        target.require = Utils.findRequiredViewAsType(source, R.id.require, "field 'require'", TextView.class);
        view = Utils.findRequiredView(source, R.id.operate_tv, "field 'operateTv' and method 'onViewClicked'");
        target.operateTv = Utils.castView(view, R.id.operate_tv, "field 'operateTv'", TextView.class);
        view7f0903dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refuseTitle = Utils.findRequiredViewAsType(source, R.id.refuse_title, "field 'refuseTitle'", TextView.class);
        target.refuseTv = Utils.findRequiredViewAsType(source, R.id.refuse_tv, "field 'refuseTv'", TextView.class);
        // refuseLine is bound as a plain View, so only its presence is checked, not its type.
        target.refuseLine = Utils.findRequiredView(source, R.id.refuse_line, "field 'refuseLine'");
        target.fileListview = Utils.findRequiredViewAsType(source, R.id.file_listview, "field 'fileListview'", MyListView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);

        // The title views below are found only for their clicks; the description names the method,
        // and that text appears in the exception if the view is missing.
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
        ReceiveFarAskDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released even while the activity object
        // itself is still reachable.
        target.userImg = null;
        target.mineNameTxt = null;
        target.gxyTv = null;
        target.tnbTv = null;
        target.mineAgentTxt = null;
        target.userInfo = null;
        target.topLayout = null;
        target.agentInfo = null;
        target.firstDes = null;
        target.des = null;
        target.gridview = null;
        target.time = null;
        target.timeTitle = null;
        target.purpose = null;
        target.require = null;
        target.operateTv = null;
        target.refuseTitle = null;
        target.refuseTv = null;
        target.refuseLine = null;
        target.fileListview = null;
        target.type = null;
        target.endTime = null;

        // Removing each listener drops the anonymous class's reference to the activity, which the
        // view would otherwise keep alive.
        view7f09007f.setOnClickListener(null);
        view7f09007f = null;
        view7f0903dc.setOnClickListener(null);
        view7f0903dc = null;
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
        view7f0905b6.setOnClickListener(null);
        view7f0905b6 = null;
    }
}

/*
 * Connects HighLifeMethodActivity's annotated fields to views found under a root view and sends
 * clicks on seven views to the activity's onViewClicked. The constructor does all lookups and
 * listener setup in one pass. unbind reverses it by nulling the activity's fields and detaching
 * each listener. That works because the clicked views are kept in this object's fields. unbind may
 * run only once per binding.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MySpinner;

public class HighLifeMethodActivity_ViewBinding implements Unbinder {

    private HighLifeMethodActivity target;

    /**
     * These fields hold the seven views that received click listeners, so unbind can remove each
     * listener later.
     */
    private View view7f090558;
    private View view7f0905b5;
    private View view7f0905b4;
    private View view7f09069d;
    private View view7f0904f3;
    private View view7f0904f6;
    private View view7f090663;

    @UiThread
    public HighLifeMethodActivity_ViewBinding(HighLifeMethodActivity target) {
        // Uses the window's decor view as the root, so every bound id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HighLifeMethodActivity_ViewBinding(final HighLifeMethodActivity target, View source) {
        // Kept so unbind can clear the activity's fields; it is also the check that unbind has not
        // run already.
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has another type, so a layout change breaks binding at startup rather than
        // later.
        target.xiyanNowEd = Utils.findRequiredViewAsType(source, R.id.xiyan_now_ed, "field 'xiyanNowEd'", EditText.class);
        target.xiyanTargetEd = Utils.findRequiredViewAsType(source, R.id.xiyan_target_ed, "field 'xiyanTargetEd'", EditText.class);
        target.yinjiuNowEd = Utils.findRequiredViewAsType(source, R.id.yinjiu_now_ed, "field 'yinjiuNowEd'", EditText.class);
        target.yinjiuTargetEd = Utils.findRequiredViewAsType(source, R.id.yinjiu_target_ed, "field 'yinjiuTargetEd'", EditText.class);
        target.yudongpinlvNowEd = Utils.findRequiredViewAsType(source, R.id.yudongpinlv_now_ed, "field 'yudongpinlvNowEd'", EditText.class);
        target.yudongpinlvTargetEd = Utils.findRequiredViewAsType(source, R.id.yudongpinlv_target_ed, "field 'yudongpinlvTargetEd'", EditText.class);
        target.yundongshijianEd = Utils.findRequiredViewAsType(source, R.id.yundongshijian_ed, "field 'yundongshijianEd'", EditText.class);
        target.yundongshijianTargetEd = Utils.findRequiredViewAsType(source, R.id.yundongshijian_target_ed, "field 'yundongshijianTargetEd'", EditText.class);
        target.sheyanNowEd = Utils.findRequiredViewAsType(source, R.id.sheyan_now_ed, "field 'sheyanNowEd'", TextView.class);
        target.sheyanTargetEd = Utils.findRequiredViewAsType(source, R.id.sheyan_target_ed, "field 'sheyanTargetEd'", TextView.class);
        target.xinliEd = Utils.findRequiredViewAsType(source, R.id.xinli_ed, "field 'xinliEd'", TextView.class);
        target.zunyiEd = Utils.findRequiredViewAsType(source, R.id.zunyi_ed, "field 'zunyiEd'", TextView.class);
        // submit is both a field and a click source, so it is looked up once, cast for the field,
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f090558 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on submit should
        // not run the save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sheyanTargetSpinner = Utils.findRequiredViewAsType(source, R.id.sheyan_target_spinner, "field 'sheyanTargetSpinner'", MySpinner.class);
        target.xinliSpinner = Utils.findRequiredViewAsType(source, R.id.xinli_spinner, "field 'xinliSpinner'", MySpinner.class);
        target.zunyiSpinner = Utils.findRequiredViewAsType(source, R.id.zunyi_spinner, "field 'zunyiSpinner'", MySpinner.class);
        target.sheyanNowSpinner = Utils.findRequiredViewAsType(source, R.id.sheyan_now_spinner, "field 'sheyanNowSpinner'", MySpinner.class);
        // The title back image has no field in the activity; it only gets a listener, and this
        // binding holds the only reference to it.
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
        // The four layout rows below send their taps to onViewClicked, which opens the matching
        // spinner.
        view = Utils.findRequiredView(source, R.id.zunyi_layout, "method 'onViewClicked'");
        view7f09069d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sheyan_now_layout, "method 'onViewClicked'");
        view7f0904f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sheyan_target_layout, "method 'onViewClicked'");
        view7f0904f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xinli_layout, "method 'onViewClicked'");
        view7f090663 = view;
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
        HighLifeMethodActivity target = this.target;
        // A second unbind call fails here, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views.
        target.xiyanNowEd = null;
        target.xiyanTargetEd = null;
        target.yinjiuNowEd = null;
        target.yinjiuTargetEd = null;
        target.yudongpinlvNowEd = null;
        target.yudongpinlvTargetEd = null;
        target.yundongshijianEd = null;
        target.yundongshijianTargetEd = null;
        target.sheyanNowEd = null;
        target.sheyanTargetEd = null;
        target.xinliEd = null;
        target.zunyiEd = null;
        target.submit = null;
        target.sheyanTargetSpinner = null;
        target.xinliSpinner = null;
        target.zunyiSpinner = null;
        target.sheyanNowSpinner = null;

        // Each anonymous listener refers to the activity, so removing it stops the views from
        // keeping the activity reachable; the field is then nulled as well.
        view7f090558.setOnClickListener(null);
        view7f090558 = null;
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
        view7f09069d.setOnClickListener(null);
        view7f09069d = null;
        view7f0904f3.setOnClickListener(null);
        view7f0904f3 = null;
        view7f0904f6.setOnClickListener(null);
        view7f0904f6 = null;
        view7f090663.setOnClickListener(null);
        view7f090663 = null;
    }
}

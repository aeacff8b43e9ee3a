/*
 * Connects a SugarLifeMethodActivity to its inflated layout. The constructor looks up each view by
 * id and stores it in the activity's fields. It also attaches click listeners that all forward to
 * the activity's onViewClicked, and unbind reverses both steps. The five click views are kept in
 * this object only so unbind can detach their listeners later.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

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

/**
 * The target is held only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class SugarLifeMethodActivity_ViewBinding implements Unbinder {
    private SugarLifeMethodActivity target;

    private View submitClickView;
    private View titleLeftImgClickView;
    private View titleLeftButClickView;
    private View zunyiLayoutClickView;
    private View xinliLayoutClickView;

    @UiThread
    public SugarLifeMethodActivity_ViewBinding(SugarLifeMethodActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity has
        // set its content view, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SugarLifeMethodActivity_ViewBinding(final SugarLifeMethodActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the quoted field if the id is missing
        // from the layout or the view is not of the given class; the description string exists for
        // that message.
        target.xiyanNowEd = Utils.findRequiredViewAsType(source, R.id.xiyan_now_ed, "field 'xiyanNowEd'", EditText.class);
        target.xiyanTargetEd = Utils.findRequiredViewAsType(source, R.id.xiyan_target_ed, "field 'xiyanTargetEd'", EditText.class);
        target.yinjiuNowEd = Utils.findRequiredViewAsType(source, R.id.yinjiu_now_ed, "field 'yinjiuNowEd'", EditText.class);
        target.yinjiuTargetEd = Utils.findRequiredViewAsType(source, R.id.yinjiu_target_ed, "field 'yinjiuTargetEd'", EditText.class);
        target.yudongpinlvNowEd = Utils.findRequiredViewAsType(source, R.id.yudongpinlv_now_ed, "field 'yudongpinlvNowEd'", EditText.class);
        target.yudongpinlvTargetEd = Utils.findRequiredViewAsType(source, R.id.yudongpinlv_target_ed, "field 'yudongpinlvTargetEd'", EditText.class);
        target.yundongshijianEd = Utils.findRequiredViewAsType(source, R.id.yundongshijian_ed, "field 'yundongshijianEd'", EditText.class);
        target.yundongshijianTargetEd = Utils.findRequiredViewAsType(source, R.id.yundongshijian_target_ed, "field 'yundongshijianTargetEd'", EditText.class);
        target.xinliEd = Utils.findRequiredViewAsType(source, R.id.xinli_ed, "field 'xinliEd'", TextView.class);
        target.zunyiEd = Utils.findRequiredViewAsType(source, R.id.zunyi_ed, "field 'zunyiEd'", TextView.class);
        View view;
        // Submit is both stored in a field and given a click listener, so it is found once as a
        // plain View and then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitClickView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
        // submit reaches onViewClicked once.
        submitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xinliSpinner = Utils.findRequiredViewAsType(source, R.id.xinli_spinner, "field 'xinliSpinner'", MySpinner.class);
        target.zunyiSpinner = Utils.findRequiredViewAsType(source, R.id.zunyi_spinner, "field 'zunyiSpinner'", MySpinner.class);
        target.zhushiNowEd = Utils.findRequiredViewAsType(source, R.id.zhushi_now_ed, "field 'zhushiNowEd'", EditText.class);
        target.zhushiTargetEd = Utils.findRequiredViewAsType(source, R.id.zhushi_target_ed, "field 'zhushiTargetEd'", EditText.class);
        // The title views and the two layouts are only wired for clicks and are not stored in the
        // activity, so the binding keeps its own reference to each one for unbind.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        titleLeftImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        titleLeftButClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zunyi_layout, "method 'onViewClicked'");
        zunyiLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xinli_layout, "method 'onViewClicked'");
        xinliLayoutClickView = view;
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
        // The target is read and cleared before anything else, so a second call finds null and
        // throws instead of touching views twice.
        SugarLifeMethodActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views of this layout, so later
        // code in the activity sees null rather than views of a released screen.
        target.xiyanNowEd = null;
        target.xiyanTargetEd = null;
        target.yinjiuNowEd = null;
        target.yinjiuTargetEd = null;
        target.yudongpinlvNowEd = null;
        target.yudongpinlvTargetEd = null;
        target.yundongshijianEd = null;
        target.yundongshijianTargetEd = null;
        target.xinliEd = null;
        target.zunyiEd = null;
        target.submit = null;
        target.xinliSpinner = null;
        target.zunyiSpinner = null;
        target.zhushiNowEd = null;
        target.zhushiTargetEd = null;

        // Listeners are detached before the references are dropped, so the views stop calling back
        // into the released activity.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        titleLeftImgClickView.setOnClickListener(null);
        titleLeftImgClickView = null;
        titleLeftButClickView.setOnClickListener(null);
        titleLeftButClickView = null;
        zunyiLayoutClickView.setOnClickListener(null);
        zunyiLayoutClickView = null;
        xinliLayoutClickView.setOnClickListener(null);
        xinliLayoutClickView = null;
    }
}

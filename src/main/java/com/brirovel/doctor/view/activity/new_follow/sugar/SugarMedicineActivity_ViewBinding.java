/*
 * Binds a SugarMedicineActivity to its layout. Ten views are looked up and stored in the
 * activity's fields, and submit is both stored and made clickable. The title views and the
 * add-medication view get click listeners only. All four listeners forward to onViewClicked, which
 * tells them apart by view id. unbind clears the stored fields and detaches the listeners, and it
 * can run only once.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;

/**
 * A null target means unbind has already run.
 */
public class SugarMedicineActivity_ViewBinding implements Unbinder {
    private SugarMedicineActivity target;

    private View submitClickView;
    private View titleLeftImgClickView;
    private View titleLeftButClickView;
    private View addMedicineLayoutClickView;

    @UiThread
    public SugarMedicineActivity_ViewBinding(SugarMedicineActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SugarMedicineActivity_ViewBinding(final SugarMedicineActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw with the quoted field
        // description.
        target.medicineStastSelect = Utils.findRequiredViewAsType(source, R.id.medicine_stast_select, "field 'medicineStastSelect'", MySelectInputView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
        target.medicineResultLayout = Utils.findRequiredViewAsType(source, R.id.medicine_result_layout, "field 'medicineResultLayout'", LinearLayout.class);
        target.medicineResultSelect = Utils.findRequiredViewAsType(source, R.id.medicine_result_select, "field 'medicineResultSelect'", MySelectInputView.class);
        target.otherTitle = Utils.findRequiredViewAsType(source, R.id.other_title, "field 'otherTitle'", TextView.class);
        target.otherContent = Utils.findRequiredViewAsType(source, R.id.other_des, "field 'otherContent'", EditText.class);
        target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
        target.medicineSelect = Utils.findRequiredViewAsType(source, R.id.medicine_select, "field 'medicineSelect'", MySelectInputView.class);
        target.sugarSelect = Utils.findRequiredViewAsType(source, R.id.sugar_select, "field 'sugarSelect'", MySelectInputView.class);
        target.medicineLayout = Utils.findRequiredViewAsType(source, R.id.medicine_layout, "field 'medicineLayout'", LinearLayout.class);
        View view;
        // Submit serves as both a field and a click source, so it is found as a View and cast
        // separately for the field.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitClickView = view;
        // The debouncing listener drops rapid repeat clicks, so one double tap saves and finishes
        // once.
        submitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // The add-medication view is only clickable; its reference is kept here so unbind can
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.add_medicine_layout, "method 'onViewClicked'");
        addMedicineLayoutClickView = view;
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
        SugarMedicineActivity target = this.target;
        // The target is cleared right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no views of this layout.
        target.medicineStastSelect = null;
        target.listview = null;
        target.medicineResultLayout = null;
        target.medicineResultSelect = null;
        target.otherTitle = null;
        target.otherContent = null;
        target.otherLayout = null;
        target.medicineSelect = null;
        target.sugarSelect = null;
        target.medicineLayout = null;
        target.submit = null;

        // Detaching each listener stops the views from calling back into the released activity.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        titleLeftImgClickView.setOnClickListener(null);
        titleLeftImgClickView = null;
        titleLeftButClickView.setOnClickListener(null);
        titleLeftButClickView = null;
        addMedicineLayoutClickView.setOnClickListener(null);
        addMedicineLayoutClickView = null;
    }
}

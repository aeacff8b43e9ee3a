/*
 * Connects PhoneSettingActivity's annotated fields and click handler to the views in its layout,
 * and undoes that on unbind. The constructor looks up each view by id under the source root and
 * casts it into the matching target field. It routes clicks on six views through debounced
 * listeners to the single onViewClicked method. unbind nulls those fields and removes the
 * listeners, and can run only once per binding.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.necer.calendar.EmuiCalendar;
import com.zcw.togglebutton.ToggleButton;

public class PhoneSettingActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; set to null once bindings are cleared.
     */
    private PhoneSettingActivity target;

    /**
     * Each holds a view that received a click listener, so unbind can detach it. The two title-bar
     * views have no field on the activity and are kept only here.
     */
    private View view7f090558;
    private View view7f09043a;
    private View view7f0903a3;
    private View view7f090073;
    private View view7f0905b5;
    private View view7f0905b4;

    @UiThread
    public PhoneSettingActivity_ViewBinding(PhoneSettingActivity target) {
        // Uses the window's decor view as the search root, so it must run after setContentView, as
        // the activity's onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneSettingActivity_ViewBinding(final PhoneSettingActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an error naming the description string when the id is absent
        // or the view has the wrong type.
        target.togglebutton = Utils.findRequiredViewAsType(source, R.id.togglebutton, "field 'togglebutton'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f090558 = view;
        // Debounced listeners drop rapid repeat taps, so a double tap on submit doesn't send the
        // settings twice. Every listener passes the clicked view on, and the activity tells them
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectTime = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'selectTime'", TextView.class);
        target.priceEd = Utils.findRequiredViewAsType(source, R.id.price_ed, "field 'priceEd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.prev_img, "field 'prevImg' and method 'onViewClicked'");
        target.prevImg = Utils.castView(view, R.id.prev_img, "field 'prevImg'", ImageView.class);
        view7f09043a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_img, "field 'nextImg' and method 'onViewClicked'");
        target.nextImg = Utils.castView(view, R.id.next_img, "field 'nextImg'", ImageView.class);
        view7f0903a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.emuiCalendar = Utils.findRequiredViewAsType(source, R.id.emuiCalendar, "field 'emuiCalendar'", EmuiCalendar.class);
        target.resultDate = Utils.findRequiredViewAsType(source, R.id.result_date, "field 'resultDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_times, "field 'addTimes' and method 'onViewClicked'");
        target.addTimes = Utils.castView(view, R.id.add_times, "field 'addTimes'", TextView.class);
        view7f090073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.showLayout = Utils.findRequiredViewAsType(source, R.id.show_layout, "field 'showLayout'", LinearLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        // Only a click handler is attached for the title-bar views; the activity has no field for
        // them.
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
        PhoneSettingActivity target = this.target;
        // A second unbind fails fast instead of silently touching fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.togglebutton = null;
        target.submit = null;
        target.selectTime = null;
        target.priceEd = null;
        target.prevImg = null;
        target.nextImg = null;
        target.emuiCalendar = null;
        target.resultDate = null;
        target.addTimes = null;
        target.noDataTxt = null;
        target.title = null;
        target.showLayout = null;
        target.listview = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // listener classes.
        view7f090558.setOnClickListener(null);
        view7f090558 = null;
        view7f09043a.setOnClickListener(null);
        view7f09043a = null;
        view7f0903a3.setOnClickListener(null);
        view7f0903a3 = null;
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
    }
}

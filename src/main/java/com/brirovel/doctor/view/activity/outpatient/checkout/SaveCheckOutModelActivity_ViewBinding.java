/*
 * Connects SaveCheckOutModelActivity to its layout: it finds each required view by id, assigns the
 * list, name field, add row and submit button to the activity, and installs debounced click
 * listeners that all route to onViewClicked. Each clicked view is kept in its own field so unbind
 * can detach the listener. unbind clears the fields and listeners and can run only once.
 */
package com.brirovel.doctor.view.activity.outpatient.checkout;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;

public class SaveCheckOutModelActivity_ViewBinding implements Unbinder {
    private SaveCheckOutModelActivity target;

    private View view2131296370;
    private View view2131297624;
    private View view2131297717;
    private View view2131297716;

    @UiThread
    public SaveCheckOutModelActivity_ViewBinding(SaveCheckOutModelActivity target) {
        // With no explicit root, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveCheckOutModelActivity_ViewBinding(final SaveCheckOutModelActivity target, View source) {
        this.target = target;

        View view;
        // listview and titleED are only assigned; they get no click handling here.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
        target.titleED = Utils.findRequiredViewAsType(source, R.id.title_ed, "field 'titleED'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_rel, "field 'addRel' and method 'onViewClicked'");
        target.addRel = Utils.castView(view, R.id.add_rel, "field 'addRel'", RelativeLayout.class);
        view2131296370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131297624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The left title views get click listeners only; no activity field is assigned for them
        // here.
        view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
        view2131297717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
        view2131297716 = view;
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
        SaveCheckOutModelActivity target = this.target;
        // A repeated call fails because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.titleED = null;
        target.addRel = null;
        target.submit = null;

        // Each stored view drops its listener so clicks no longer reach the released activity.
        view2131296370.setOnClickListener(null);
        view2131296370 = null;
        view2131297624.setOnClickListener(null);
        view2131297624 = null;
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297716.setOnClickListener(null);
        view2131297716 = null;
    }
}

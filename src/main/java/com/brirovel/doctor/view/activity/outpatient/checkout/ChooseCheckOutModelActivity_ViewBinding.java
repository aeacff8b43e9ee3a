/*
 * Connects ChooseCheckOutModelActivity to its layout: it finds each required view by id, assigns
 * the ones the activity holds as fields, and installs debounced click listeners that all route to
 * the activity's onViewClicked. Each clicked view is kept in its own field so unbind can later
 * detach the listener. unbind clears the activity's fields and listeners and can run only once.
 */
package com.brirovel.doctor.view.activity.outpatient.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseCheckOutModelActivity_ViewBinding implements Unbinder {
    private ChooseCheckOutModelActivity target;

    /**
     * Each of these four fields keeps a view that received a click listener, so unbind can remove
     * it.
     */
    private View view2131297717;
    private View view2131297716;
    private View view2131297719;
    private View view2131297718;

    @UiThread
    public ChooseCheckOutModelActivity_ViewBinding(ChooseCheckOutModelActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCheckOutModelActivity_ViewBinding(final ChooseCheckOutModelActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and is used in the error reported if
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view2131297717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
        target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
        view2131297716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // listview and refreshLayout are only assigned; they get no click handling here.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The right-side title views get click listeners only; no activity field is assigned for
        // them here.
        view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
        view2131297719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
        view2131297718 = view;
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
        ChooseCheckOutModelActivity target = this.target;
        // A second call fails, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.listview = null;
        target.refreshLayout = null;

        // Listeners are detached so the views stop calling into the released activity.
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297716.setOnClickListener(null);
        view2131297716 = null;
        view2131297719.setOnClickListener(null);
        view2131297719 = null;
        view2131297718.setOnClickListener(null);
        view2131297718 = null;
    }
}

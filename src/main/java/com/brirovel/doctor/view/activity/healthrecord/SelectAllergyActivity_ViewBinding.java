/*
 * Connects SelectAllergyActivity's annotated view fields and its onViewClicked handler to views
 * found under a root view, and undoes that wiring in unbind. The one-argument constructor uses the
 * activity's decor view as the root. Each required lookup throws if the id is absent or the view
 * has a different type, naming the field in the message. The three clickable views are also kept
 * in fields so unbind can remove their listeners, and all three send clicks to onViewClicked,
 * which branches on the view id.
 */
package com.brirovel.doctor.view.activity.healthrecord;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;

public class SelectAllergyActivity_ViewBinding implements Unbinder {
    private SelectAllergyActivity target;

    /**
     * Holds the title image view only so unbind can detach its listener.
     */
    private View view7f0905b5;
    /**
     * Holds the title button only so unbind can detach its listener.
     */
    private View view7f0905b4;
    /**
     * Holds the search text view only so unbind can detach its listener.
     */
    private View view7f0904d2;

    @UiThread
    public SelectAllergyActivity_ViewBinding(SelectAllergyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAllergyActivity_ViewBinding(final SelectAllergyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view7f0905b5 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
        target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
        view7f0905b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookups: these views get no click handling here.
        target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
        target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
        view7f0904d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAllergyActivity target = this.target;
        // unbind works once; target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later use of them fails.
        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.searchRel = null;
        target.searchEd = null;
        target.searchTv = null;
        target.listview = null;

        // Removing the listeners drops their references back to the activity.
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
        view7f0904d2.setOnClickListener(null);
        view7f0904d2 = null;
    }
}

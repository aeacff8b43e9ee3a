/*
 * Connects SelectHosDocActivity's annotated fields and click handler to views in a layout. The
 * short constructor uses the activity window's decor view as the root. The full constructor finds
 * each required id, casts it into the target's field, and sends clicks on both title-bar views to
 * onViewClicked through debouncing listeners. unbind works once: it nulls the target's view
 * fields, removes both listeners and clears its own references; calling it again throws
 * IllegalStateException.
 */
package com.brirovel.doctor.view.activity.farask.select;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectHosDocActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here means the bindings are already cleared.
     */
    private SelectHosDocActivity target;
    /**
     * Kept only so unbind can remove the click listener put on this view.
     */
    private View view2131297717;
    private View view2131297716;

    @UiThread
    public SelectHosDocActivity_ViewBinding(SelectHosDocActivity target) {
        // Searches the whole window, so setContentView must already have run; onCreate binds after
        // setting the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectHosDocActivity_ViewBinding(final SelectHosDocActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the title image id is absent from the layout; the string names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        view2131297717 = view;
        // Both title views share onViewClicked, which switches on the clicked view's id.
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
        // Views with no click handler are found and cast in a single call.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectHosDocActivity target = this.target;
        // Stops a second unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftImg = null;
        target.titleLeftBut = null;
        target.listview = null;
        target.noDataImg = null;
        target.noDataTxt = null;
        target.refreshLayout = null;

        // Listeners are detached so the views no longer reference the target activity.
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297716.setOnClickListener(null);
        view2131297716 = null;

    }
}

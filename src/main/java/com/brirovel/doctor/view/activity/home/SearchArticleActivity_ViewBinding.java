/*
 * Connects a SearchArticleActivity to its layout. It looks up the search box, cancel text, top bar
 * and list by id and stores them in the activity's fields. Cancel taps are sent to
 * onViewClicked(). unbind() undoes all of this and may run only once per binding.
 */
package com.brirovel.doctor.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class SearchArticleActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind(); a null value marks the binding as already cleared.
     */
    private SearchArticleActivity target;

    /**
     * Kept apart from target.cancelTxt so unbind() can still remove the click listener after the
     * activity's field has been set to null.
     */
    private View cancelTxtView;

    @UiThread
    public SearchArticleActivity_ViewBinding(SearchArticleActivity target) {
        // The window's decor view is the root, so every id is searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchArticleActivity_ViewBinding(final SearchArticleActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception that carries the quoted description when
        // the id is absent or the view has another type.
        target.searchET = Utils.findRequiredViewAsType(source, R.id.search_history_title_search_ed, "field 'searchET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'cancelTxt' and method 'onViewClicked'");
        target.cancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
        cancelTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument onViewClicked(), unlike the other bindings here, which
                // pass the tapped view.
                target.onViewClicked();
            }
        });
        target.searchHistoryTopRel = Utils.findRequiredViewAsType(source, R.id.search_history_top_rel, "field 'searchHistoryTopRel'", RelativeLayout.class);
        target.healthRecycleview = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'healthRecycleview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchArticleActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchET = null;
        target.cancelTxt = null;
        target.searchHistoryTopRel = null;
        target.healthRecycleview = null;

        cancelTxtView.setOnClickListener(null);
        cancelTxtView = null;
    }
}

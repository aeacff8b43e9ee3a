/*
 * Connects a SearchHistoryActivity to its layout. Nine views are found by id under the given root
 * and written into the activity's fields, and the cancel text and delete icon get click listeners.
 * Both listeners call the same onViewClicked(View), which tells them apart by the tapped view's
 * id. unbind() sets every field to null and removes both listeners; it may run only once.
 */
package com.brirovel.doctor.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind() uses null to detect a repeated call.
     */
    private SearchHistoryActivity target;

    /**
     * The two clickable views are kept here so their listeners can be removed after the activity's
     * fields are cleared.
     */
    private View cancelTxtView;
    private View delHisView;

    @UiThread
    public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
        // With the decor view as the root, ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.searchET = Utils.findRequiredViewAsType(source, R.id.search_history_title_search_ed, "field 'searchET'", EditText.class);
        // findRequiredView followed by castView lets one lookup serve both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'cancelTxt' and method 'onViewClicked'");
        target.cancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
        cancelTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view, so the activity's switch sees R.id.cancel_txt and
                // finishes.
                target.onViewClicked(v);
            }
        });
        target.searchHisLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'searchHisLayout'", RelativeLayout.class);
        target.searchHistoryTxt = Utils.findRequiredViewAsType(source, R.id.search_history_txt, "field 'searchHistoryTxt'", TextView.class);
        target.searchHisFlow = Utils.findRequiredViewAsType(source, R.id.search_his_flow, "field 'searchHisFlow'", TagFlowLayout.class);
        target.searchHotTxt = Utils.findRequiredViewAsType(source, R.id.search_hot_txt, "field 'searchHotTxt'", TextView.class);
        target.searchHotFlow = Utils.findRequiredViewAsType(source, R.id.search_hot_flow, "field 'searchHotFlow'", TagFlowLayout.class);
        target.searchHistoryTopRel = Utils.findRequiredViewAsType(source, R.id.search_history_top_rel, "field 'searchHistoryTopRel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.del_his, "field 'delHis' and method 'onViewClicked'");
        target.delHis = Utils.castView(view, R.id.del_his, "field 'delHis'", ImageView.class);
        delHisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Here the switch sees R.id.del_his and asks the presenter to delete the history.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryActivity target = this.target;
        // Calling unbind() twice throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchET = null;
        target.cancelTxt = null;
        target.searchHisLayout = null;
        target.searchHistoryTxt = null;
        target.searchHisFlow = null;
        target.searchHotTxt = null;
        target.searchHotFlow = null;
        target.searchHistoryTopRel = null;
        target.delHis = null;

        // Removing the listeners drops their captured reference to the activity.
        cancelTxtView.setOnClickListener(null);
        cancelTxtView = null;
        delHisView.setOnClickListener(null);
        delHisView = null;
    }
}

/*
 * Looks up the history screen's views by id inside a root view, assigns them to the activity's
 * fields, and sends clicks on the search button and both title-bar back controls to onViewClicked.
 * It holds the three clickable views itself so their listeners can be removed in unbind. unbind
 * clears everything set here and may only run once.
 */
package com.brirovel.doctor.view.activity.outpatient.ask;

import android.view.View;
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

public class SearchHisOutpationActivity_ViewBinding implements Unbinder {
  private SearchHisOutpationActivity target;

  private View view7f0904d2;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public SearchHisOutpationActivity_ViewBinding(SearchHisOutpationActivity target) {
    // The decor view is the root, so setContentView must already have run or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHisOutpationActivity_ViewBinding(final SearchHisOutpationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type; the quoted text names the field
    // in that error.
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view7f0904d2 = view;
    // Clicks that follow each other too quickly are dropped by the debouncing listener, so a
    // double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHisOutpationActivity target = this.target;
    // target is set to null right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEd = null;
    target.searchTv = null;
    target.searchRel = null;
    target.listview = null;
    target.emptyImg = null;

    // Detaching the listeners releases the anonymous listeners, each of which references the
    // activity.
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}

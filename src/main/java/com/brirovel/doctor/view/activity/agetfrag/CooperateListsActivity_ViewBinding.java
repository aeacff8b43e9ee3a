/*
 * Connects CooperateListsActivity's annotated fields to views in its window and routes clicks of
 * add_btn and both title-left views to onViewClicked. The one-argument constructor searches the
 * decor view; the two-argument one fills the fields, and ButterKnife's Utils throws if a required
 * view is missing or of the wrong type. unbind runs once: it nulls the fields, removes the three
 * listeners, and throws IllegalStateException on a second call.
 */
package com.brirovel.doctor.view.activity.agetfrag;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CooperateListsActivity_ViewBinding implements Unbinder {
  private CooperateListsActivity target;

  /**
   * Views given click listeners, kept so unbind can remove them.
   */
  private View viewTitleLeftImg;
  private View viewTitleLeftBut;
  private View viewAddBtn;

  @UiThread
  public CooperateListsActivity_ViewBinding(CooperateListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperateListsActivity_ViewBinding(final CooperateListsActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    // search_tv is bound only as a field; no click is routed from it.
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    viewTitleLeftImg = view;
    // The debouncing listener ignores a repeat click in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    viewTitleLeftBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add_btn has no field in the activity, only the click route.
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    viewAddBtn = view;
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
    CooperateListsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later unbind fails on the check above.
    this.target = null;

    target.refreshLayout = null;
    target.searchEd = null;
    target.searchTv = null;
    target.searchRel = null;
    target.mListview = null;

    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewTitleLeftBut.setOnClickListener(null);
    viewTitleLeftBut = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
  }
}

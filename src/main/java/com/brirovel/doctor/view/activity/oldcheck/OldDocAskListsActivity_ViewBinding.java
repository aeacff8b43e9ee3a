/*
 * Binds OldDocAskListsActivity's annotated view fields to views under a root and sends clicks on
 * the back image, the back button and the search button to onViewClicked. All lookups and
 * listeners are set in the constructor. unbind clears the fields and listeners and refuses a
 * second call.
 */
package com.brirovel.doctor.view.activity.oldcheck;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.CenterTabView;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldDocAskListsActivity_ViewBinding implements Unbinder {
  private OldDocAskListsActivity target;

  /**
   * Each clicked view is kept so unbind can detach its listener.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0904d2;

  @UiThread
  public OldDocAskListsActivity_ViewBinding(OldDocAskListsActivity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldDocAskListsActivity_ViewBinding(final OldDocAskListsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is of another type, so every
    // bound view must be in the layout.
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab_layout, "field 'centerTab'", CenterTabView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    // DebouncingOnClickListener ignores quick repeat clicks before passing the view to
    // onViewClicked, which dispatches on its id.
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
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    view7f0904d2 = view;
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
    OldDocAskListsActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are cleared, neither the fields nor the click listeners keep the activity
    // reachable from the views.
    target.centerTab = null;
    target.listview = null;
    target.refreshLayout = null;
    target.searchEd = null;

    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
  }
}

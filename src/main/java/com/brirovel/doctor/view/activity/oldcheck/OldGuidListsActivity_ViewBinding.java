/*
 * Connects OldGuidListsActivity to its layout. The constructor finds the tab bar, list, refresh
 * layout and search box by id and stores them in the activity's fields. It then sends clicks on
 * both back controls and the search button to onViewClicked. unbind clears these references and
 * listeners and may run only once.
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

public class OldGuidListsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; a null value here means the bindings were already cleared.
   */
  private OldGuidListsActivity target;

  /**
   * The clickable views are kept in fields so that unbind can remove their listeners later.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0904d2;

  @UiThread
  public OldGuidListsActivity_ViewBinding(OldGuidListsActivity target) {
    // With no explicit source, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldGuidListsActivity_ViewBinding(final OldGuidListsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so a
    // layout without a tab bar fails here.
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab_layout, "field 'centerTab'", CenterTabView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    // DebouncingOnClickListener ignores clicks arriving too close together, so a rapid double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldGuidListsActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity's view fields null after unbind.
    target.centerTab = null;
    target.listview = null;
    target.refreshLayout = null;
    target.searchEd = null;

    // Removing the listeners stops the views from holding references to the activity.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
  }
}

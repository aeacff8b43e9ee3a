/*
 * Connects BaseAgentListActivity to its layout. It looks up the refresh layout, list and search
 * box by id and stores them in the activity's fields, and it sends clicks on the two title views
 * to onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package com.brirovel.doctor.view.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseAgentListActivity_ViewBinding implements Unbinder {
  private BaseAgentListActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener later.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public BaseAgentListActivity_ViewBinding(BaseAgentListActivity target) {
    // Searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAgentListActivity_ViewBinding(final BaseAgentListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has a different type. The quoted text names the field in that
    // error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.docList = Utils.findRequiredViewAsType(source, R.id.doc_list, "field 'docList'", ListView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.home_fragment_search, "field 'searchET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    // The debouncing listener drops a click that comes too soon after the previous one, then
    // forwards the view to onViewClicked.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAgentListActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.docList = null;
    target.searchET = null;

    // Removing the listeners means the views no longer keep the activity reachable.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}

/*
 * Connects MyReceiveFaraskListsActivity to its layout. The constructor looks up four views that
 * the activity keeps as fields. It then attaches a debounced click listener to four clickable
 * views, and every listener calls the activity's onViewClicked with the tapped view. Each
 * clickable view is also kept in a field here, so unbind can detach its listener later. unbind may
 * run once per instance, because it nulls target first and a second call then throws. Both the
 * constructor and unbind touch views and are marked to run on the UI thread.
 */
package com.brirovel.doctor.view.activity.farask;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.brirovel.doctor.view.wighet.FourCenterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReceiveFaraskListsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is how unbind detects a repeated call.
   */
  private MyReceiveFaraskListsActivity target;

  /**
   * The add_btn view, held only so unbind can detach its click listener.
   */
  private View view7f0a01e5;

  /**
   * The title_left_but view, held only for unbind.
   */
  private View view7f0a0491;

  /**
   * The title_left_img view, held only for unbind.
   */
  private View view7f0a0555;

  /**
   * The search_tv view, held only for unbind.
   */
  private View view7f0a05ef;

  @UiThread
  public MyReceiveFaraskListsActivity_ViewBinding(MyReceiveFaraskListsActivity target) {
    // Passes the window's decor view as the root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReceiveFaraskListsActivity_ViewBinding(final MyReceiveFaraskListsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception if the id is not under source or the view has
    // another class; the quoted text names the field in that message.
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab_layout, "field 'centerTab'", FourCenterTabView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    // add_btn is both a field and a click target. It is looked up once as a plain View, then cast
    // for the field, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view7f0a01e5 = view;
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_left_img, title_left_but and search_tv have no field in the activity; they only share
    // the one click handler, which receives the tapped view as p0.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0a0555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0a0491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    view7f0a05ef = view;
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
    MyReceiveFaraskListsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTab = null;
    target.listview = null;
    target.refreshLayout = null;
    target.searchEd = null;
    target.addBtn = null;

    // Clearing the listeners drops the anonymous listener objects, which hold a reference to the
    // activity.
    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
    view7f0a0555.setOnClickListener(null);
    view7f0a0555 = null;
    view7f0a0491.setOnClickListener(null);
    view7f0a0491 = null;
    view7f0a05ef.setOnClickListener(null);
    view7f0a05ef = null;
  }
}

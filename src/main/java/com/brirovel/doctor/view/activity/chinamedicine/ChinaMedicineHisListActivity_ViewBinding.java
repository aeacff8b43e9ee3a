/*
 * Finds the list, add button and refresh layout of ChinaMedicineHisListActivity in its window,
 * assigns them to the activity's fields and routes clicks on the add button and both back controls
 * to onViewClicked. unbind clears those fields and listeners once; calling it again throws.
 */
package com.brirovel.doctor.view.activity.chinamedicine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChinaMedicineHisListActivity_ViewBinding implements Unbinder {
  private ChinaMedicineHisListActivity target;

  /**
   * The three view fields exist only so unbind can detach the click listeners.
   */
  private View view7f09006e;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public ChinaMedicineHisListActivity_ViewBinding(ChinaMedicineHisListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChinaMedicineHisListActivity_ViewBinding(final ChinaMedicineHisListActivity target,
      View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // A missing or mistyped view makes the lookup throw with the quoted field or method text in
    // its message.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Both back controls are bound only for clicks; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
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
    ChinaMedicineHisListActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.addBtn = null;
    target.refreshLayout = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}

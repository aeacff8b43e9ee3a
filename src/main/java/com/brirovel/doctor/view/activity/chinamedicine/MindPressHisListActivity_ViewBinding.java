/*
 * Connects MindPressHisListActivity's list, add button and refresh layout fields to the views in
 * its layout. It also routes clicks on the add button and the two title-bar views to onViewClicked
 * through debouncing listeners. unbind clears those fields and listeners and may be called only
 * once.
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

public class MindPressHisListActivity_ViewBinding implements Unbinder {
  private MindPressHisListActivity target;

  private View view7f0905b5;

  private View view7f0905b4;

  /**
   * Kept only so unbind can detach the add button's listener.
   */
  private View view7f09006e;

  @UiThread
  public MindPressHisListActivity_ViewBinding(MindPressHisListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MindPressHisListActivity_ViewBinding(final MindPressHisListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The add button is both a field and a click target, so it is looked up once and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing refreshLayout id makes binding throw, so initView can assume the field is set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    MindPressHisListActivity target = this.target;
    // A repeated unbind throws rather than dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.addBtn = null;
    target.refreshLayout = null;

    // Listeners are detached for all three clickable views so none keeps the activity reachable.
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}

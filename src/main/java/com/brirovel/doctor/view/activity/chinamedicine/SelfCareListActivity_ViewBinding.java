/*
 * Connects SelfCareListActivity to its layout. It looks up the list, the add button and the
 * refresh layout and stores them in the activity's fields. Clicks on the add button and on both
 * title-bar back controls go to onViewClicked through debouncing listeners. unbind reverses this
 * by clearing the fields and detaching each listener, and it may run only once per binding.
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

public class SelfCareListActivity_ViewBinding implements Unbinder {
  private SelfCareListActivity target;

  private View view7f09006e;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public SelfCareListActivity_ViewBinding(SelfCareListActivity target) {
    // Without a source view, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCareListActivity_ViewBinding(final SelfCareListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw if the id is absent from source, naming the field or
    // method in the message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    // The clicked view is kept only so unbind can remove its listener; title_left_img and
    // title_left_but below are kept the same way even though they back no field.
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SelfCareListActivity target = this.target;
    // A second unbind fails fast here because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.addBtn = null;
    target.refreshLayout = null;

    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}

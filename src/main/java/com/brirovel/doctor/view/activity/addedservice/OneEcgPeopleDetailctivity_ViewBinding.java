/*
 * Connects OneEcgPeopleDetailctivity to its layout: it finds the list and refresh views, and it
 * wires the add and back buttons to onViewClicked. unbind clears the activity's fields and the
 * listeners, and it throws if called twice.
 */
package com.brirovel.doctor.view.activity.addedservice;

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

public class OneEcgPeopleDetailctivity_ViewBinding implements Unbinder {
  private OneEcgPeopleDetailctivity target;

  private View view7f0800ab;

  private View view7f0801b0;

  private View view7f0801af;

  @UiThread
  public OneEcgPeopleDetailctivity_ViewBinding(OneEcgPeopleDetailctivity target) {
    // The window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneEcgPeopleDetailctivity_ViewBinding(final OneEcgPeopleDetailctivity target,
      View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // add_btn is looked up once and serves both as the addBtn field and as a click target.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0801b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0801af = view;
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
    OneEcgPeopleDetailctivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.addBtn = null;

    // Removing the listeners releases the views' references to the activity.
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
    view7f0801af.setOnClickListener(null);
    view7f0801af = null;
  }
}

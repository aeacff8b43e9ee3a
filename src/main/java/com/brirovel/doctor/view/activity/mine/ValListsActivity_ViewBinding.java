/*
 * Connects ValListsActivity's refresh layout and list view fields to the view tree and sends
 * clicks on both title-bar back controls to onViewClicked. The one-argument constructor uses the
 * activity's decor view as the root. unbind clears those fields and listeners and works only once.
 */
package com.brirovel.doctor.view.activity.mine;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ValListsActivity_ViewBinding implements Unbinder {
  private ValListsActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public ValListsActivity_ViewBinding(ValListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValListsActivity_ViewBinding(final ValListsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is absent from the view tree or has the wrong
    // type, rather than leaving the field null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // The back controls have no fields; each view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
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
    ValListsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;

    // Removing the listeners drops their references back to the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}

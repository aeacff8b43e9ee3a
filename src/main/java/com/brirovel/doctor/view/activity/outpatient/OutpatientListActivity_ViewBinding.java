/*
 * Connects OutpatientListActivity's annotated fields and its click handler to the views under a
 * given root. The constructor looks up each view by id, casts it and stores it on the activity. It
 * also attaches debouncing click listeners that all forward to onViewClicked. unbind undoes all of
 * this, and it uses the four view fields to detach those listeners.
 */
package com.brirovel.doctor.view.activity.outpatient;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutpatientListActivity_ViewBinding implements Unbinder {
  private OutpatientListActivity target;

  private View view7f0803e1;

  private View view7f080364;

  private View view7f08038c;

  private View view7f0801c7;

  @UiThread
  public OutpatientListActivity_ViewBinding(OutpatientListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutpatientListActivity_ViewBinding(final OutpatientListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, so a
    // layout change surfaces at bind time.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", ClearEditText.class);
    // search_tv is both a field and a click target, so it is looked up once, cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view7f0803e1 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f080364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f08038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    view7f0801c7 = view;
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
    OutpatientListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.searchEd = null;
    target.searchTv = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    view7f0803e1.setOnClickListener(null);
    view7f0803e1 = null;
    view7f080364.setOnClickListener(null);
    view7f080364 = null;
    view7f08038c.setOnClickListener(null);
    view7f08038c = null;
    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
  }
}

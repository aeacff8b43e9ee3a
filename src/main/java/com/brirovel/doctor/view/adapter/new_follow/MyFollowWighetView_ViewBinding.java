/*
 * Fills MyFollowWighetView's three view fields by looking up their ids in a source view, and
 * clears them again on unbind. The one-argument constructor uses the target itself as the source.
 * Each lookup is required, so a layout that lacks one of these ids fails at bind time instead of
 * leaving a null field.
 */
package com.brirovel.doctor.view.adapter.new_follow;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class MyFollowWighetView_ViewBinding implements Unbinder {
  private MyFollowWighetView target;

  @UiThread
  public MyFollowWighetView_ViewBinding(MyFollowWighetView target) {
    this(target, target);
  }

  @UiThread
  public MyFollowWighetView_ViewBinding(MyFollowWighetView target, View source) {
    this.target = target;

    target.expandableListview = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandableListview'", ExpandableListView.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    target.no_data_layout = Utils.findRequiredView(source, R.id.no_data_layout, "field 'no_data_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowWighetView target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListview = null;
    target.noDataTxt = null;
    target.no_data_layout = null;
  }
}

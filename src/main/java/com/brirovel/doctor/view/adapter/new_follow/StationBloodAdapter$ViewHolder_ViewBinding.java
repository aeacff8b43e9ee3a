/*
 * Fills the four TextView fields of StationBloodAdapter.ViewHolder from a row view, and clears
 * them on unbind. Each lookup is required and typed, so a row layout lacking one of these ids, or
 * holding a non-TextView under one, fails during binding.
 */
package com.brirovel.doctor.view.adapter.new_follow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class StationBloodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StationBloodAdapter.ViewHolder target;

  @UiThread
  public StationBloodAdapter$ViewHolder_ViewBinding(StationBloodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    target.dataTv1 = Utils.findRequiredViewAsType(source, R.id.data_tv1, "field 'dataTv1'", TextView.class);
    target.dataTv2 = Utils.findRequiredViewAsType(source, R.id.data_tv2, "field 'dataTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationBloodAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.selectTv = null;
    target.dataTv1 = null;
    target.dataTv2 = null;
  }
}

/*
 * Connects an OutpationListAdapter.ViewHolder to its row's name, des and select text views. The
 * constructor fills them by id, and unbind nulls them, throwing if it was already called.
 */
package com.brirovel.doctor.view.adapter.outpatient.ask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class OutpationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutpationListAdapter.ViewHolder target;

  @UiThread
  public OutpationListAdapter$ViewHolder_ViewBinding(OutpationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This throws at bind time if the row layout lacks this id or the found view is not a
    // TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutpationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.des = null;
    target.select = null;
  }
}

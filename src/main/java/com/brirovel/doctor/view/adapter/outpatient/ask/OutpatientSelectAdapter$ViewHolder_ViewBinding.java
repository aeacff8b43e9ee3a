/*
 * Connects an OutpatientSelectAdapter.ViewHolder to its row's name, code and operate text views.
 * The constructor looks each view up by id, and unbind nulls them so the holder stops referencing
 * the row.
 */
package com.brirovel.doctor.view.adapter.outpatient.ask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class OutpatientSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutpatientSelectAdapter.ViewHolder target;

  @UiThread
  public OutpatientSelectAdapter$ViewHolder_ViewBinding(OutpatientSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This throws at bind time if the row layout has no view with this id, or if that view is not
    // a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.operate = Utils.findRequiredViewAsType(source, R.id.operate, "field 'operate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutpatientSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.code = null;
    target.operate = null;
  }
}

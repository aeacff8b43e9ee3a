/*
 * Finds the listview in the fragment's layout and stores it in the fragment's field. It fails at
 * once if the id is missing or the view is not a MyListView. unbind nulls the field so the
 * fragment stops holding the view.
 */
package com.brirovel.doctor.view.fragment.outpatient.prew;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyListView;

/**
 * Binds the preview list of OutpatientCheckOutPrewFragment by id and clears it on unbind.
 */
public class OutpatientCheckOutPrewFragment_ViewBinding implements Unbinder {
  private OutpatientCheckOutPrewFragment target;

  @UiThread
  public OutpatientCheckOutPrewFragment_ViewBinding(OutpatientCheckOutPrewFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutpatientCheckOutPrewFragment target = this.target;
    // target doubles as the bound flag. unbind clears it first, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}

/*
 * Binds the title text and menu grid of an AllMenuAdapter.ViewHolder to a row view by resource id.
 * unbind releases both fields and throws if it is run a second time.
 */
package com.brirovel.doctor.view.adapter.lightmedicine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyGridView;

public class AllMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllMenuAdapter.ViewHolder target;

  @UiThread
  public AllMenuAdapter$ViewHolder_ViewBinding(AllMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field name and the id differ here; the view with id all_grid_view must be a MyGridView,
    // or the lookup throws.
    target.roomGv = Utils.findRequiredViewAsType(source, R.id.all_grid_view, "field 'roomGv'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.roomGv = null;
  }
}

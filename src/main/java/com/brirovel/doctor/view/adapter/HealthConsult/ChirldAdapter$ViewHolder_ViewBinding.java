/*
 * Finds the name text, icon and top layout of a selection row by id and assigns them to
 * ChirldAdapter.ViewHolder, then nulls them again on unbind. Unbind works once; a second call
 * throws because target has already been cleared.
 */
package com.brirovel.doctor.view.adapter.HealthConsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class ChirldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChirldAdapter.ViewHolder target;

  @UiThread
  public ChirldAdapter$ViewHolder_ViewBinding(ChirldAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChirldAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img = null;
    target.topLayout = null;
  }
}

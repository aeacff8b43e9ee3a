/*
 * Connects each view field of an AlarmInfoAdapter.ViewHolder to its widget inside one inflated
 * alarm row, and later releases them. The constructor finds seven views by id inside the given
 * source view. unbind nulls the same seven fields, so the holder no longer points at the row's
 * widgets.
 */
package com.brirovel.doctor.view.adapter.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class AlarmInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmInfoAdapter.ViewHolder target;

  @UiThread
  public AlarmInfoAdapter$ViewHolder_ViewBinding(AlarmInfoAdapter.ViewHolder target, View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row or the view has another
    // class. The quoted field name appears in that error.
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
    target.alarmTxt = Utils.findRequiredViewAsType(source, R.id.alarm_txt, "field 'alarmTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.ignoreTxt = Utils.findRequiredViewAsType(source, R.id.ignore_txt, "field 'ignoreTxt'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmInfoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTxt = null;
    target.alarmTxt = null;
    target.timeTxt = null;
    target.selectImg = null;
    target.title2 = null;
    target.ignoreTxt = null;
    target.titleLayout = null;
  }
}

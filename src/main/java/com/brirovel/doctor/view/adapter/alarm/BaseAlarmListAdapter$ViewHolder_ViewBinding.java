/*
 * Connects the three view fields of BaseAlarmListAdapter.ViewHolder to widgets in one list row,
 * and nulls them again on unbind. The field dataTxt is found under the time_txt id.
 */
package com.brirovel.doctor.view.adapter.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class BaseAlarmListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseAlarmListAdapter.ViewHolder target;

  @UiThread
  public BaseAlarmListAdapter$ViewHolder_ViewBinding(BaseAlarmListAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can clear the same holder later.
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.alarmNumTxt = Utils.findRequiredViewAsType(source, R.id.alarm_num_txt, "field 'alarmNumTxt'", TextView.class);
    target.dataTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'dataTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAlarmListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.alarmNumTxt = null;
    target.dataTxt = null;
  }
}

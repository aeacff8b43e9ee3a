/*
 * Connects an OutpatientHisAdapter.ViewHolder to the views of one inflated row, and later releases
 * them. ButterKnife.bind in the holder's constructor finds this class by the holder's binary name
 * plus "_ViewBinding". The constructor then fills each holder field from its view id, and unbind
 * clears the same fields.
 */
package com.brirovel.doctor.view.adapter.outpatient;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class OutpatientHisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private OutpatientHisAdapter.ViewHolder target;

  @UiThread
  public OutpatientHisAdapter$ViewHolder_ViewBinding(OutpatientHisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // class. The quoted field name goes into that error.
    target.timeYear = Utils.findRequiredViewAsType(source, R.id.time_year, "field 'timeYear'", TextView.class);
    target.timeMonth = Utils.findRequiredViewAsType(source, R.id.time_month, "field 'timeMonth'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    target.agentTv = Utils.findRequiredViewAsType(source, R.id.agent_tv, "field 'agentTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutpatientHisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeYear = null;
    target.timeMonth = null;
    target.timeLayout = null;
    target.agentTv = null;
    target.stateTv = null;
    target.nameTv = null;
    target.des = null;
  }
}

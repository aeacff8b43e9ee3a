/*
 * Fills the eleven view fields of a HighFollowPeopleListAdapter.ViewHolder from one row's view
 * tree, and clears them again in unbind. No click listeners are set here; the adapter attaches its
 * own in onBindViewHolder on every bind. unbind may run once per instance, because it nulls target
 * first and a second call throws.
 */
package com.brirovel.doctor.view.adapter.new_follow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class HighFollowPeopleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null value is what the guard in unbind
   * checks.
   */
  private HighFollowPeopleListAdapter.ViewHolder target;

  @UiThread
  public HighFollowPeopleListAdapter$ViewHolder_ViewBinding(HighFollowPeopleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // source is the itemView that the ViewHolder constructor passes to ButterKnife.bind, so ids
    // are resolved only inside that one row. A missing id or a view of another class fails here,
    // and the quoted text names the field.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.delLayout = Utils.findRequiredViewAsType(source, R.id.del_layout, "field 'delLayout'", LinearLayout.class);
    target.timeYear = Utils.findRequiredViewAsType(source, R.id.time_year, "field 'timeYear'", TextView.class);
    target.timeMonth = Utils.findRequiredViewAsType(source, R.id.time_month, "field 'timeMonth'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    target.agentTv = Utils.findRequiredViewAsType(source, R.id.agent_tv, "field 'agentTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desTitle = Utils.findRequiredViewAsType(source, R.id.des_title, "field 'desTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighFollowPeopleListAdapter.ViewHolder target = this.target;
    // A second unbind lands here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the holder stops referencing the row's views.
    target.contentLayout = null;
    target.delLayout = null;
    target.timeYear = null;
    target.timeMonth = null;
    target.timeLayout = null;
    target.agentTv = null;
    target.stateTv = null;
    target.nameTv = null;
    target.des = null;
    target.title = null;
    target.desTitle = null;
  }
}

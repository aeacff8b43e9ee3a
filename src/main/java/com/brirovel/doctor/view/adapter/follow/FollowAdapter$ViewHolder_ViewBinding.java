/*
 * Wires the sixteen row views of FollowAdapter.ViewHolder. The constructor looks each one up by id
 * in the inflated row and stores it in the holder, and unbind releases them. unbind may run only
 * once per binding, since it throws when the target is already cleared.
 */
package com.brirovel.doctor.view.adapter.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class FollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder currently bound. unbind sets it to null to mark the bindings as cleared.
   */
  private FollowAdapter.ViewHolder target;

  @UiThread
  public FollowAdapter$ViewHolder_ViewBinding(FollowAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another type, makes construction fail
    // with a message naming the field, so the source view must provide all sixteen ids.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.statTv = Utils.findRequiredViewAsType(source, R.id.stat_tv, "field 'statTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    target.methodTv = Utils.findRequiredViewAsType(source, R.id.method_tv, "field 'methodTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", LinearLayout.class);
    target.followTimeLayout = Utils.findRequiredViewAsType(source, R.id.follow_time_layout, "field 'followTimeLayout'", LinearLayout.class);
    target.desTitle = Utils.findRequiredViewAsType(source, R.id.des_title, "field 'desTitle'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
    target.cancleTv = Utils.findRequiredViewAsType(source, R.id.cancle_tv, "field 'cancleTv'", TextView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", LinearLayout.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.resultDes = Utils.findRequiredViewAsType(source, R.id.result_des, "field 'resultDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the exception above
    // rather than nulling fields again.
    this.target = null;

    // Dropping each reference lets the row views be collected even if the holder outlives them.
    target.userImg = null;
    target.nameTv = null;
    target.statTv = null;
    target.infoTv = null;
    target.userInfo = null;
    target.methodTv = null;
    target.time = null;
    target.resultLayout = null;
    target.followTimeLayout = null;
    target.desTitle = null;
    target.desTv = null;
    target.cancleTv = null;
    target.submitTv = null;
    target.operateLayout = null;
    target.resultTitle = null;
    target.resultDes = null;
  }
}

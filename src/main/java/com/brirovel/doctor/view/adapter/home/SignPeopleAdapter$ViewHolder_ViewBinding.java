/*
 * Connects the view fields of a SignPeopleAdapter.ViewHolder to the views inside one inflated list
 * row, and later detaches them. The constructor looks up each view by resource id in the source
 * view and casts it to the field's type. unbind nulls the same fields. The two must run in that
 * order, and unbind works only once per binding.
 */
package com.brirovel.doctor.view.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.shehuan.niv.NiceImageView;

public class SignPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignPeopleAdapter.ViewHolder target;

  @UiThread
  public SignPeopleAdapter$ViewHolder_ViewBinding(SignPeopleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the source view or
    // the view has another type. The row layout must therefore hold all ten ids with matching
    // widget classes.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.mineAgentInfoTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_info_txt, "field 'mineAgentInfoTxt'", TextView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", NiceImageView.class);
    target.nearTimeTv = Utils.findRequiredViewAsType(source, R.id.near_time_tv, "field 'nearTimeTv'", TextView.class);
    target.followTimeTv = Utils.findRequiredViewAsType(source, R.id.follow_time_tv, "field 'followTimeTv'", TextView.class);
    target.moreInfoTv = Utils.findRequiredViewAsType(source, R.id.more_info_tv, "field 'moreInfoTv'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignPeopleAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, so the binding counts as spent even before the
    // target's fields are reset below.
    this.target = null;

    target.userImg = null;
    target.mineNameTxt = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.mineAgentInfoTxt = null;
    target.statusImg = null;
    target.nearTimeTv = null;
    target.followTimeTv = null;
    target.moreInfoTv = null;
    target.top = null;
  }
}

/*
 * Fills the fields of an OrganizationAgengAdapter.ViewHolder with views found by id in one row
 * view, and clears them in unbind(). The constructor throws on the first id that is missing or of
 * the wrong class. unbind() works once; after it the null target makes a repeat call throw.
 */
package com.brirovel.doctor.view.adapter.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.shehuan.niv.NiceImageView;

public class OrganizationAgengAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null before the fields are cleared in unbind(), so it also serves as the
   * already-unbound flag.
   */
  private OrganizationAgengAdapter.ViewHolder target;

  @UiThread
  public OrganizationAgengAdapter$ViewHolder_ViewBinding(OrganizationAgengAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.mineAgentInfoTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_info_txt, "field 'mineAgentInfoTxt'", TextView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", NiceImageView.class);
    target.healthStatusLayout = Utils.findRequiredViewAsType(source, R.id.health_status_layout, "field 'healthStatusLayout'", LinearLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // divLine is looked up as a plain View, so only its presence is required.
    target.divLine = Utils.findRequiredView(source, R.id.div_line, "field 'divLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationAgengAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From this point, another unbind() call fails the check above.
    this.target = null;

    target.userImg = null;
    target.mineNameTxt = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.mineAgentInfoTxt = null;
    target.statusImg = null;
    target.healthStatusLayout = null;
    target.rightImg = null;
    target.divLine = null;
  }
}

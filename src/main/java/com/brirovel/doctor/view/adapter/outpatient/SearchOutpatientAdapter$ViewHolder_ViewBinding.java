/*
 * Connects a SearchOutpatientAdapter.ViewHolder to the views of one search-result row, and later
 * releases them. ButterKnife.bind, called from the holder's constructor, finds this class by the
 * holder's binary name plus "_ViewBinding". The constructor fills each of the holder's eleven view
 * fields by id, and unbind nulls the same fields.
 */
package com.brirovel.doctor.view.adapter.outpatient;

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

public class SearchOutpatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It is set to null by unbind, and that is what makes a
   * repeated unbind throw.
   */
  private SearchOutpatientAdapter.ViewHolder target;

  @UiThread
  public SearchOutpatientAdapter$ViewHolder_ViewBinding(SearchOutpatientAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the row layout lacks the id or the view has another
    // class. The quoted field name appears in that message.
    target.desRel = Utils.findRequiredViewAsType(source, R.id.des_rel, "field 'desRel'", RelativeLayout.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.followTimeLayout = Utils.findRequiredViewAsType(source, R.id.follow_time_layout, "field 'followTimeLayout'", LinearLayout.class);
    target.desTitle = Utils.findRequiredViewAsType(source, R.id.des_title, "field 'desTitle'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOutpatientAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw. The fields are then nulled, so the
    // holder keeps no reference to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desRel = null;
    target.userImg = null;
    target.nameTv = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.infoTv = null;
    target.userInfo = null;
    target.time = null;
    target.followTimeLayout = null;
    target.desTitle = null;
    target.desTv = null;
  }
}

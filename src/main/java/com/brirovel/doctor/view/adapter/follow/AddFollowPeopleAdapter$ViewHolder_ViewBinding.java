/*
 * Wires the row views of AddFollowPeopleAdapter.ViewHolder. The constructor looks up six views by
 * id inside the inflated row and stores them in the holder's fields, and unbind clears them again
 * so the holder no longer refers to the row.
 */
package com.brirovel.doctor.view.adapter.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class AddFollowPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private AddFollowPeopleAdapter.ViewHolder target;

  @UiThread
  public AddFollowPeopleAdapter$ViewHolder_ViewBinding(AddFollowPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. An id missing from the source view, or a view of another type,
    // makes construction fail with a message naming the field, so the row must contain all six
    // ids.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFollowPeopleAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.nameTv = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.infoTv = null;
    target.userInfo = null;
  }
}

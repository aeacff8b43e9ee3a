/*
 * Fills the five view fields of SearchFollowPeopleAdapter.ViewHolder from a row view, and clears
 * them on unbind. Each typed lookup casts to the declared widget class, so an id whose view has a
 * different type, or a missing id, fails during binding.
 */
package com.brirovel.doctor.view.adapter.new_follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class SearchFollowPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchFollowPeopleAdapter.ViewHolder target;

  @UiThread
  public SearchFollowPeopleAdapter$ViewHolder_ViewBinding(SearchFollowPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Runs from the holder's ButterKnife.bind call when a row view is first inflated.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idcardTv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcardTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFollowPeopleAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.nameTv = null;
    target.idcardTv = null;
    target.infoTv = null;
    target.userInfo = null;
  }
}

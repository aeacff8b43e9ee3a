/*
 * Looks up the photo, name, info and report views of a person row and assigns them to the holder.
 * unbind() nulls those four fields and throws if called again.
 */
package com.brirovel.doctor.view.adapter.oldcheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class OldAgentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OldAgentListAdapter.ViewHolder target;

  @UiThread
  public OldAgentListAdapter$ViewHolder_ViewBinding(OldAgentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the quoted field name
    // appears in the error.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldAgentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any repeated unbind() hits the null check above.
    this.target = null;

    target.userImg = null;
    target.nameTv = null;
    target.infoTv = null;
    target.report = null;
  }
}

/*
 * Wires a MyReceiveFarAskAdapter.ViewHolder to its row. The constructor finds the avatar and state
 * images and six text views by id and stores them in the holder; each lookup fails at once if the
 * id is missing or the view has another type. unbind nulls all eight fields so the holder drops
 * its view references. It clears its own target first, so a second call throws
 * IllegalStateException instead of running twice.
 */
package com.brirovel.doctor.view.adapter.farask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class MyReceiveFarAskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyReceiveFarAskAdapter.ViewHolder target;

  @UiThread
  public MyReceiveFarAskAdapter$ViewHolder_ViewBinding(MyReceiveFarAskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tnbTV = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTV'", TextView.class);
    target.gxyTV = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTV'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReceiveFarAskAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.nameTv = null;
    target.tnbTV = null;
    target.gxyTV = null;
    target.infoTv = null;
    target.stateImg = null;
    target.desTv = null;
    target.timeTv = null;
  }
}

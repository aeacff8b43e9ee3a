/*
 * Attaches the activity's three view fields to views found by id under a root view, and clears
 * them again in unbind.
 */
package com.brirovel.doctor.view.activity.new_follow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.adapter.new_follow.MyFollowWighetView;

public class BaseFollowInfoActivity_ViewBinding implements Unbinder {
  private BaseFollowInfoActivity target;

  @UiThread
  public BaseFollowInfoActivity_ViewBinding(BaseFollowInfoActivity target) {
    // With no root given, it searches the whole window through its decor view, so it must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFollowInfoActivity_ViewBinding(BaseFollowInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftBut = Utils.findRequiredViewAsType(source, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    target.followView = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'followView'", MyFollowWighetView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFollowInfoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.followView = null;
  }
}

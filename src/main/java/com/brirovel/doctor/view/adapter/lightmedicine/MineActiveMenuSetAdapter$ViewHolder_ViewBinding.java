/*
 * Attaches the six view fields of a MineActiveMenuSetAdapter.ViewHolder to a menu cell view by
 * resource id, and later clears them. unbind works once and throws if the binding was already
 * cleared.
 */
package com.brirovel.doctor.view.adapter.lightmedicine;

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

public class MineActiveMenuSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineActiveMenuSetAdapter.ViewHolder target;

  @UiThread
  public MineActiveMenuSetAdapter$ViewHolder_ViewBinding(MineActiveMenuSetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.operateImg = Utils.findRequiredViewAsType(source, R.id.operate_img, "field 'operateImg'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    // nullLayout is fetched as a plain View with no type check, because the field is declared as
    // View. Any widget with that id is accepted, but a missing id still throws.
    target.nullLayout = Utils.findRequiredView(source, R.id.null_layout, "field 'nullLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActiveMenuSetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled before the fields, so any later unbind call fails at once.
    this.target = null;

    target.operateImg = null;
    target.image = null;
    target.name = null;
    target.imageLayout = null;
    target.contentLayout = null;
    target.nullLayout = null;
  }
}

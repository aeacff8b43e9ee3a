/*
 * Binds the views of the net-ask layout to NetAskActivity's fields and sends clicks on four of
 * those views to its onViewClicked handler. The constructor looks up each required view by id
 * under the given root; when only the activity is passed, that root is its decor view. It keeps
 * the clickable views in private fields. unbind nulls the activity's view fields, detaches those
 * listeners, and throws if it is called a second time.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class NetAskActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks a binding that was already unbound.
   */
  private NetAskActivity target;

  /**
   * These click-target views are held only so that unbind can detach their listeners. Their names
   * are used as they stand.
   */
  private View view7f080283;

  private View view7f080336;

  private View view7f080297;

  private View view7f080337;

  @UiThread
  public NetAskActivity_ViewBinding(NetAskActivity target) {
    // The decor view is used as the search root, so every view in the window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetAskActivity_ViewBinding(final NetAskActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes this lookup fail, with the quoted field name given
    // in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'imgBanner'", ImageView.class);
    target.fiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'fiv'", ImageView.class);
    // select_pic_layout is both a field and a click target. It is found once as a View, then cast
    // to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.select_pic_layout, "field 'selectPicLayout' and method 'onViewClicked'");
    target.selectPicLayout = Utils.castView(view, R.id.select_pic_layout, "field 'selectPicLayout'", LinearLayout.class);
    view7f080336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_btn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.sub_btn, "field 'subBtn'", Button.class);
    view7f080283 = view;
    // A debounced listener suppresses rapid repeated taps, so a fast double tap on submit does not
    // trigger two submissions in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", EditText.class);
    // The back controls get only a listener; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f080337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetAskActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgBanner = null;
    target.fiv = null;
    target.selectPicLayout = null;
    target.subBtn = null;
    target.desTxt = null;

    // The listeners are detached because each anonymous listener keeps a reference to the
    // activity.
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f080337.setOnClickListener(null);
    view7f080337 = null;
  }
}

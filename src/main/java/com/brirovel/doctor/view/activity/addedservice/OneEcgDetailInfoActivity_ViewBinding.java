/*
 * Connects OneEcgDetailInfoActivity to its layout. The constructor looks up each annotated view
 * and stores it in the activity's fields. It also registers click listeners that forward to
 * onViewClicked. unbind reverses both steps and may be called only once.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class OneEcgDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OneEcgDetailInfoActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0801b0;

  private View view7f0801af;

  private View view7f080165;

  private View view7f08017a;

  @UiThread
  public OneEcgDetailInfoActivity_ViewBinding(OneEcgDetailInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneEcgDetailInfoActivity_ViewBinding(final OneEcgDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type, so
    // a layout change fails at bind time.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.agentInfo = Utils.findRequiredViewAsType(source, R.id.agent_info, "field 'agentInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0801b0 = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0801af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_txt, "method 'onViewClicked'");
    view7f080165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_txt, "method 'onViewClicked'");
    view7f08017a = view;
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
    OneEcgDetailInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.mineNameTxt = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.mineAgentTxt = null;
    target.userInfo = null;
    target.topLayout = null;
    target.agentInfo = null;

    // Clearing the listeners stops the views from keeping a reference to the activity.
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
    view7f0801af.setOnClickListener(null);
    view7f0801af = null;
    view7f080165.setOnClickListener(null);
    view7f080165 = null;
    view7f08017a.setOnClickListener(null);
    view7f08017a = null;
  }
}

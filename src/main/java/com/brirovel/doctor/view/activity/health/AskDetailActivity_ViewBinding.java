/*
 * Connects AskDetailActivity's annotated fields to the views found under a root view, and sends
 * clicks on five views (to_chat, agent_info, both left title views and the right title button) to
 * onViewClicked. The constructor does all the lookups and listener setup at once. unbind reverses
 * that work: it clears the target's fields, removes the listeners and drops its own references. A
 * second call to unbind fails.
 */
package com.brirovel.doctor.view.activity.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyGridView;

public class AskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings have been cleared.
   */
  private AskDetailActivity target;

  /**
   * These five view fields exist only so unbind can remove their click listeners later.
   */
  private View view7f0803e2;

  private View view7f0803e4;

  private View view7f0803e5;

  private View view7f0801d0;

  private View view7f0803e3;

  @UiThread
  public AskDetailActivity_ViewBinding(AskDetailActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskDetailActivity_ViewBinding(final AskDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    // to_chat is both a field and a click source, so it is looked up once, cast for the field,
    // stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.to_chat, "field 'toChat' and method 'onViewClicked'");
    target.toChat = Utils.castView(view, R.id.to_chat, "field 'toChat'", TextView.class);
    view7f0803e5 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.agent_info, "field 'agentInfo' and method 'onViewClicked'");
    target.agentInfo = Utils.castView(view, R.id.agent_info, "field 'agentInfo'", TextView.class);
    view7f0803e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
    target.rateDes = Utils.findRequiredViewAsType(source, R.id.rate_des, "field 'rateDes'", TextView.class);
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
    // The title views are only click sources and have no field in the activity, so they are looked
    // up without a cast.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0803e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0803e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    view7f0801d0 = view;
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
    AskDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views.
    target.des = null;
    target.toChat = null;
    target.gridview = null;
    target.userImg = null;
    target.mineNameTxt = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.mineAgentTxt = null;
    target.userInfo = null;
    target.agentInfo = null;
    target.rat = null;
    target.rateDes = null;
    target.serviceTv = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f0803e5.setOnClickListener(null);
    view7f0803e5 = null;
    view7f0803e2.setOnClickListener(null);
    view7f0803e2 = null;
    view7f0803e3.setOnClickListener(null);
    view7f0803e3 = null;
    view7f0803e4.setOnClickListener(null);
    view7f0803e4 = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}

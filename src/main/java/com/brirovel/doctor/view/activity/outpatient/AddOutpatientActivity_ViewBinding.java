/*
 * Connects AddOutpatientActivity's view fields and click handler to views found under a root view,
 * and undoes this on unbind. The constructor binds the header texts, tab strip, pager and avatar,
 * and routes the person header, the two back views and the right title button to onViewClicked
 * through debouncing listeners. unbind clears every field and listener and may run only once.
 */
package com.brirovel.doctor.view.activity.outpatient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.NoScrollViewPager;

public class AddOutpatientActivity_ViewBinding implements Unbinder {
  private AddOutpatientActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view7f09007f;

  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0905b6;

  @UiThread
  public AddOutpatientActivity_ViewBinding(AddOutpatientActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOutpatientActivity_ViewBinding(final AddOutpatientActivity target, View source) {
    this.target = target;

    View view;
    // The person header is both a bound field and a click source, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.agent_info, "field 'agentInfo' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.agentInfo = Utils.castView(view, R.id.agent_info, "field 'agentInfo'", TextView.class);
    view7f09007f = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the layout lacks the id or the view has another type.
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    // The back image and back button are click-only, so only their listener and view are kept.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    view7f0905b6 = view;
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
    AddOutpatientActivity target = this.target;
    // target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentInfo = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.tab = null;
    target.viewpage = null;
    target.userImg = null;
    target.mineNameTxt = null;
    target.mineAgentTxt = null;

    // Detaching the listeners drops their references to the activity.
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
  }
}

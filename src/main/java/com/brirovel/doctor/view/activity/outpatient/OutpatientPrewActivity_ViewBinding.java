/*
 * Connects OutpatientPrewActivity's annotated fields and its click handler to views under a given
 * root. The constructor looks up and casts each view, stores it on the activity, and gives four
 * views debouncing click listeners that forward to onViewClicked. unbind clears the fields and
 * listeners, and uses the four kept view references to detach those listeners.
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

public class OutpatientPrewActivity_ViewBinding implements Unbinder {
  private OutpatientPrewActivity target;

  private View view7f0803d9;

  private View view7f080364;

  private View view7f08038c;

  private View view7f080395;

  @UiThread
  public OutpatientPrewActivity_ViewBinding(OutpatientPrewActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView; the activity
    // binds right after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutpatientPrewActivity_ViewBinding(final OutpatientPrewActivity target, View source) {
    this.target = target;

    View view;
    // agent_info is both a field and a click target, so the looked-up view is cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.agent_info, "field 'agentInfo' and method 'onViewClicked'");
    target.agentInfo = Utils.castView(view, R.id.agent_info, "field 'agentInfo'", TextView.class);
    view7f0803d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and cast; no listeners are attached to them. Each lookup
    // throws if the id is absent or has the wrong type.
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f080364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f08038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_right_but gets a listener that forwards to onViewClicked but has no field on the
    // activity, so only this class holds a reference to it.
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    view7f080395 = view;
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
    OutpatientPrewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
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

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // listener classes.
    view7f0803d9.setOnClickListener(null);
    view7f0803d9 = null;
    view7f080364.setOnClickListener(null);
    view7f080364 = null;
    view7f08038c.setOnClickListener(null);
    view7f08038c = null;
    view7f080395.setOnClickListener(null);
    view7f080395 = null;
  }
}

/*
 * Connects FollowInfoActivity's annotated fields to the views under a root view and attaches click
 * handlers, then undoes both in unbind. The constructor looks up each required view by id and
 * stores it in the matching activity field. It gives four views debounced listeners that all
 * forward to onViewClicked, and it keeps those four views in its own fields so unbind can detach
 * them. Binding must happen after the layout is inflated, and unbind can run only once per
 * instance.
 */
package com.brirovel.doctor.view.activity.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyGridView;

public class FollowInfoActivity_ViewBinding implements Unbinder {
  private FollowInfoActivity target;

  /**
   * Each of the four view fields keeps a view that has a click listener, so unbind can remove that
   * listener after the activity fields are cleared.
   */
  private View view7f09007f;

  private View view7f090558;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public FollowInfoActivity_ViewBinding(FollowInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowInfoActivity_ViewBinding(final FollowInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception when the id is absent from the tree or the view
    // is not of the given class, so a layout change shows up right at bind time.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // agent_info is both a field and a click target, so it is found once as a plain View, cast for
    // the field, kept for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.agent_info, "field 'agentInfo' and method 'onViewClicked'");
    target.agentInfo = Utils.castView(view, R.id.agent_info, "field 'agentInfo'", TextView.class);
    view7f09007f = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not, for example, start AddFollowActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.methodTv = Utils.findRequiredViewAsType(source, R.id.method_tv, "field 'methodTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.followTimeLayout = Utils.findRequiredViewAsType(source, R.id.follow_time_layout, "field 'followTimeLayout'", LinearLayout.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'gridview'", MyGridView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_left_img and title_left_but have no activity field; they are looked up only to attach
    // a listener.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowInfoActivity target = this.target;
    // Clearing target first makes a second unbind call fail here rather than setting the
    // already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.mineNameTxt = null;
    target.typeTv = null;
    target.mineAgentTxt = null;
    target.userInfo = null;
    target.topLayout = null;
    target.agentInfo = null;
    target.des = null;
    target.methodTv = null;
    target.time = null;
    target.followTimeLayout = null;
    target.resultTitle = null;
    target.result = null;
    target.gridview = null;
    target.sv = null;
    target.submit = null;

    // Detaching the listeners removes the anonymous classes that still hold the activity through
    // the captured target.
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}

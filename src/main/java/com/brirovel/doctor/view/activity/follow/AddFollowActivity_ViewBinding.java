/*
 * Connects AddFollowActivity's fourteen annotated fields to views in a layout and routes six
 * clickable views to onViewClicked through debouncing listeners. The clickable views are
 * title_left_img, title_left_but, agent_info, type, time and submit. Every lookup is required, so
 * a missing id or a view of the wrong type throws while binding. unbind clears all fourteen
 * fields, detaches the six listeners, and refuses a second call.
 */
package com.brirovel.doctor.view.activity.follow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class AddFollowActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here marks the binding as already undone.
   */
  private AddFollowActivity target;

  /**
   * Each of the six view fields holds one clickable view only so that unbind can detach its
   * listener.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0905a0;

  private View view7f09007f;

  private View view7f090605;

  private View view7f090558;

  @UiThread
  public AddFollowActivity_ViewBinding(AddFollowActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFollowActivity_ViewBinding(final AddFollowActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up first and cast separately, because the same view reference is
    // also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // agent_info and submit are wired to onViewClicked like the others; what a click does is
    // decided only by that method's switch.
    view = Utils.findRequiredView(source, R.id.agent_info, "field 'agentInfo' and method 'onViewClicked'");
    target.agentInfo = Utils.castView(view, R.id.agent_info, "field 'agentInfo'", TextView.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type text opens the spinner through onViewClicked.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view7f090605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time text opens the date-time picker through onViewClicked.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f0905a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner gets no click handler here; the type text opens it instead.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFollowActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.userImg = null;
    target.mineNameTxt = null;
    target.typeTv = null;
    target.mineAgentTxt = null;
    target.userInfo = null;
    target.topLayout = null;
    target.agentInfo = null;
    target.type = null;
    target.time = null;
    target.des = null;
    target.submit = null;
    target.spinner = null;

    // Each of the six views is detached from its listener and then its field is cleared.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090605.setOnClickListener(null);
    view7f090605 = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
  }
}

/*
 * Connects SugarFollowSignActivity's views to its fields and sends clicks on six of those views to
 * the activity's single onViewClicked method. Each clickable view gets a debouncing listener and
 * is also kept in a field of this object, so unbind can later remove those listeners. The object
 * is single-use: bind once in a constructor, then call unbind once. A second unbind throws an
 * exception.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class SugarFollowSignActivity_ViewBinding implements Unbinder {
  private SugarFollowSignActivity target;

  private View timeLayoutView;

  private View toSignImgView;

  private View signImgView;

  private View submitView;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public SugarFollowSignActivity_ViewBinding(SugarFollowSignActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarFollowSignActivity_ViewBinding(final SugarFollowSignActivity target, View source) {
    this.target = target;

    View view;
    // The "Required" lookups throw instead of returning null when an id is missing or the view has
    // the wrong type. The layout and these ids must stay in step.
    target.nextTime = Utils.findRequiredViewAsType(source, R.id.next_time, "field 'nextTime'", TextView.class);
    // One view serves as both a field and a click source. The local reference is saved so unbind
    // can detach its listener even after the field on target is cleared.
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    timeLayoutView = view;
    // The debouncing listener filters quick repeated taps before it forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'agentName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.to_sign_img, "field 'toSignImg' and method 'onViewClicked'");
    target.toSignImg = Utils.castView(view, R.id.to_sign_img, "field 'toSignImg'", ImageView.class);
    toSignImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_img, "field 'signImg' and method 'onViewClicked'");
    target.signImg = Utils.castView(view, R.id.sign_img, "field 'signImg'", ImageView.class);
    signImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactPeopleEd = Utils.findRequiredViewAsType(source, R.id.contact_people_ed, "field 'contactPeopleEd'", EditText.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No target field is bound for title_left_img or title_left_but; only their click routing is
    // set up here.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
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
    SugarFollowSignActivity target = this.target;
    // Makes unbind usable only once: target is cleared below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextTime = null;
    target.timeLayout = null;
    target.agentName = null;
    target.toSignImg = null;
    target.signImg = null;
    target.contactPeopleEd = null;
    target.phoneEd = null;
    target.submit = null;

    // Each anonymous listener captures target, so removing them drops the views' hold on the
    // activity.
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    toSignImgView.setOnClickListener(null);
    toSignImgView = null;
    signImgView.setOnClickListener(null);
    signImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}

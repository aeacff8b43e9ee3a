/*
 * Connects HighFollowSignActivity's view fields to views in its layout and sends clicks on six
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under a root view and stores it in the activity. For each clickable view it also keeps its own
 * reference, so that unbind can later detach the listener. unbind drops all of these references,
 * and because it clears target first, a second call throws.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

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

public class HighFollowSignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which makes a null target mean the bindings are already gone.
   */
  private HighFollowSignActivity target;

  /**
   * These are kept only so unbind can remove their click listeners. The two title views have no
   * activity field, so these are the only references to them.
   */
  private View timeLayoutView;
  private View toSignImgView;
  private View signImgView;
  private View submitView;
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public HighFollowSignActivity_ViewBinding(HighFollowSignActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    // The lookups are required ones and throw if an id is absent, so this must run after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighFollowSignActivity_ViewBinding(final HighFollowSignActivity target, View source) {
    this.target = target;

    target.nextTime = Utils.findRequiredViewAsType(source, R.id.next_time, "field 'nextTime'", TextView.class);
    View view;
    // One lookup serves both a field and a listener, so the view is found once and then cast. The
    // description text only appears in the error raised when the id or the type does not match.
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    timeLayoutView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled. That keeps a rapid double tap from running onViewClicked twice.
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
    // The title back image and button are bound only to the click handler. No activity field
    // refers to them.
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
    HighFollowSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to the old layout.
    target.nextTime = null;
    target.timeLayout = null;
    target.agentName = null;
    target.toSignImg = null;
    target.signImg = null;
    target.contactPeopleEd = null;
    target.phoneEd = null;
    target.submit = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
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

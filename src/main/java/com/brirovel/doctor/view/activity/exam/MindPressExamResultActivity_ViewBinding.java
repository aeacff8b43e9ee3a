/*
 * Binds MindPressExamResultActivity's fifteen annotated view fields to views found under a root
 * view. It also connects the two click targets, the title back image and retest, to onViewClicked
 * through DebouncingOnClickListener. unbind reverses this by setting every field to null, removing
 * both listeners and refusing a second call.
 */
package com.brirovel.doctor.view.activity.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class MindPressExamResultActivity_ViewBinding implements Unbinder {
  private MindPressExamResultActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0905b5;

  private View view7f090496;

  @UiThread
  public MindPressExamResultActivity_ViewBinding(MindPressExamResultActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MindPressExamResultActivity_ViewBinding(final MindPressExamResultActivity target,
      View source) {
    this.target = target;

    View view;
    // title_left_img is both a field and a click target, so it gets one lookup, a checked cast and
    // then a listener on that same instance.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is missing or the view type differs, so these fields
    // are never left null once construction succeeds.
    target.titleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'titleContentTv'", TextView.class);
    target.resultImg = Utils.findRequiredViewAsType(source, R.id.result_img, "field 'resultImg'", ImageView.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.goodLine = Utils.findRequiredViewAsType(source, R.id.good_line, "field 'goodLine'", TextView.class);
    target.goodDes = Utils.findRequiredViewAsType(source, R.id.good_des, "field 'goodDes'", TextView.class);
    target.mindleImg = Utils.findRequiredViewAsType(source, R.id.mindle_img, "field 'mindleImg'", ImageView.class);
    target.mindleLine = Utils.findRequiredViewAsType(source, R.id.mindle_line, "field 'mindleLine'", TextView.class);
    target.mindleDes = Utils.findRequiredViewAsType(source, R.id.mindle_des, "field 'mindleDes'", TextView.class);
    target.badImg = Utils.findRequiredViewAsType(source, R.id.bad_img, "field 'badImg'", ImageView.class);
    target.badLine = Utils.findRequiredViewAsType(source, R.id.bad_line, "field 'badLine'", TextView.class);
    target.badDes = Utils.findRequiredViewAsType(source, R.id.bad_des, "field 'badDes'", TextView.class);
    target.resultDes = Utils.findRequiredViewAsType(source, R.id.result_des, "field 'resultDes'", TextView.class);
    // retest follows the same pattern as the back image: one lookup, a cast into the field, and
    // the view stored for unbind.
    view = Utils.findRequiredView(source, R.id.retest, "field 'retest' and method 'onViewClicked'");
    target.retest = Utils.castView(view, R.id.retest, "field 'retest'", TextView.class);
    view7f090496 = view;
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
    MindPressExamResultActivity target = this.target;
    // Guards against a second call; target is set to null right after, so the cleanup runs only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleContentTv = null;
    target.resultImg = null;
    target.resultTitle = null;
    target.goodImg = null;
    target.goodLine = null;
    target.goodDes = null;
    target.mindleImg = null;
    target.mindleLine = null;
    target.mindleDes = null;
    target.badImg = null;
    target.badLine = null;
    target.badDes = null;
    target.resultDes = null;
    target.retest = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
  }
}

/*
 * Extends the base info binding. The super constructor binds BaseFollowInfoActivity's views, and
 * this class then attaches debouncing click listeners for title_right_but, title_right_img,
 * title_left_img and title_left_but that forward to HighFollowInfoActivity.onViewClicked. unbind
 * detaches its own four listeners and clears its target, then calls super.unbind so the base
 * bindings are released as well. A second call throws.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.activity.new_follow.BaseFollowInfoActivity_ViewBinding;

public class HighFollowInfoActivity_ViewBinding extends BaseFollowInfoActivity_ViewBinding {
  /**
   * This target is separate from the one the base binding keeps; here it only detects a repeated
   * unbind.
   */
  private HighFollowInfoActivity target;

  private View view7f0905b6;

  private View view7f0905b7;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public HighFollowInfoActivity_ViewBinding(HighFollowInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighFollowInfoActivity_ViewBinding(final HighFollowInfoActivity target, View source) {
    // The base bindings must be in place first, because the base class owns the fields these views
    // feed.
    super(target, source);

    this.target = target;

    View view;
    // These four views are bound only for clicks, so unbind has no activity fields to null here.
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    view7f0905b6 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so edit cannot open two step screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    view7f0905b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  public void unbind() {
    HighFollowInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated call fail at the check above.
    this.target = null;


    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
    view7f0905b7.setOnClickListener(null);
    view7f0905b7 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;

    // The base cleanup runs last, after the listeners added here have been removed.
    super.unbind();
  }
}

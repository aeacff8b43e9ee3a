/*
 * Extends the base follow-info binding with click wiring for four title controls, left and right,
 * each forwarding to SugarFollowInfoActivity.onViewClicked. The superclass constructor runs first
 * and binds the inherited views. This class then adds its listeners. unbind removes them before
 * delegating to the superclass.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.activity.new_follow.BaseFollowInfoActivity_ViewBinding;

public class SugarFollowInfoActivity_ViewBinding extends BaseFollowInfoActivity_ViewBinding {
  /**
   * This is a separate reference from any the superclass keeps, and it only serves as this level's
   * already-unbound marker.
   */
  private SugarFollowInfoActivity target;

  private View view2131297718;

  private View view2131297719;

  private View view2131297717;

  private View view2131297716;

  @UiThread
  public SugarFollowInfoActivity_ViewBinding(SugarFollowInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarFollowInfoActivity_ViewBinding(final SugarFollowInfoActivity target, View source) {
    // The base bindings must exist before the listeners are attached, because Java requires super
    // to run first.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    view2131297718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    view2131297719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Repeated unbinding throws here, before any listener is touched or the superclass is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297718.setOnClickListener(null);
    view2131297718 = null;
    view2131297719.setOnClickListener(null);
    view2131297719 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;

    // The superclass is unbound last, after this class has detached its own four listeners.
    super.unbind();
  }
}

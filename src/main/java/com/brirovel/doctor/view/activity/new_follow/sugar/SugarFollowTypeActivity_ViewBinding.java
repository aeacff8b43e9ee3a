/*
 * Binds the follow-type screen to its activity. It stores the two MySelectInputView selectors in
 * the activity's fields and sends clicks from the two title-bar views and submit to the activity's
 * onViewClicked through debouncing listeners. The three clicked views are kept so unbind can
 * detach their listeners. unbind clears target first, so a second call throws.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;

public class SugarFollowTypeActivity_ViewBinding implements Unbinder {
  private SugarFollowTypeActivity target;

  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  @UiThread
  public SugarFollowTypeActivity_ViewBinding(SugarFollowTypeActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarFollowTypeActivity_ViewBinding(final SugarFollowTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or the view found is not a MySelectInputView.
    target.followTypeSelect = Utils.findRequiredViewAsType(source, R.id.follow_type_select, "field 'followTypeSelect'", MySelectInputView.class);
    target.nextSelect = Utils.findRequiredViewAsType(source, R.id.next_select, "field 'nextSelect'", MySelectInputView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit has no field in this activity; it is bound only for its click, which onViewClicked
    // handles by id.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSource2 = view;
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
    SugarFollowTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followTypeSelect = null;
    target.nextSelect = null;

    // The listeners capture target, so each one is removed to stop the views from holding the
    // activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}

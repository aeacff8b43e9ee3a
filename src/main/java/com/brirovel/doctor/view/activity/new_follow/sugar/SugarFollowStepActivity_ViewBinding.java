/*
 * Wires the follow-up step screen to its activity. It looks up ten count TextViews and the submit
 * TextView in the given root view and stores them in the activity's fields. It also attaches a
 * debouncing click listener to thirteen views (submit, two title-bar views and ten row layouts),
 * and every listener forwards to the activity's single onViewClicked, which must tell them apart
 * by view id. Each clicked view is kept in its own field so unbind can detach its listener later.
 * The content view must already be set when the binding is built, because a missing id makes the
 * lookup throw.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class SugarFollowStepActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is what marks
   * the bindings as cleared.
   */
  private SugarFollowStepActivity target;

  /**
   * viewSource holds submit and viewSource1 to viewSource12 hold the other clicked views, so
   * unbind can remove their listeners without looking them up again.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  private View viewSource10;

  private View viewSource11;

  private View viewSource12;

  @UiThread
  public SugarFollowStepActivity_ViewBinding(SugarFollowStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarFollowStepActivity_ViewBinding(final SugarFollowStepActivity target, View source) {
    this.target = target;

    // Reused for each clicked view before it is stored in its viewSource field.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.followPicCount = Utils.findRequiredViewAsType(source, R.id.follow_pic_count, "field 'followPicCount'", TextView.class);
    target.followSymptomCount = Utils.findRequiredViewAsType(source, R.id.follow_symptom_count, "field 'followSymptomCount'", TextView.class);
    target.followTizhengCount = Utils.findRequiredViewAsType(source, R.id.follow_tizheng_count, "field 'followTizhengCount'", TextView.class);
    target.followLifeMethodCount = Utils.findRequiredViewAsType(source, R.id.follow_life_method_count, "field 'followLifeMethodCount'", TextView.class);
    target.followAssistCount = Utils.findRequiredViewAsType(source, R.id.follow_assist_count, "field 'followAssistCount'", TextView.class);
    target.followMedicineCount = Utils.findRequiredViewAsType(source, R.id.follow_medicine_count, "field 'followMedicineCount'", TextView.class);
    target.followTypeCount = Utils.findRequiredViewAsType(source, R.id.follow_type_count, "field 'followTypeCount'", TextView.class);
    target.followChangeCount = Utils.findRequiredViewAsType(source, R.id.follow_change_count, "field 'followChangeCount'", TextView.class);
    target.followChangeMedicineCount = Utils.findRequiredViewAsType(source, R.id.follow_change_medicine_count, "field 'followChangeMedicineCount'", TextView.class);
    target.followSignCount = Utils.findRequiredViewAsType(source, R.id.follow_sign_count, "field 'followSignCount'", TextView.class);
    // submit is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSource = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-bar views have no field in the activity; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten row layouts from here on all share the one handler, so each id must have its own
    // case in onViewClicked to do anything.
    view = Utils.findRequiredView(source, R.id.follow_pic_rel, "method 'onViewClicked'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_symptom_rel, "method 'onViewClicked'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_tizheng_rel, "method 'onViewClicked'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_life_method_rel, "method 'onViewClicked'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_assist_rel, "method 'onViewClicked'");
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_medicine_rel, "method 'onViewClicked'");
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_type_rel, "method 'onViewClicked'");
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_change_rel, "method 'onViewClicked'");
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_change_medicine_rel, "method 'onViewClicked'");
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_sign_rel, "method 'onViewClicked'");
    viewSource12 = view;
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
    SugarFollowStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below, so even a partly finished unbind counts as done.
    this.target = null;

    // Clearing the activity's fields drops its references to the views once the layout goes away.
    target.followPicCount = null;
    target.followSymptomCount = null;
    target.followTizhengCount = null;
    target.followLifeMethodCount = null;
    target.followAssistCount = null;
    target.followMedicineCount = null;
    target.followTypeCount = null;
    target.followChangeCount = null;
    target.followChangeMedicineCount = null;
    target.followSignCount = null;
    target.submit = null;

    // The listeners capture target, so each is removed to keep the views from holding the
    // activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
  }
}

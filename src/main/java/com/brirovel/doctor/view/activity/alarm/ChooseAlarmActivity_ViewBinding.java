/*
 * Looks up the views of ChooseAlarmActivity's layout, stores them in the activity's fields and
 * routes clicks on four of them to its onViewClicked method. The constructor does every lookup and
 * listener setup in one pass, and unbind reverses it by nulling the activity's fields and
 * detaching those listeners. The view7f… fields keep the clicked views so unbind can still reach
 * them after the activity's fields are cleared.
 */
package com.brirovel.doctor.view.activity.alarm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;

public class ChooseAlarmActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ChooseAlarmActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the three fields
   * below.
   */
  private View view7f09010e;

  private View view7f09029a;

  private View view7f09047a;

  private View view7f0905b5;

  @UiThread
  public ChooseAlarmActivity_ViewBinding(ChooseAlarmActivity target) {
    // The window's decor view is the search root, so each id below is looked up across the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAlarmActivity_ViewBinding(final ChooseAlarmActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, quoting the text given here, when the id is missing or the
    // view has the wrong type, so a layout change fails at bind time instead of leaving a null
    // field.
    target.titleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'titleContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.case_history_layout, "field 'caseHistoryLayout' and method 'onViewClicked'");
    target.caseHistoryLayout = Utils.castView(view, R.id.case_history_layout, "field 'caseHistoryLayout'", RelativeLayout.class);
    view7f09010e = view;
    // The debouncing listener ignores further clicks on any debounced view until a runnable posted
    // to the view's queue re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_report, "field 'healthReport' and method 'onViewClicked'");
    target.healthReport = Utils.castView(view, R.id.health_report, "field 'healthReport'", RelativeLayout.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_layout, "field 'recordLayout' and method 'onViewClicked'");
    target.recordLayout = Utils.castView(view, R.id.record_layout, "field 'recordLayout'", RelativeLayout.class);
    view7f09047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top, "field 'topLayout'", RelativeLayout.class);
    target.agentAlarmNumTxt = Utils.findRequiredViewAsType(source, R.id.agent_alarm_num_txt, "field 'agentAlarmNumTxt'", TextView.class);
    target.peopleAlarmNumTxt = Utils.findRequiredViewAsType(source, R.id.people_alarm_num_txt, "field 'peopleAlarmNumTxt'", TextView.class);
    target.oldAlarmNumTxt = Utils.findRequiredViewAsType(source, R.id.old_alarm_num_txt, "field 'oldAlarmNumTxt'", TextView.class);
    // The back image has no field on the activity; only its listener is bound, and only
    // view7f0905b5 refers to it.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0905b5 = view;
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
    ChooseAlarmActivity target = this.target;
    // The first unbind nulls target before clearing anything, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContentTv = null;
    target.caseHistoryLayout = null;
    target.healthReport = null;
    target.recordLayout = null;
    target.topLayout = null;
    target.agentAlarmNumTxt = null;
    target.peopleAlarmNumTxt = null;
    target.oldAlarmNumTxt = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f09047a.setOnClickListener(null);
    view7f09047a = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
  }
}

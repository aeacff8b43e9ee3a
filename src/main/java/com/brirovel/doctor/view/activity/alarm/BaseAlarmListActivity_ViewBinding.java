/*
 * Connects BaseAlarmListActivity's annotated fields and click handler to views found under a root
 * view, and reverses this on unbind. The constructor looks up each view by id and fails if one is
 * absent. It stores the typed views into the activity's fields and sends clicks from the five tabs
 * and the two title-bar views to onViewClicked. The seven View fields keep those clicked views so
 * that unbind can detach their listeners. unbind may run only once: it clears target first and
 * throws on a second call.
 */
package com.brirovel.doctor.view.activity.alarm;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseAlarmListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set by the constructor and set to null by unbind, and that null
   * value is what marks the bindings as cleared.
   */
  private BaseAlarmListActivity target;

  private View view7f0905c6;

  private View view7f090644;

  private View view7f0903c4;

  private View view7f0903f1;

  private View view7f0902d0;

  private View view7f0905b5;

  private View view7f0905b4;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public BaseAlarmListActivity_ViewBinding(BaseAlarmListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAlarmListActivity_ViewBinding(final BaseAlarmListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field for that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.docList = Utils.findRequiredViewAsType(source, R.id.doc_list, "field 'docList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.toady_alarm, "field 'toadyAlarm' and method 'onViewClicked'");
    target.toadyAlarm = Utils.castView(view, R.id.toady_alarm, "field 'toadyAlarm'", TextView.class);
    view7f0905c6 = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // on a tab does not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_alarm, "field 'waitAlarm' and method 'onViewClicked'");
    target.waitAlarm = Utils.castView(view, R.id.wait_alarm, "field 'waitAlarm'", TextView.class);
    view7f090644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_alarm, "field 'nowAlarm' and method 'onViewClicked'");
    target.nowAlarm = Utils.castView(view, R.id.now_alarm, "field 'nowAlarm'", TextView.class);
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.over_alarm, "field 'overAlarm' and method 'onViewClicked'");
    target.overAlarm = Utils.castView(view, R.id.over_alarm, "field 'overAlarm'", TextView.class);
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ignore_alarm, "field 'ignoreAlarm' and method 'onViewClicked'");
    target.ignoreAlarm = Utils.castView(view, R.id.ignore_alarm, "field 'ignoreAlarm'", TextView.class);
    view7f0902d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title views are bound only for clicks and are never stored in activity fields.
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
    BaseAlarmListActivity target = this.target;
    // Reading target and then clearing it makes a second unbind fail here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields meets null, so unbind must come after the
    // activity's last use of its views.
    target.refreshLayout = null;
    target.docList = null;
    target.toadyAlarm = null;
    target.waitAlarm = null;
    target.nowAlarm = null;
    target.overAlarm = null;
    target.ignoreAlarm = null;

    // Removing each listener stops the views from holding the listener objects that refer back to
    // the activity.
    view7f0905c6.setOnClickListener(null);
    view7f0905c6 = null;
    view7f090644.setOnClickListener(null);
    view7f090644 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}

/*
 * Connects OldMainActivity's annotated fields and its onViewClicked handler to the inflated views.
 * The constructor looks up each required view in the source view and stores it in the matching
 * activity field. For the ten clickable views it also installs a debouncing listener that forwards
 * to onViewClicked, and keeps each of those views in its own field. unbind reverses all of this
 * once, clearing the activity's fields and detaching every listener; a second call throws.
 */
package com.brirovel.doctor.view.activity.oldcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MyProgressBar;

public class OldMainActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind. unbind uses null to detect that the
   * bindings are already cleared.
   */
  private OldMainActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can detach it. The
   * two title views are held only here, because the activity has no fields for them.
   */
  private View view7f09028a;

  private View view7f090516;

  private View view7f090225;

  private View view7f0903af;

  private View view7f09009a;

  private View view7f0900a1;

  private View view7f090298;

  private View view7f09048a;

  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public OldMainActivity_ViewBinding(OldMainActivity target) {
    // This form uses the window's decor view as the search root, so it can only find the layout's
    // views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldMainActivity_ViewBinding(final OldMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has the wrong type, so a layout change shows up at bind time.
    target.groupSpinner = Utils.findRequiredViewAsType(source, R.id.group_spinner, "field 'groupSpinner'", Spinner.class);
    // Views that need both a field and a click handler are looked up once and then cast, so the
    // stored field and the view that gets the listener are the same object.
    view = Utils.findRequiredView(source, R.id.group_name_txt, "field 'groupNameTxt' and method 'onViewClicked'");
    target.groupNameTxt = Utils.castView(view, R.id.group_name_txt, "field 'groupNameTxt'", TextView.class);
    view7f09028a = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked, so a double
    // tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_layout, "field 'signLayout' and method 'onViewClicked'");
    target.signLayout = Utils.castView(view, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
    view7f090516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'finishTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_layout, "field 'finishLayout' and method 'onViewClicked'");
    target.finishLayout = Utils.castView(view, R.id.finish_layout, "field 'finishLayout'", LinearLayout.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noSignTv = Utils.findRequiredViewAsType(source, R.id.no_sign_tv, "field 'noSignTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_sign_layout, "field 'noSignLayout' and method 'onViewClicked'");
    target.noSignLayout = Utils.castView(view, R.id.no_sign_layout, "field 'noSignLayout'", LinearLayout.class);
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ask, assist, health and report tiles have no counter text, so only their layouts are
    // bound.
    view = Utils.findRequiredView(source, R.id.ask_layout, "field 'askLayout' and method 'onViewClicked'");
    target.askLayout = Utils.castView(view, R.id.ask_layout, "field 'askLayout'", LinearLayout.class);
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.assist_layout, "field 'assistLayout' and method 'onViewClicked'");
    target.assistLayout = Utils.castView(view, R.id.assist_layout, "field 'assistLayout'", LinearLayout.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_layout, "field 'healthLayout' and method 'onViewClicked'");
    target.healthLayout = Utils.castView(view, R.id.health_layout, "field 'healthLayout'", LinearLayout.class);
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_layout, "field 'reportLayout' and method 'onViewClicked'");
    target.reportLayout = Utils.castView(view, R.id.report_layout, "field 'reportLayout'", LinearLayout.class);
    view7f09048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress bar, chart and member list take no clicks, so they are bound without listeners
    // or saved view fields.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", MyProgressBar.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.groupListview = Utils.findRequiredViewAsType(source, R.id.group_listview, "field 'groupListview'", RecyclerView.class);
    // The two title views are bound only for their click handler; the activity keeps no field for
    // them.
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
    OldMainActivity target = this.target;
    // Marks the binding as cleared before touching anything else. A second call sees the null
    // target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbind.
    target.groupSpinner = null;
    target.groupNameTxt = null;
    target.signTv = null;
    target.signLayout = null;
    target.finishTv = null;
    target.finishLayout = null;
    target.noSignTv = null;
    target.noSignLayout = null;
    target.askLayout = null;
    target.assistLayout = null;
    target.healthLayout = null;
    target.reportLayout = null;
    target.progressBar = null;
    target.chart = null;
    target.groupListview = null;

    // Each listener holds the activity, so it is detached from its view before the saved reference
    // is dropped.
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
    view7f090516.setOnClickListener(null);
    view7f090516 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}

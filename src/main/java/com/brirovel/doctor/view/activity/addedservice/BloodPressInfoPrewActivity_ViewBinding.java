/*
 * Connects BloodPressInfoPrewActivity to its layout in the same way as the info screen binding,
 * with fewer click targets. Only the title image and title button get debounced listeners that
 * call onViewClicked. Time, diagnosis, report and start time are bound as plain TextViews with no
 * click handling. unbind nulls every bound field and detaches both listeners. It can run only
 * once.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.MiddleTabView;
import com.brirovel.doctor.view.wighet.MyListView;

public class BloodPressInfoPrewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as the marker that bindings are
   * already cleared.
   */
  private BloodPressInfoPrewActivity target;

  /**
   * This field and the next keep the two clickable title views so their listeners can be removed
   * in unbind.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  @UiThread
  public BloodPressInfoPrewActivity_ViewBinding(BloodPressInfoPrewActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressInfoPrewActivity_ViewBinding(final BloodPressInfoPrewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field text if the id is
    // missing or the view has a different type.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    // Debounced, so a repeated tap delivered before clicks are re-enabled on the main thread is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.mineNameTxt = Utils.findRequiredViewAsType(source, R.id.mine_name_txt, "field 'mineNameTxt'", TextView.class);
    target.gxyTv = Utils.findRequiredViewAsType(source, R.id.gxy_tv, "field 'gxyTv'", TextView.class);
    target.tnbTv = Utils.findRequiredViewAsType(source, R.id.tnb_tv, "field 'tnbTv'", TextView.class);
    target.mineAgentTxt = Utils.findRequiredViewAsType(source, R.id.mine_agent_txt, "field 'mineAgentTxt'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.agentInfo = Utils.findRequiredViewAsType(source, R.id.agent_info, "field 'agentInfo'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", MiddleTabView.class);
    // Unlike the info screen, time carries no click listener here, so tapping it does not call
    // onViewClicked.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Diagnosis and report are bound as TextView, so the layout may use non-editable views for
    // them.
    target.zhenduan = Utils.findRequiredViewAsType(source, R.id.zhenduan, "field 'zhenduan'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    // The field is named startTime in this activity, not startTimeTV, though it uses the same view
    // id.
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.listviewLayout = Utils.findRequiredViewAsType(source, R.id.listview_layout, "field 'listviewLayout'", LinearLayout.class);
    target.nightTabView = Utils.findRequiredViewAsType(source, R.id.night_tab_view, "field 'nightTabView'", MiddleTabView.class);
    target.nightChart1 = Utils.findRequiredViewAsType(source, R.id.night_chart1, "field 'nightChart1'", LineChart.class);
    target.nightListview = Utils.findRequiredViewAsType(source, R.id.night_listview, "field 'nightListview'", MyListView.class);
    target.nightListviewLayout = Utils.findRequiredViewAsType(source, R.id.night_listview_layout, "field 'nightListviewLayout'", LinearLayout.class);
    target.nightChartLayout = Utils.findRequiredViewAsType(source, R.id.night_chart_layout, "field 'nightChartLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressInfoPrewActivity target = this.target;
    // A second unbind call throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.userImg = null;
    target.mineNameTxt = null;
    target.gxyTv = null;
    target.tnbTv = null;
    target.mineAgentTxt = null;
    target.userInfo = null;
    target.topLayout = null;
    target.agentInfo = null;
    target.tabView = null;
    target.time = null;
    target.zhenduan = null;
    target.report = null;
    target.startTime = null;
    target.listview = null;
    target.listviewLayout = null;
    target.nightTabView = null;
    target.nightChart1 = null;
    target.nightListview = null;
    target.nightListviewLayout = null;
    target.nightChartLayout = null;

    // Only these two views had listeners attached, so only they are detached.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
  }
}

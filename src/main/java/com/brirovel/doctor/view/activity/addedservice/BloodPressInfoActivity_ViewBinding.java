/*
 * Connects BloodPressInfoActivity to its layout: the constructor looks up each required view under
 * a root view, stores it in the matching activity field, and gives four views (title image, title
 * button, time, submit) debounced click listeners that all call the activity's onViewClicked.
 * unbind reverses this. It nulls every field it filled and removes the four listeners. The
 * constructor must run once, after the layout is in place, and unbind once afterwards. A second
 * unbind throws.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class BloodPressInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here is how unbind detects that the bindings
   * were already cleared.
   */
  private BloodPressInfoActivity target;

  /**
   * This field and the three below keep the clickable views so unbind can remove their listeners
   * even after the activity's own fields are nulled.
   */
  private View view7f0905b5;

  private View view7f0905b4;

  private View view7f0905a0;

  private View view7f090558;

  @UiThread
  public BloodPressInfoActivity_ViewBinding(BloodPressInfoActivity target) {
    // Uses the window's decor view as the search root, so it only works after setContentView;
    // before that the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressInfoActivity_ViewBinding(final BloodPressInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field text, when the id is
    // absent or the view has another type, so a layout missing any of these ids stops the whole
    // bind.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    // Looked up and cast in two steps because the untyped view is also needed below to attach the
    // listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0905b5 = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // re-enabled clicks after the first, so a fast double tap reaches onViewClicked only once.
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
    // The time text is bound both as a field and as a click source, unlike the start time text
    // further down.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f0905a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The diagnosis and report fields are bound as EditText here, so this screen's layout must
    // supply editable views under these ids.
    target.zhenduan = Utils.findRequiredViewAsType(source, R.id.zhenduan, "field 'zhenduan'", EditText.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", EditText.class);
    // The submit view is a TextView, but its clicks go to the same onViewClicked as the title
    // controls; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTimeTV = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTimeTV'", TextView.class);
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
    BloodPressInfoActivity target = this.target;
    // Checked before anything else, so calling unbind twice fails fast instead of hitting null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call sees null and throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views it was given at bind time.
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
    target.submit = null;
    target.startTimeTV = null;
    target.listview = null;
    target.listviewLayout = null;
    target.nightTabView = null;
    target.nightChart1 = null;
    target.nightListview = null;
    target.nightListviewLayout = null;
    target.nightChartLayout = null;

    // Removing the listeners breaks the link from each view to an anonymous listener that still
    // references the activity.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
  }
}

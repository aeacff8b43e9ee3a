/*
 * ButterKnife view binding for BloodPressChartFragment. The constructor looks up six views in the
 * inflated layout by id and writes them into the fragment's fields, and unbind nulls those fields
 * again. ButterKnife.bind in onCreateView creates it, so the fields are filled before chart setup.
 */
package com.brirovel.doctor.view.fragment.agentinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirovel.doctor.R;
import com.brirovel.doctor.view.wighet.CenterRoundTabView;

public class BloodPressChartFragment_ViewBinding implements Unbinder {
  private BloodPressChartFragment target;

  @UiThread
  public BloodPressChartFragment_ViewBinding(BloodPressChartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, naming the field in its message.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.yDex = Utils.findRequiredViewAsType(source, R.id.y_dex, "field 'yDex'", TextView.class);
    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitle'", TextView.class);
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab, "field 'centerTab'", CenterRoundTabView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressChartFragment target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.from = null;
    target.standard = null;
    target.yDex = null;
    target.firstTitle = null;
    target.centerTab = null;
  }
}

/*
 * ButterKnife binding for BodyBMIChartFragment. The constructor fills the chart, from, standard
 * and yDex fields from the inflated view by id, and fails at once if a view is missing or of
 * another type. unbind nulls those fields again.
 */
package com.brirovel.doctor.view.fragment.agentinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.brirovel.doctor.R;

public class BodyBMIChartFragment_ViewBinding implements Unbinder {
  private BodyBMIChartFragment target;

  @UiThread
  public BodyBMIChartFragment_ViewBinding(BodyBMIChartFragment target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", CombinedChart.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.yDex = Utils.findRequiredViewAsType(source, R.id.y_dex, "field 'yDex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyBMIChartFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.from = null;
    target.standard = null;
    target.yDex = null;
  }
}

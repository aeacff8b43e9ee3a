/*
 * ButterKnife view binding for BloodSugarChartFragment. The constructor copies four required views
 * from the layout into the fragment's fields, throwing if one is absent or of another type, and
 * unbind clears them.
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

public class BloodSugarChartFragment_ViewBinding implements Unbinder {
  private BloodSugarChartFragment target;

  @UiThread
  public BloodSugarChartFragment_ViewBinding(BloodSugarChartFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the exception message, so a layout missing chart1 or any of
    // the three text ids fails at bind time.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.yDex = Utils.findRequiredViewAsType(source, R.id.y_dex, "field 'yDex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSugarChartFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.from = null;
    target.standard = null;
    target.yDex = null;
  }
}

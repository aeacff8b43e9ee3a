// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.BarData): the bar sets of a
// chart and the bar width in x units.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> sets) {
        for (IBarDataSet set : sets) dataSets.add((BarDataSet) set);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}

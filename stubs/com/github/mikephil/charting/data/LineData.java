// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.LineData): the line sets of a chart.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData {
    public LineData(LineDataSet... sets) {
        dataSets.addAll(Arrays.asList(sets));
    }

    public void addDataSet(LineDataSet set) {
        dataSets.add(set);
    }
}

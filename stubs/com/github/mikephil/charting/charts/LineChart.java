// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.LineChart): a chart of lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub draws the lines itself, whereas MPAndroidChart's LineChart delegates drawing to a
     * LineChartRenderer.
     */
    @Override
    protected void drawData(Canvas c) {
        drawLines(c, mData);
    }
}

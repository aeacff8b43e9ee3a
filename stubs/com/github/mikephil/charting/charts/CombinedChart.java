// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.CombinedChart): bars and
// lines in one chart, drawn in the order given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    private boolean drawBarShadow;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Taps highlight nothing in this chart. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas c) {
        for (DrawOrder order : drawOrder) {
            // Only bar and line data are drawn in this stub, unlike MPAndroidChart, which also
            // draws bubble, candle and scatter data.
            if (order == DrawOrder.BAR) drawBars(c, mData.getBarData(), drawBarShadow);
            else if (order == DrawOrder.LINE) drawLines(c, mData.getLineData());
        }
    }
}

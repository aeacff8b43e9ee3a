// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.Transformer): turns values
// (x, y) into pixel positions in the plotted area, with the zoom/scroll applied.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin, deltaX = 1f, yMin, deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges the plotted area spans before zooming. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        this.deltaX = deltaX == 0 ? 1f : deltaX;
        this.yMin = yChartMin;
        this.deltaY = deltaY == 0 ? 1f : deltaY;
    }

    /** Replaces each (x, y) pair in pts by its pixel position. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler h = mViewPortHandler;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = h.contentLeft() + (pts[i] - xMin) / deltaX * h.contentWidth() * h.getScaleX() + h.getTransX();
            pts[i + 1] = h.contentBottom() - (pts[i + 1] - yMin) / deltaY * h.contentHeight();
        }
    }

    /** The x value at pixel px. */
    public float getValueForPixelX(float px) {
        ViewPortHandler h = mViewPortHandler;
        return xMin + (px - h.contentLeft() - h.getTransX()) / (h.contentWidth() * h.getScaleX()) * deltaX;
    }
}

// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.MPPointF): a point; for a
// label, the part of the text (0..1 across, 0..1 down) placed at the drawing position.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

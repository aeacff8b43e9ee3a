// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.XAxis): the x axis,
// drawn below the chart, with its label rotation.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private float labelRotationAngle;

    /** The labels are drawn below the chart. */
    public void setPosition(XAxisPosition position) {
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}

// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.Entry), as the app's build of
// the library had it: one point (x, y) plus the x label text (xValue) the app sets on it.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;
    private String xValue;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getxValue() {
        return xValue;
    }

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }
}

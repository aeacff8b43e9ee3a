// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.ChartData): the data sets a
// chart draws, and their value ranges.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData {
    protected final List<DataSet<? extends Entry>> dataSets = new ArrayList<>();

    public List<DataSet<? extends Entry>> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return getDataSets().size();
    }

    public DataSet<? extends Entry> getDataSetByIndex(int index) {
        return getDataSets().get(index);
    }

    /** Ranges are read from the entries each time, so there is nothing to recalculate. */
    public void notifyDataChanged() {
    }

    public void setValueTextSize(float size) {
        for (DataSet<? extends Entry> set : getDataSets()) set.setValueTextSize(size);
    }

    public void setValueTypeface(Typeface typeface) {
        for (DataSet<? extends Entry> set : getDataSets()) set.setValueTypeface(typeface);
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : getDataSets()) for (Entry e : set.getValues()) min = Math.min(min, e.getX());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : getDataSets()) for (Entry e : set.getValues()) max = Math.max(max, e.getX());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : getDataSets()) for (Entry e : set.getValues()) min = Math.min(min, e.getY());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : getDataSets()) for (Entry e : set.getValues()) max = Math.max(max, e.getY());
        return max;
    }
}

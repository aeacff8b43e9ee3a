// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.interfaces.datasets.IBarDataSet):
// the type BarData takes its bar sets as.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}

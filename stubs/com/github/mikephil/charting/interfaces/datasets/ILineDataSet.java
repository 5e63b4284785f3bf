// Stand-in for MPAndroidChart, which no registry serves here: the type of the app's lists of line data
// sets; LineDataSet is its only implementation, and LineData reads the sets as LineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}

// Stand-in for MPAndroidChart, which no registry serves here: the line sets of a LineChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData() {
    }

    public LineData(List<? extends ILineDataSet> dataSets) {
        for (ILineDataSet set : dataSets) addDataSet((LineDataSet) set);
    }
}

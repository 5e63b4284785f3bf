// Stand-in for MPAndroidChart, which no registry serves here: the view a chart draws over the selected
// value. Subclasses fill it in refreshContent and place it with getOffset.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends FrameLayout {
    private final int layoutResource;
    private Chart<?> chartView;

    /** layoutResource is inflated at the first refresh, unless the subclass has added its own content. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
    }

    public Chart<?> getChartView() { return chartView; }

    public void setChartView(Chart<?> chart) { this.chartView = chart; }

    /** Measures and lays the content out; subclasses set their text first, then call this. */
    public void refreshContent(Entry e, Highlight highlight) {
        if (getChildCount() == 0 && layoutResource != 0) {
            LayoutInflater.from(getContext()).inflate(layoutResource, this, true);
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the marker's top left goes, relative to the selected point. */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** Draws the marker at the point plus getOffset, kept inside the chart view. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + offset.x;
        float y = posY + offset.y;
        if (chartView != null) {
            x = Math.max(0f, Math.min(x, chartView.getWidth() - getWidth()));
            y = Math.max(0f, Math.min(y, chartView.getHeight() - getHeight()));
        }
        int count = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(count);
    }
}

// Stand-in for MPAndroidChart, which no registry serves here: a chart that draws each bar entry as a bar
// 0.85 x units wide from 0 to its value; the highlighted bar takes its set's highlight colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    private static final float BAR_WIDTH = 0.85f;
    private boolean fitBars;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** When on, the x range (unless the axis sets it) widens by half a bar on each side so the end bars show whole. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        invalidate();
    }

    @Override
    protected float xPadding() { return fitBars ? BAR_WIDTH / 2f : 0f; }

    @Override
    protected void drawData(Canvas canvas) {
        if (data == null) return;
        float base = py(Math.max(yMin, Math.min(0f, yMax)));
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            for (BarEntry e : set.getEntries()) {
                boolean highlighted = highlight != null && set.isHighlightEnabled()
                        && highlight.getDataSetIndex() == i && highlight.getX() == e.getX();
                float top = py(e.getY());
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(highlighted ? set.getHighLightColor() : set.getColor());
                canvas.drawRect(px(e.getX() - BAR_WIDTH / 2f), Math.min(top, base),
                        px(e.getX() + BAR_WIDTH / 2f), Math.max(top, base), paint);
            }
            if (set.isDrawValuesEnabled()) drawValues(canvas, set);
        }
    }
}

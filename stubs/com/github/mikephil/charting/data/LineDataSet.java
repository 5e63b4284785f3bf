// Stand-in for MPAndroidChart, which no registry serves here: a line series and its line, circle and
// fill style.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private DashPathEffect dashPathEffect;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private boolean drawHighlightIndicators = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    /** In dp. */
    public float getLineWidth() { return lineWidth; }

    /**
     * Stores the width as given, unlike MPAndroidChart, which clamps it to 0–10 dp and converts it
     * to pixels.
     */
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    /** In dp. */
    public float getCircleRadius() { return circleRadius; }

    /**
     * Stores any radius as given, unlike MPAndroidChart, which ignores radii under 1 dp and
     * converts the rest to pixels.
     */
    public void setCircleRadius(float circleRadius) { this.circleRadius = circleRadius; }

    /** Dash and gap lengths in pixels. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffect() { return dashPathEffect; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircles(boolean enabled) { this.drawCircles = enabled; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawFilled(boolean filled) { this.drawFilled = filled; }

    public Drawable getFillDrawable() { return fillDrawable; }

    public void setFillDrawable(Drawable drawable) { this.fillDrawable = drawable; }

    public boolean isDrawHighlightIndicators() { return drawHighlightIndicators; }

    public void setDrawHighlightIndicators(boolean enabled) { this.drawHighlightIndicators = enabled; }
}

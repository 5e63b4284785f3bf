// Stand-in for MPAndroidChart, which no registry serves here: a horizontal line at one value of the left
// axis (the daily goal), with an optional label above its right end.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine {
    public enum LimitLabelPosition { RIGHT_TOP }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private final int lineColor = Color.rgb(237, 91, 91);
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;
    private float textSize = 10f;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }

    public String getLabel() { return label; }

    public int getLineColor() { return lineColor; }

    /** In dp. */
    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { this.lineWidth = width; }

    public LimitLabelPosition getLabelPosition() { return labelPosition; }

    public void setLabelPosition(LimitLabelPosition position) { this.labelPosition = position; }

    /** In dp. */
    public float getTextSize() { return textSize; }

    public void setTextSize(float size) { this.textSize = size; }
}

// Stand-in for MPAndroidChart, which no registry serves here: the entries of one line or bar series and
// the style the charts draw them with.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private int color = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private ValueFormatter valueFormatter = new ValueFormatter();
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean highlightEnabled = true;
    private boolean drawValues = true;

    /** The label names the set in a legend, which this stand-in does not draw. */
    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public List<T> getEntries() { return entries; }

    /** The entry whose x is nearest to x, or null when the set is empty. */
    public T getEntryNearest(float x) {
        T best = null;
        for (T e : entries) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public int getValueTextColor() { return valueTextColor; }

    public void setValueTextColor(int valueTextColor) { this.valueTextColor = valueTextColor; }

    /** In dp. */
    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextSize(float valueTextSize) { this.valueTextSize = valueTextSize; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter == null ? new ValueFormatter() : valueFormatter;
    }

    public int getHighLightColor() { return highLightColor; }

    public void setHighLightColor(int highLightColor) { this.highLightColor = highLightColor; }

    public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
}

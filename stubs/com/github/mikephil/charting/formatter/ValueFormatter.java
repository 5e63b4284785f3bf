// Stand-in for MPAndroidChart, which no registry serves here: turns an axis or data value into a label.
// The base form prints the value with at most two decimals and no trailing ".0".
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        if (value == (long) value) return String.valueOf((long) value);
        return String.valueOf(Math.round(value * 100f) / 100f);
    }
}

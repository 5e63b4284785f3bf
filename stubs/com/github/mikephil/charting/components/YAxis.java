// Stand-in for MPAndroidChart, which no registry serves here: a vertical axis; the left one scales the
// data and carries the limit lines, labels at its left.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

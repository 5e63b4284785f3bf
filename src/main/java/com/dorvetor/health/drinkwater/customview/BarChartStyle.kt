/*
 * Configures MPAndroidChart bar charts and data sets, and supplies the value formatters they use.
 * styleChartWeekHistory sets up the plotting chart with a bottom x axis, a dashed left-axis grid
 * and hidden left-axis labels. styleYaxisLeftChartWeekHistory turns the x axis off and draws only
 * readable left-axis labels. Both take the left-axis range from axisMaximumX and the fluid-ounce
 * preference. styleBarDataSet colors the bars and picks the bar value formatter by that same
 * preference. Each styler changes the object passed in and returns it for chaining.
 */
package com.dorvetor.health.drinkwater.customview

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import java.util.Locale
import kotlin.text.toDoubleOrNull

object BarChartStyle {

    /**
     * AppPrefs is read on each call, so a unit change shows only after the chart is styled again.
     */
    fun styleChartWeekHistory(barChart: BarChart, axisMaximumX: Float = 3000f): BarChart {
        barChart.apply {
            axisRight.isEnabled = false
            xAxis.apply {
                isEnabled = true
                textSize = 11f
                isGranularityEnabled = true
                setDrawGridLines(false)
                axisLineColor = Color.parseColor("#CCDEE7F6")
                granularity = 1f
            }
            setFitBars(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawLimitLinesBehindData(true)
            try {
                xAxis.typeface = ResourcesCompat.getFont(context, R.font.roboto)
            } catch (e: Exception) {
                e.printStackTrace()
                xAxis.typeface = Typeface.DEFAULT
            }

            xAxis.textColor = ContextCompat.getColor(context, R.color.color_value_axis_chart)
            axisLeft.apply {
                // In fluid-ounce mode the maximum is scaled by 0.034 and passed through toFixed
                // with no decimals, so the default 3000f becomes 102 before the conversion back to
                // Float, with a granularity of 0.4. The other branch keeps axisMaximumX unscaled,
                // with steps of at least 400.
                if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                    axisMinimum = 0f
                    axisMaximum = toFixed(axisMaximumX * 0.034f, 0).toFloat()
                    granularity = 0.4f
                } else {
                    axisMinimum = 0f
                    axisMaximum = axisMaximumX
                    granularity = 400f
                }
                axisLineColor = ContextCompat.getColor(context, R.color.color_bg_bar_chart)
                gridColor = Color.parseColor("#DEE7F6")
                setDrawGridLines(true)
                enableGridDashedLine(10f, 10f, 0f)
                try {
                    typeface = ResourcesCompat.getFont(context, R.font.roboto)
                } catch (e: Exception) {
                    e.printStackTrace()
                    typeface = Typeface.DEFAULT
                }
                // The labels are formatted here, but the tiny size and transparent color below
                // make them invisible, so this chart keeps the left-axis grid lines without
                // showing numbers.
                valueFormatter = EnglishValueFormatter()
                textSize = 0.1f
                textColor = ContextCompat.getColor(context, R.color.transparent)
                setDrawLimitLinesBehindData(true)
            }
            legend.isEnabled = false
            setBackgroundColor(Color.WHITE)
            description.isEnabled = false
            setDrawGridBackground(false)
            isTouchEnabled = true
            isDragEnabled = true
            setScaleEnabled(true)
            animateX(0)

            setScaleXEnabled(true)
            // Only horizontal zoom is allowed, so the left-axis range set above stays fixed.
            isScaleYEnabled = false
            isHighlightPerDragEnabled = (false)
            setPinchZoom(true)
            isDoubleTapToZoomEnabled = false
            setDrawMarkers(false)
        }
        return barChart
    }

    /**
     * Repeats the range logic of styleChartWeekHistory, so a change to either branch must be made
     * in both for the two to report the same left-axis range.
     */
    fun styleYaxisLeftChartWeekHistory(barChart: BarChart, axisMaximumX: Float = 3000f): BarChart {
        barChart.apply {
            axisRight.isEnabled = false
            xAxis.isEnabled = false
            axisLeft.apply {
                if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                    axisMinimum = 0f
                    axisMaximum = toFixed(axisMaximumX * 0.034f, 0).toFloat()
                    granularity = 0.4f
                } else {
                    axisMinimum = 0f
                    axisMaximum = axisMaximumX
                    granularity = 400f
                }
                axisLineColor = ContextCompat.getColor(context, R.color.color_bg_bar_chart)
                setDrawGridLines(false)
                try {
                    typeface = ResourcesCompat.getFont(context, R.font.roboto)
                } catch (e: Exception) {
                    e.printStackTrace()
                    typeface = Typeface.DEFAULT
                }
                valueFormatter = EnglishValueFormatter()
                // Unlike the other styler, the labels are drawn at a readable size and color, and
                // the grid lines are off.
                textSize = 12f
                textColor = ContextCompat.getColor(context, R.color.color_value_axis_chart)
                setDrawLimitLinesBehindData(true)
            }
            legend.isEnabled = false
            setBackgroundColor(Color.WHITE)
            description.isEnabled = false
            setDrawGridBackground(false)
            isTouchEnabled = true
            isDragEnabled = true
            setScaleEnabled(true)
            animateX(0)
            setScaleYEnabled(false)
            isHighlightPerDragEnabled = (false)
            setPinchZoom(true)
            isDoubleTapToZoomEnabled = false
            setDrawMarkers(false)
        }
        return barChart
    }

    fun styleBarDataSet(barDataSet: BarDataSet): BarDataSet {
        barDataSet.apply {
            // Colors come from the application context because no chart is passed in.
            color = ContextCompat.getColor(
                MyApplication.get().applicationContext,
                R.color.color_bar_chart
            )
            valueTextColor = ContextCompat.getColor(
                MyApplication.get().applicationContext,
                R.color.color_value_axis_chart
            )
            highLightColor = ContextCompat.getColor(
                MyApplication.get().applicationContext,
                R.color.color_tv_value_water_type
            )
            valueTextSize = 10f
            // The formatter follows the unit preference at styling time: whole numbers normally,
            // one decimal in fluid-ounce mode.
            valueFormatter = if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                MyValueFormatterFlOz()
            } else {
                MyValueFormatter()
            }
        }
        return barDataSet
    }

    class DayAxisValueFormatter(private val values: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // toInt truncates toward zero, so 2.7 picks values[2] and -0.5 picks values[0]. Any
            // index outside the list yields an empty label instead of throwing.
            val index = value.toInt()
            return if (index >= 0 && index < values.size) {
                values[index]
            } else {
                ""
            }
        }
    }

    class EnglishValueFormatter : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale. The fraction is
            // dropped, so 399.9 shows as 399.
            return String.format(Locale.ENGLISH, "%d", value.toInt())
        }
    }

    class MyValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    class MyValueFormatterFlOz : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // The toFixed result is parsed back, so the label takes Double's own formatting and
            // whole values keep a trailing ".0". A result that does not parse falls back to "0.0".
            return toFixed(value, 1).toDoubleOrNull()?.toString() ?: 0.0.toString()
        }
    }
}

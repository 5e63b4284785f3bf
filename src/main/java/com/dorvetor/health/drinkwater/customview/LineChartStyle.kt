/*
 * Configures MPAndroidChart line charts and data sets for daily, weekly and monthly water-intake
 * history. Each style function hides the right axis and sets the left axis range from the caller's
 * maximum, shrunk by 1000 when the unit preference is fl oz. It then fixes the x span and label
 * formatter for the period, applies shared look and touch settings, and returns the same chart it
 * was given. The formatters turn x values into hour:minute, weekday or ordinal day labels.
 * getArrayListLineDataSet and styleLineDataSet prepare the plotted data: a filled cubic curve plus
 * dashed drop lines beneath its points.
 */
package com.dorvetor.health.drinkwater.customview

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.prefers.FirstDayOfWeekPrefs

object LineChartStyle {
    /**
     * Styles a chart whose x values are hours of the day, with the fraction of an hour as minutes.
     * The chart is changed in place and returned so calls can be chained.
     */
    fun styleChartDayHistory(lineChart: LineChart, axisMaximumX: Float = 3000f): LineChart {

        lineChart.axisRight.isEnabled = false

        lineChart.axisLeft.run {
            // The unit preference is read on every call. For fl oz with the default 3000, the axis
            // spans 0 to 3 with grid steps of 0.4. Otherwise it spans 0 to 3000 with steps of 400,
            // so both cases give 7.5 steps over the range.
            if(AppPrefs.get().isWaterTypeUnitFlOz()) {
                axisMinimum = 0f
                axisMaximum = (axisMaximumX/1000)
                granularity = 0.4f
            } else {
                axisMinimum = 0f
                axisMaximum = axisMaximumX
                granularity = 400f
            }
            setDrawGridLines(true)
            enableGridDashedLine(10f, 10f, 0f)

            // Loading the font can throw, for example when the resource cannot be resolved. The
            // default typeface keeps styling going instead of failing the whole setup.
            try {
                typeface = ResourcesCompat.getFont(lineChart.context, R.font.sarabun_medium)
            }catch (e: Exception){
                e.printStackTrace()
                this.typeface = Typeface.DEFAULT
            }

            textColor = ContextCompat.getColor(lineChart.context,R.color.color_value_axis_chart)
            isDrawLimitLinesBehindDataEnabled = true
        }

        lineChart.xAxis.run {
            axisMinimum = 0f
            // Stopping just short of 24 keeps the axis within the final hour of the day. With
            // granularity 1, labels fall on whole hours.
            axisMaximum = 23.99f
            isGranularityEnabled = true
            setDrawGridLines(false)
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            isDrawLimitLinesBehindDataEnabled = true
            valueFormatter = TimeValueFormatter()

            try {
                typeface = ResourcesCompat.getFont(lineChart.context, R.font.sarabun_medium)
            }catch (e: Exception){
                e.printStackTrace()
                this.typeface = Typeface.DEFAULT
            }
            textColor = ContextCompat.getColor(lineChart.context,R.color.color_value_axis_chart)
        }
        // Plays a one-second reveal of the data along the x direction.
        lineChart.animateX(1000)

        lineChart.legend.isEnabled = false
        lineChart.setBackgroundColor(Color.WHITE)
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(true)
        lineChart.setPinchZoom(true)
        // The day and week charts turn markers off. The month chart does not set this, so it keeps
        // the chart's own setting.
        lineChart.setDrawMarkers(false)

        return lineChart
    }

    /**
     * Same left axis and appearance as the day chart, but x values 0 to 6 index weekdays. The
     * label order depends on the first-day-of-week preference at the time the formatter is
     * created.
     */
    fun styleChartWeekHistory(lineChart: LineChart, axisMaximumX: Float = 3000f): LineChart {

        lineChart.axisRight.isEnabled = false

        lineChart.axisLeft.run {
            if(AppPrefs.get().isWaterTypeUnitFlOz()) {
                axisMinimum = 0f
                axisMaximum = (axisMaximumX/1000)
                granularity = 0.4f
            } else {
                axisMinimum = 0f
                axisMaximum = axisMaximumX
                granularity = 400f
            }
            setDrawGridLines(true)
            enableGridDashedLine(10f, 10f, 0f)

            try {
                typeface = ResourcesCompat.getFont(lineChart.context, R.font.sarabun_medium)
            }catch (e: Exception){
                e.printStackTrace()
                this.typeface = Typeface.DEFAULT
            }

            textColor = ContextCompat.getColor(lineChart.context,R.color.color_value_axis_chart)
            isDrawLimitLinesBehindDataEnabled = true
        }

        lineChart.xAxis.run {
            axisMinimum = 0f
            axisMaximum = 6f
            isGranularityEnabled = true
            setDrawGridLines(false)
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            isDrawLimitLinesBehindDataEnabled = true
            valueFormatter = DayAxisValueFormatter()

            try {
                typeface = ResourcesCompat.getFont(lineChart.context, R.font.sarabun_medium)
            }catch (e: Exception){
                e.printStackTrace()
                this.typeface = Typeface.DEFAULT
            }
            textColor = ContextCompat.getColor(lineChart.context,R.color.color_value_axis_chart)
        }
        lineChart.animateX(1000)

        lineChart.legend.isEnabled = false
        lineChart.setBackgroundColor(Color.WHITE)
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(true)
        lineChart.setPinchZoom(true)
        lineChart.setDrawMarkers(false)

        return lineChart
    }

    /**
     * Here x values are day numbers. The axis spans 1 to 33, the same range the formatter will
     * label.
     */
    fun styleChartMonthHistory(lineChart: LineChart, axisMaximumX: Float = 3000f): LineChart {

        lineChart.axisRight.isEnabled = false

        lineChart.axisLeft.run {
            if(AppPrefs.get().isWaterTypeUnitFlOz()) {
                axisMinimum = 0f
                axisMaximum = (axisMaximumX/1000)
                granularity = 0.4f
            } else {
                axisMinimum = 0f
                axisMaximum = axisMaximumX
                granularity = 400f
            }
            setDrawGridLines(true)
            enableGridDashedLine(10f, 10f, 0f)

            try {
                typeface = ResourcesCompat.getFont(lineChart.context, R.font.sarabun_medium)
            }catch (e: Exception){
                e.printStackTrace()
                this.typeface = Typeface.DEFAULT
            }

            textColor = ContextCompat.getColor(lineChart.context,R.color.color_value_axis_chart)
            isDrawLimitLinesBehindDataEnabled = true
        }

        lineChart.xAxis.run {
            axisMinimum = 1f
            axisMaximum = 33f
            isGranularityEnabled = true
            setDrawGridLines(false)
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            isDrawLimitLinesBehindDataEnabled = true
            valueFormatter = DayOfMonthAxisValueFormatter()


            try {
                typeface = ResourcesCompat.getFont(lineChart.context, R.font.sarabun_medium)
            }catch (e: Exception){
                e.printStackTrace()
                this.typeface = Typeface.DEFAULT
            }
            textColor = ContextCompat.getColor(lineChart.context,R.color.color_value_axis_chart)
        }
        lineChart.animateX(1000)

        lineChart.legend.isEnabled = false
        lineChart.setBackgroundColor(Color.WHITE)
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(true)
        lineChart.setPinchZoom(true)

        return lineChart
    }

    /**
     * Converts fractional hours to HH:mm, for example 13.5 becomes "13:30" and 0.25 becomes
     * "00:15". Exactly 0 yields an empty string, so the origin has no label.
     */
    private class TimeValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            if(value == 0f) return ""
            val hour = value.toInt()
            // The minutes are truncated, not rounded: 7.99 gives 0.99 × 60 = 59.4, which becomes
            // "07:59".
            val minute = ((value - hour) * 60).toInt()
            return String.format("%02d:%02d", hour, minute)
        }
    }

    /**
     * Maps whole x values 0 to 6 to short weekday names. Any other index, after truncation toward
     * zero, gets an empty label.
     */
    private class DayAxisValueFormatter : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index in 0..6) daysOfWeek[index] else {
                ""
            }
        }

        /**
         * Evaluated once, when the formatter is constructed. A later change to the
         * first-day-of-week preference only shows after the chart is styled again.
         */
        private val daysOfWeek =
            if(FirstDayOfWeekPrefs.mondayIsFirstOfWeek)
                arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun") else
                arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    }

    /**
     * Labels whole day numbers 1 to 33 with English ordinal suffixes. Values outside that range
     * produce an empty string.
     */
    class DayOfMonthAxisValueFormatter : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index in 1..33) { "$index${getNthText(index)}" }
            else {
                ""
            }
        }

        /**
         * Only the listed days get "st", "nd" or "rd". Every other day falls to "th", so 11, 12
         * and 13 become "11th", "12th" and "13th", and 22 becomes "22nd".
         */
        private fun getNthText(day: Int): String {
            return when(day) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                21 -> "st"
                22 -> "nd"
                23 -> "rd"
                31 -> "st"
                else -> "th"
            }
        }
    }

    /**
     * Returns the given data set first, followed by one extra two-point set per entry in the list.
     * An empty list yields a list holding only the given set.
     */
    fun getArrayListLineDataSet(list: List<Entry>, lineDataSet: LineDataSet):ArrayList<ILineDataSet>{
        val listLineDataSets = ArrayList<ILineDataSet>()
        listLineDataSets.add(lineDataSet)
        // One dashed vertical line from the x-axis up to each point
        for (point:Entry in list){
            // Each drop line runs from (x, 0) to (x, y) of its point. For example, a point at
            // (9.5, 800) gets a segment from (9.5, 0) up to (9.5, 800).
            val listEntries = ArrayList<Entry>()
            listEntries.add(Entry(point.x,0f))
            listEntries.add(Entry(point.x,point.y))
            // This local name hides the parameter inside the loop, so the segment styling below
            // applies only to the new set. Circles, values and highlighting are off, so each
            // segment draws as a bare dashed line.
            val lineDataSet = LineDataSet(listEntries,null).apply {
                color = MyApplication.get().applicationContext.getColor(R.color.color_line_charts)
                lineWidth = 1f
                enableDashedLine(10f, 10f, 0f)
                setDrawCircles(false)
                setHighlightEnabled(false)
                setDrawValues(false)
            }
            listLineDataSets.add(lineDataSet)
        }
        return listLineDataSets
    }

    /**
     * Mutates the given set in place and returns it: 1px dashed cubic Bézier curve, 3px point
     * circles, and a drawable fill under the line.
     */
    fun styleLineDataSet(lineDataSet: LineDataSet):LineDataSet{
        lineDataSet.run {
            this.lineWidth = 1f
            this.mode = LineDataSet.Mode.CUBIC_BEZIER
            this.color = ContextCompat.getColor(MyApplication.get().applicationContext, R.color.color_line_charts)
            this.valueTextColor = ContextCompat.getColor(MyApplication.get().applicationContext,R.color.color_line_charts)
            this.circleRadius = 3f
            this.setDrawValues(false)
            this.enableDashedLine(20f, 10f, 0f)
            // The fill only appears because setDrawFilled(true) follows.
            this.fillDrawable = ContextCompat.getDrawable(MyApplication.get().applicationContext,R.drawable.fade_blue)
            this.setDrawFilled(true)
            // Colour 0 is fully transparent in ARGB. Highlighting and its indicator lines stay
            // enabled below, but those lines draw invisibly.
            this.highLightColor = 0
            this.isHighlightEnabled = true
            this.setDrawHighlightIndicators(true)
            this.setDrawCircles(true)
        }
        return lineDataSet
    }

}

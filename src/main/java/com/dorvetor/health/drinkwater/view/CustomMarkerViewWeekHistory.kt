/*
 * A marker for the weekly history chart: when a bar is highlighted, it finds the day whose
 * position in its week matches the entry's x value. It looks up that day's goal and writes "date
 * amount/goal" into the inflated label, in litres or millilitres depending on the unit preference.
 */
package com.dorvetor.health.drinkwater.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.databinding.CustomMarkerViewBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.DateUtil

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
class CustomMarkerViewWeekHistory(
    context: Context?,
    layoutResource: Int,
    private val listWaterConsumptionModel: List<WaterConsumptionModel>,
    private val listWaterGoalOfWeek: List<WaterGoal>
) : MarkerView(context, layoutResource) {
    override fun getOffset(): MPPointF {
        // Centres the marker over the point and lifts it by its full height, so it sits just above
        // it. For example, a 200×80 view gets the offset (-100, -80).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    private val binding: CustomMarkerViewBinding =
        CustomMarkerViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // Returns before super.refreshContent, so an empty list leaves the marker's previous text
        // and layout as they were.
        if (listWaterConsumptionModel.isEmpty()) return
        // First day of the week containing the first entry, or null if unknown
        val firstDay = listWaterConsumptionModel.firstOrNull()?.dayId?.let { dayId ->
            DateUtil.getFistAndEndDayOffWeekByDayId(dayId).first
        }
        listWaterConsumptionModel.forEach {
            // When firstDay is null, the left side is null and no record matches the entry.
            if (firstDay?.let { day -> DateUtil.findDayIndexWeek(day, it.dayId) } == entry.x) {
                // Null when the week has no goal row for this dayId; each branch below handles
                // that case differently.
                val currentWaterGoal = listWaterGoalOfWeek.find { water ->
                    water.dayId == it.dayId
                }
                try {
                    binding.tvContent.typeface =
                        ResourcesCompat.getFont(context, R.font.sarabun_medium)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // Falls back to the system default face if loading the bundled font throws.
                    binding.tvContent.typeface = Typeface.DEFAULT
                }
                if (AppPrefs.get().isWaterTypeUnitFlOz) {
                    binding.tvContent.text = "${
                        DateUtil.getDayFormatMakeViewChartWeekAndMonth(
                            it.dayId, context
                        )
                    } ${
                        it.drinkAmount.toDoubleOrNull()?.let { amount -> toFixed(amount / 1000, 2) }
                    }/${
                        currentWaterGoal?.waterGoalValue.toString()
                            .toDoubleOrNull()?.let { goal -> toFixed(goal / 1000, 2) }
                    } l"
                } else {
                    // Values are shown raw in ml. A missing goal row falls back to the daily goal
                    // stored in AppPrefs.
                    binding.tvContent.text = "${
                        DateUtil.getDayFormatMakeViewChartWeekAndMonth(
                            it.dayId, context
                        )
                    } ${it.drinkAmount}/${
                        currentWaterGoal?.waterGoalValue ?: AppPrefs.get().valueDailyGoal
                    } ml"
                }
            }
        }
        // The parent call lets the marker re-measure and lay itself out after the text has
        // changed.
        super.refreshContent(entry, highlight)
    }
}

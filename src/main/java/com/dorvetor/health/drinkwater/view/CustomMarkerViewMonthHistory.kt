/*
 * Chart marker for the month history. refreshContent maps each consumption record's dayId to a day
 * index in the month, and for the record whose index equals the highlighted x it writes the day
 * label, the amount drunk and that day's goal into tvContent. The month bounds come from the first
 * record's dayId, so every record is placed relative to that month. getOffset centres the marker
 * above the point.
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

@SuppressLint("ViewConstructor")
class CustomMarkerViewMonthHistory(
    context: Context, layoutResource: Int, private val listWaterConsumptionModelOfMonth: List<WaterConsumptionModel>,
    private val listWaterGoalOfMonth: List<WaterGoal>
) : MarkerView(context, layoutResource) {
    private val binding: CustomMarkerViewBinding
    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = CustomMarkerViewBinding.inflate(layoutInflater, this, true)
    }
    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // With no records there is nothing to match, and returning here also skips the base
        // refresh.
        if(listWaterConsumptionModelOfMonth.isEmpty()) return

        val fistAndEndDay = DateUtil.getFistAndEndDayOffMonthByDayId(listWaterConsumptionModelOfMonth.first().dayId)
        // The goal list may be empty here, in which case this is null.
        val dayIdOfMonth = listWaterGoalOfMonth.firstOrNull()?.dayId

        listWaterConsumptionModelOfMonth.forEach {consumptionModel ->
            if(DateUtil.findDayIndexInMonth(fistAndEndDay.first, fistAndEndDay.second, consumptionModel.dayId) == entry.x) {
                // A day with no goal entry leaves goal null. The millilitre text then falls back
                // to the daily goal in AppPrefs.
                val goal = listWaterGoalOfMonth.find { it.dayId == consumptionModel.dayId }
                try {
                    binding.tvContent.typeface = ResourcesCompat.getFont(context, R.font.sarabun_medium)
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.tvContent.typeface = Typeface.DEFAULT
                }
                if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                    // Both the amount and the goal are divided by 1000 and formatted with
                    // toFixed(2) under an l suffix, so 1800 and 2000 become 1.8 and 2.0 before
                    // formatting.
                    binding.tvContent.text = "${DateUtil.getDayFormatMakeViewChartWeekAndMonth(consumptionModel.dayId, context)} ${consumptionModel.drinkAmount.toDoubleOrNull()?.div(1000)?.toFixed(2)}/${goal?.waterGoalValue.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)}l"
                } else {
                    binding.tvContent.text = "${DateUtil.getDayFormatMakeViewChartWeekAndMonth(consumptionModel.dayId, context)} ${consumptionModel.drinkAmount}/${goal?.waterGoalValue ?: AppPrefs.get().valueDailyGoal}ml"
                }
            }

        }

        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        // Puts the marker half its width left and its full height up. width / 2 is integer
        // division done before the conversion to float.
        return MPPointF(-(width / 2).toFloat(), (-height).toFloat())
    }
}

/*
 * Chart marker for the day history. When a point is highlighted, MPAndroidChart calls
 * refreshContent, which finds the consumption record whose drink time matches the point's x and
 * writes its amount and HH:mm time into the inflated tvContent label. The unit preference chooses
 * between millilitres and an amount divided by 1000 with an l suffix. getOffset places the marker
 * over the point.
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
import com.dorvetor.health.drinkwater.databinding.CustomMarkerViewBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.DateUtil

@SuppressLint("ViewConstructor")
class CustomMarkerViewDayHistory(
    context: Context?, layoutResource: Int, private val listWaterConsumptionModel: List<WaterConsumptionModel>
) : MarkerView(context, layoutResource) {

    private val binding: CustomMarkerViewBinding
    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = CustomMarkerViewBinding.inflate(layoutInflater, this, true)
    }
    /**
     * Time and x are compared as strings, so a record matches only when convertTimeToFloat gives
     * exactly the float stored as x. If several records match, the last one's text stays.
     */
    override fun refreshContent(entry: Entry, highlight: Highlight) {
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            listWaterConsumptionModel.forEach {consumptionModel ->
                if(DateUtil.convertTimeToFloat(consumptionModel.drinkTimer).toString() == entry.x.toString()) {
                    try {
                        binding.tvContent.typeface = ResourcesCompat.getFont(context, R.font.sarabun_medium)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.tvContent.typeface = Typeface.DEFAULT
                    }
                    binding.tvContent.text = "+${consumptionModel.drinkAmount.toDoubleOrNull()?.div(1000)?.toFixed(2)}l ${DateUtil.convertTimeFormatDefault("yyyy-MM-dd HH:mm","HH:mm", consumptionModel.drinkTimer)}"
                }
            }
        } else {
            listWaterConsumptionModel.forEach {consumptionModel ->
                if (DateUtil.convertTimeToFloat(consumptionModel.drinkTimer).toString() == entry.x.toString()) {
                    try {
                        binding.tvContent.typeface = ResourcesCompat.getFont(context, R.font.sarabun_medium)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.tvContent.typeface = Typeface.DEFAULT
                    }
                    binding.tvContent.text = "+${consumptionModel.drinkAmount}ml ${DateUtil.convertTimeFormatDefault("yyyy-MM-dd HH:mm","HH:mm", consumptionModel.drinkTimer)}"
                }
            }
        }
        // Runs after the text is set, so the base marker measures and lays out the new content.
        super.refreshContent(entry, highlight)
    }

    /**
     * Moves the marker half its width left and its full height up, so it sits centred above the
     * point: a 200x80 view gets (-100, -80).
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}

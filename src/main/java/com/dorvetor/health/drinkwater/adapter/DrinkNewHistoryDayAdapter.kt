/*
 * Lists one day's water intake entries in a RecyclerView. Each row shows the amount in ml or in fl
 * oz, depending on the unit flag in AppPrefs, along with the drink time cut down to "HH:mm" and an
 * icon for the drink type. Rows are matched across list updates by waterConsumptionId. A tap
 * reports the entry and its current adapter position to onDailyHistoryDrinkItemClick.
 */
package com.dorvetor.health.drinkwater.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.databinding.ItemHistoryDrinkNewBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil

class DrinkNewHistoryDayAdapter(
    val context: Context,
    var onDailyHistoryDrinkItemClick: (WaterConsumptionModel, Int) -> Unit,
) : ListAdapter<WaterConsumptionModel, DrinkNewHistoryDayAdapter.ViewHolder>(DiffItemCallback) {

    private lateinit var binding: ItemHistoryDrinkNewBinding

    private object DiffItemCallback : DiffUtil.ItemCallback<WaterConsumptionModel>() {
        override fun areItemsTheSame(
            oldItem: WaterConsumptionModel, newItem: WaterConsumptionModel
        ): Boolean {
            // Matching on the id alone means an edited entry keeps its row and is rebound, rather
            // than being removed and reinserted.
            return oldItem.waterConsumptionId == newItem.waterConsumptionId
        }

        override fun areContentsTheSame(
            oldItem: WaterConsumptionModel, newItem: WaterConsumptionModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(
        private val binding: ItemHistoryDrinkNewBinding,
        private val onSettingItemClick: (WaterConsumptionModel, Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(waterConsumptionModelItem: WaterConsumptionModel, position: Int) {
            //set value water drink
            if (AppPrefs.get().isWaterTypeUnitFlOz){
                // The unit flag is read at bind time, so a change of unit only shows on rows that
                // are bound again. For example, "250" ml becomes 250 × 0.034 = 8.5 and is shown as
                // "8.5 fl oz".
                binding.tvValueWaterDrink.setText("${waterConsumptionModelItem.drinkAmount.toDoubleOrNull()?.times(0.034)?.toFixed(1)?.toDoubleOrNull() ?: 67.0} fl oz")
            }else{
                // In ml mode the stored amount string is shown as it is, with no parsing.
                binding.tvValueWaterDrink.setText("${waterConsumptionModelItem.drinkAmount} ml")
            }

            //set time water drink
            binding.tvTimerDrinkWater.setText(
                DateUtil.convertTimeFormat(
                    "yyyy-MM-dd HH:mm",
                    "HH:mm",
                    waterConsumptionModelItem.drinkTimer
                )
            )

            //set img drink type
            binding.imgWaterTypeDrink.setImageResource(AppUtil.intToDrawableTypeDrink(waterConsumptionModelItem.drinkType))

            //set click
            binding.bgItemDrinkHistory.setOnClickListener {
                // The position is read at click time rather than captured in bind, so it stays
                // right after inserts or removals shift the row without rebinding it. NO_POSITION
                // appears while the holder is being removed or before the next layout pass.
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onSettingItemClick.invoke(waterConsumptionModelItem, currentPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemHistoryDrinkNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onDailyHistoryDrinkItemClick)
    }

    fun submitData(list: MutableList<WaterConsumptionModel>) {
        // ListAdapter ignores a call that passes the same list instance again, so changes must
        // arrive in a new list for a diff to run.
        submitList(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), holder.bindingAdapterPosition)
    }

}

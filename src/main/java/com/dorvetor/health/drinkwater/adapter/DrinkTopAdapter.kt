/*
 * Renders a list of water records in which a row flagged as the next reminder shows a clock with
 * either its time or an empty-reminder message, and other rows show an amount, a time, a drink
 * icon and a delete or history-edit icon. Lists come in through submitData, and
 * updateItemNextReminder rewrites the first item and resubmits it so that DiffUtil rebinds that
 * row. Every row click goes to the single onSettingItemClick callback with the model, the
 * viewDropDown anchor view and the item's current index.
 */
package com.dorvetor.health.drinkwater.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.databinding.ItemRecordsWaterBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil

class DrinkTopAdapter(
    val context: Context,
    var onSettingItemClick: (WaterConsumptionModel, View, Int) -> Unit,
) : ListAdapter<WaterConsumptionModel, DrinkTopAdapter.ViewHolder>(DiffItemCallback) {

    /**
     * Items are matched by waterConsumptionId and contents by equals, so a copied item with a
     * changed time is redrawn in place rather than replaced.
     */
    private object DiffItemCallback : DiffUtil.ItemCallback<WaterConsumptionModel>() {
        override fun areItemsTheSame(
            oldItem: WaterConsumptionModel,
            newItem: WaterConsumptionModel
        ): Boolean {
            return oldItem.waterConsumptionId == newItem.waterConsumptionId
        }

        override fun areContentsTheSame(
            oldItem: WaterConsumptionModel,
            newItem: WaterConsumptionModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    private lateinit var binding: ItemRecordsWaterBinding

    fun submitData(data: List<WaterConsumptionModel>) {
        submitList(data)
    }

    /**
     * Only index 0 is rewritten, whatever its isItemNextReminders flag. An empty list is
     * resubmitted unchanged. Fields not passed, such as isOffNotice, keep their copied values, and
     * an omitted isEmptyReminder resets to false.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItemNextReminder(newTimer: String, isEmptyReminder: Boolean = false) {
        val newList = currentList.mapIndexed { index, item ->
            if (index == 0) {
                item.copy(drinkTimer = newTimer, isEmptyReminder = isEmptyReminder)
            } else item
        }
        submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemRecordsWaterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onSettingItemClick)
    }

    override fun onBindViewHolder(holder: DrinkTopAdapter.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem, position)
    }

    inner class ViewHolder(
        private val binding: ItemRecordsWaterBinding,
        private val onSettingItemClick: (WaterConsumptionModel, View, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(waterConsumptionModelItem: WaterConsumptionModel, position: Int) {

            // The divider is hidden only on the row bound at position 0, and is shown again on
            // every other bind because views are recycled.
            if (position == 0) binding.imgDiver.visibility = View.GONE
            else binding.imgDiver.visibility = View.VISIBLE

            // The index is looked up when the click happens. indexOf uses equals, so it returns
            // the first equal item's place, or -1 if the item has since left the list.
            binding.bgSettingItemRecords.setOnClickListener {
                onSettingItemClick.invoke(
                    waterConsumptionModelItem,
                    binding.viewDropDown,
                    currentList.indexOf(waterConsumptionModelItem)
                )
            }

            if (waterConsumptionModelItem.isItemNextReminders) {
                // An empty reminder shows the tv_next_reminder_empty text and hides the time and
                // edit icon with INVISIBLE, which keeps the row's layout. A filled reminder shows
                // drinkAmount and drinkTimer.
                if (waterConsumptionModelItem.isEmptyReminder) {
                    binding.tvContentItemRecords.text =
                        context.getString(R.string.tv_next_reminder_empty)
                    binding.imgSettingItemRecords.visibility = View.INVISIBLE
                    binding.tvTimerItemRecords.visibility = View.INVISIBLE
                } else {
                    binding.tvContentItemRecords.text = waterConsumptionModelItem.drinkAmount.toString()
                    binding.tvTimerItemRecords.text = waterConsumptionModelItem.drinkTimer
                    binding.imgSettingItemRecords.visibility = View.VISIBLE
                    binding.tvTimerItemRecords.visibility = View.VISIBLE
                }
                binding.imgItemRecords.setImageResource(R.drawable.ic_clock_records)
                binding.imgSettingItemRecords.setImageResource(R.drawable.icon_edit_records)
            } else {
                // These views are made visible again in case a recycled view last showed an empty
                // reminder.
                binding.tvTimerItemRecords.visibility = View.VISIBLE
                binding.imgSettingItemRecords.visibility = View.VISIBLE

                // The amount is divided by 1000 and rounded to two places with toFixed before "l"
                // is appended. For example, "1500" gives 1.5 litres.
                if (waterConsumptionModelItem.typeStringWaterUnit == "fl oz") {
                    binding.tvContentItemRecords.text =
                        "${waterConsumptionModelItem.drinkAmount.toDoubleOrNull()?.div(1000)?.toFixed(2)}" + "l"
                } else {
                    binding.tvContentItemRecords.text = "${waterConsumptionModelItem.drinkAmount} ml"
                }

                // Record times are stored as "yyyy-MM-dd HH:mm", and only HH:mm is shown.
                binding.tvTimerItemRecords.text = DateUtil.convertTimeFormat(
                    "yyyy-MM-dd HH:mm",
                    "HH:mm",
                    waterConsumptionModelItem.drinkTimer
                )
                binding.imgItemRecords.setImageResource(
                    AppUtil.intToDrawableTypeDrink(
                        waterConsumptionModelItem.drinkType
                    )
                )
                // Delete is the default action icon. It is replaced by the history-edit icon when
                // isHistoryData is set, and is set on every bind so a recycled view drops the
                // previous icon.
                binding.imgSettingItemRecords.setImageResource(R.drawable.ic_delete_records)

                if (waterConsumptionModelItem.isHistoryData) {
                    binding.imgSettingItemRecords.setImageResource(R.drawable.ic_edit_history)
                }
            }
        }
    }
}

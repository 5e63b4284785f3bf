/*
 * Renders one day's drink list, where rows flagged as the next reminder show a bell and a reminder
 * time, and other rows show an amount, a time and a drink-type icon. Lists come in through
 * submitData. updateItemNextReminder rewrites the reminder rows and resubmits the list so that
 * DiffUtil rebinds them, and ViewHolder.bind picks the row's state from the model's flags. Clicks
 * go to onDailyReminderClick for reminder rows and to onDailyDrinkItemClick for drink rows. Views
 * are recycled, so each branch of bind resets every visibility it depends on.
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
import com.dorvetor.health.drinkwater.databinding.ItemDailyDrinkTopBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import java.util.Calendar

class DrinkNewTopDailyAdapter(
    val context: Context,
    var onDailyDrinkItemClick: (WaterConsumptionModel, Int) -> Unit,
    var onDailyReminderClick: () -> Unit,
) : ListAdapter<WaterConsumptionModel, DrinkNewTopDailyAdapter.ViewHolder>(DiffItemCallback) {

    /**
     * Rows are matched by waterConsumptionId and rebound only when the models differ by equals, so
     * an item copied with a new drinkTimer keeps its identity and is redrawn in place.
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

    /**
     * Holds the binding inflated last. Each ViewHolder keeps the binding it was created with, and
     * bind uses that one.
     */
    private lateinit var binding: ItemDailyDrinkTopBinding

    /**
     * ListAdapter diffs the new list in the background, so currentList reflects this data only
     * once the diff completes.
     */
    fun submitData(data: List<WaterConsumptionModel>) {
        submitList(data)
    }

    /**
     * Copies every row with isItemNextReminders set, giving it the new time and flags, and leaves
     * other rows untouched. Flags that are not passed default to false, so a call with only a time
     * clears an earlier off state. If no row is flagged, an equal list is submitted and nothing
     * rebinds.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItemNextReminder(newTimer: String, isEmptyReminder: Boolean = false, isOffNotice: Boolean = false) {
        val newList = currentList.map { item ->
            if (item.isItemNextReminders) {
                item.copy(drinkTimer = newTimer, isEmptyReminder = isEmptyReminder, isOffNotice = isOffNotice)
            } else item
        }
        submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemDailyDrinkTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onDailyDrinkItemClick, onDailyReminderClick)
    }

    override fun onBindViewHolder(holder: DrinkNewTopDailyAdapter.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // The click handler receives bindingAdapterPosition, read at bind time, along with the
        // model.
        holder.bind(currentItem, holder.bindingAdapterPosition)
    }

    inner class ViewHolder(
        private val binding: ItemDailyDrinkTopBinding,
        private val onSettingItemClick: (WaterConsumptionModel, Int) -> Unit,
        private val onDailyReminderClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(waterConsumptionModelItem: WaterConsumptionModel, position: Int) {
            // The amount and time views are hidden with INVISIBLE rather than GONE, so they still
            // take up layout space and the row keeps the same size as a drink row.
            if (waterConsumptionModelItem.isItemNextReminders) {
                binding.tvTimerDrinkWater.visibility = View.INVISIBLE
                binding.tvValueWaterDrink.visibility = View.INVISIBLE

                binding.tvTimeNextReminder.visibility = View.VISIBLE
                // An empty reminder that is off shows the off bell and the tv_off text with no
                // indicator. An empty reminder that is on shows the bell, drinkTimer and the
                // indicator. A non-empty reminder goes through the time check below.
                if (waterConsumptionModelItem.isEmptyReminder) {
                    if(waterConsumptionModelItem.isOffNotice) {
                        binding.imgViewReminderTimerPass.visibility = View.GONE
                        binding.imgWaterTypeDrink.setImageResource(R.drawable.img_bell_reminder_off)
                        binding.tvTimeNextReminder.text = context.getString(R.string.tv_off)
                    } else {
                        binding.imgViewReminderTimerPass.visibility = View.VISIBLE
                        binding.imgWaterTypeDrink.setImageResource(R.drawable.img_bell_reminder)
                        binding.tvTimeNextReminder.text = waterConsumptionModelItem.drinkTimer
                    }
                } else {
                    // The clock is read as HH:mm and passed with drinkTimer to
                    // DateUtil.hasDrinkTimerPassed, and the indicator is shown only when that call
                    // returns true. The check runs only at bind time, so the indicator changes
                    // only when the row is rebound.
                    val currentTime =
                        DateUtil.getCurrentDateFormatted(Calendar.getInstance().time, "HH:mm")
                    binding.imgWaterTypeDrink.setImageResource(R.drawable.img_bell_reminder)
                    binding.tvTimeNextReminder.text = waterConsumptionModelItem.drinkTimer
                    val checkTimePassNextReminder =
                        DateUtil.hasDrinkTimerPassed(currentTime, waterConsumptionModelItem.drinkTimer)
                    binding.imgViewReminderTimerPass.visibility =
                        if (checkTimePassNextReminder) View.VISIBLE else View.GONE
                }

                // The listener is set again on every bind, so a recycled view never keeps the
                // previous row's action.
                binding.bgItemDrinkHistory.setOnClickListener {
                    onDailyReminderClick.invoke()
                }
            } else {
                // These views are made visible again because a recycled view may last have shown a
                // reminder row, which hid them.
                binding.tvTimerDrinkWater.visibility = View.VISIBLE
                binding.tvValueWaterDrink.visibility = View.VISIBLE

                binding.tvTimeNextReminder.visibility = View.INVISIBLE
                binding.imgViewReminderTimerPass.visibility = View.GONE

                // For example, an amount of "250" becomes 250 × 0.034 = 8.5 and is shown as "8.5
                // fl oz". The stored amount is assumed to be in ml whatever the unit.
                if (waterConsumptionModelItem.typeStringWaterUnit == "fl oz") {
                    // Falls back to 67.0 when the amount can't be converted
                    binding.tvValueWaterDrink.text =
                        "${
                            (waterConsumptionModelItem.drinkAmount.toDoubleOrNull()?.times(0.034))
                                ?.toFixed(1)
                                ?.toDoubleOrNull() ?: 67.0
                        } fl oz"
                } else {
                    binding.tvValueWaterDrink.text = "${waterConsumptionModelItem.drinkAmount} ml"
                }

                // Drink rows store drinkTimer as a full "yyyy-MM-dd HH:mm" timestamp, and only its
                // HH:mm part is shown.
                binding.tvTimerDrinkWater.text = DateUtil.convertTimeFormat(
                    "yyyy-MM-dd HH:mm",
                    "HH:mm",
                    waterConsumptionModelItem.drinkTimer
                )

                binding.imgWaterTypeDrink.setImageResource(
                    AppUtil.intToDrawableTypeDrink(
                        waterConsumptionModelItem.drinkType
                    )
                )
                // The lambda captures the model and position from this bind, so a click reports
                // the values the row was last bound with.
                binding.bgItemDrinkHistory.setOnClickListener {
                    onSettingItemClick.invoke(waterConsumptionModelItem, position)
                }
            }
        }
    }
}

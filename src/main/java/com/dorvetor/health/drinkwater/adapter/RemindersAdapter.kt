/*
 * Shows a list of ReminderModel rows sorted by their timer string, each with a title, a time, an
 * on/off switch and its repeat days. The adapter owns dataList. submitData replaces it, while the
 * switch, delete and addData paths change it and its models in place. After a change, the whole
 * list is reported through onUpdateListSaved and every row is redrawn with notifyDataSetChanged.
 * Tapping a row's background passes the model and its bound position to
 * onItemSettingReminderClick.
 */
package com.dorvetor.health.drinkwater.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.databinding.ItemRemindersBinding
import com.dorvetor.health.drinkwater.model.ReminderModel
import com.dorvetor.health.drinkwater.utils.DateUtil
import java.util.Calendar

class RemindersAdapter(
    val context: Context,
    var onItemSettingReminderClick: (model: ReminderModel, pos: Int) -> Unit,
    var onUpdateListSaved: ((list: MutableList<ReminderModel>) -> Unit)? = null
) : RecyclerView.Adapter<RemindersAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated binding; each ViewHolder keeps and uses its own
     * binding.
     */
    private lateinit var binding: ItemRemindersBinding
    private var dataList: MutableList<ReminderModel> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(list: List<ReminderModel>) {
        dataList.clear()
        // The list holds the same model objects the caller passed, so switch toggles change those
        // objects. Kotlin's sortedBy places null timers first.
        dataList.addAll(list.sortedBy {
            it.timer
        })
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemRemindersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(reminderModel: ReminderModel, position: Int) {
            // The listener is cleared first so that setting isChecked for this model does not fire
            // the listener left by the row's previous model.
            binding.switchItemReminders.setOnCheckedChangeListener(null)
            binding.tvTitleItemReminders.text = reminderModel.titleReminder
            binding.tvValueItemReminders.text = reminderModel.timer
            binding.switchItemReminders.isChecked = reminderModel.isOnReminder == true
            if (reminderModel.isOnReminder != null) {
                updateViewCheckedReminder(reminderModel.isOnReminder!!)
            }
            binding.switchItemReminders.setOnCheckedChangeListener { compoundButton, b ->
                updateViewCheckedReminder(b)
                reminderModel.isOnReminder = b
                if (b) {
                    // No repeat days selected: the reminder fires once
                    if (reminderModel.dateSettingReminder?.isEmpty() == true) {
                        reminderModel.visibilityOneTime = true
                        reminderModel.timer?.let {
                            val currentCalendarClock = Calendar.getInstance()
                            val currentTime = DateUtil.getCurrentDateFormatted(
                                currentCalendarClock.time, "HH:mm"
                            )
                            val splitTimeSelect = it.split(":")
                            val splitCurrentTime = currentTime.split(":")
                            // Hour and then minute fields are compared as strings, which matches
                            // numeric order for two-digit fields. For example, at 14:30 a timer of
                            // "09:15" gives "14" > "09", so the next day is used. A timer of
                            // "14:45" has equal hours and "30" is not greater than "45", so today
                            // is used.
                            if (splitCurrentTime[0] > splitTimeSelect[0]
                                || (splitCurrentTime[0] == splitTimeSelect[0]
                                        && splitCurrentTime[1] > splitTimeSelect[1])
                            ) {
                                reminderModel.dayVisibilityOneTime = DateUtil.getNextDay()
                            } else {
                                val currentTime1 =
                                    Calendar.getInstance().time.let { it1 ->
                                        DateUtil.getCurrentDateFormatted(
                                            it1
                                        )
                                    }
                                reminderModel.dayVisibilityOneTime = currentTime1
                            }
                        }
                    } else {
                        // Turning the switch off leaves visibilityOneTime as it was.
                        reminderModel.visibilityOneTime = false
                    }
                }

                onUpdateListSaved?.invoke(dataList)
                notifyDataSetChanged()
            }

            initTextSettingDayOnReminder(reminderModel)


            binding.bgItemReminders.setOnClickListener {
                onItemSettingReminderClick.invoke(reminderModel, position)
            }

            binding.imgDeleteReminder.setOnClickListener {
                // Removes the first element equal to this model, and re-sorts only if more than
                // one element remains.
                dataList.remove(reminderModel)
                if (dataList.size > 1) {
                    dataList.sortBy { typeCup ->
                        typeCup.timer
                    }
                }
                notifyDataSetChanged()
                onUpdateListSaved?.invoke(dataList)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun addData(typeCupsWaterSave: ReminderModel) {
            // Appends the model, re-sorts by timer, reports the list and then redraws every row.
            dataList.add(typeCupsWaterSave)
            if (dataList.size > 1) {
                dataList.sortBy { typeCup ->
                    typeCup.timer
                }
            }
            onUpdateListSaved?.invoke(dataList)
            notifyDataSetChanged()
        }


        private fun initTextSettingDayOnReminder(reminderModel: ReminderModel) {
            // All seven days selected shows the every-day string. Otherwise each selected full day
            // name adds its first letter in Sunday-first order, so {"Wednesday","Monday"} shows "M
            // W". When dateSettingReminder is null, the text is left as it was.
            if (reminderModel.dateSettingReminder?.size == 7) {
                binding.tvSettingDayOnReminder.text = context.getString(R.string.tv_every_day)
            } else {
                reminderModel.dateSettingReminder?.let {
                    val dateList = listOf(
                        "Sunday",
                        "Monday",
                        "Tuesday",
                        "Wednesday",
                        "Thursday",
                        "Friday",
                        "Saturday"
                    )
                    val data = mutableListOf<Char>()
                    for (i in dateList) {
                        if (it.contains(i)) {
                            data.add(i.first())
                        }
                    }
                    val textDaySelect = data.joinToString(" ")
                    binding.tvSettingDayOnReminder.text = textDaySelect
                }
            }
        }


        /**
         * Sets the switch state and colours the day text by whether the reminder is on.
         */
        private fun updateViewCheckedReminder(switchItemReminders: Boolean) {
            if (switchItemReminders) {
                binding.switchItemReminders.isChecked = true
                binding.tvSettingDayOnReminder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_tv_value_water_type
                    )
                )
            } else {
                binding.switchItemReminders.isChecked = false
                binding.tvSettingDayOnReminder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_tv_quest_first
                    )
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemRemindersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bound position is captured by the background click listener, so it stays as it was
        // at bind time until the row is rebound.
        holder.bind(dataList[position], holder.bindingAdapterPosition)
    }
}

/*
 * Shows settings rows in a RecyclerView, binding each model's icon, title and value text and
 * passing row taps to the caller's callback with the item and its bound position. Callers supply
 * rows through updateData, which records the row count before ListAdapter diffs the new list, so
 * the bind step can hide the divider under the last row. Rows flagged isItemSwitchGoalReached show
 * a switch in place of the detail image. That switch reads and writes the AppPrefs goal-reached
 * preference directly rather than going through the callback.
 */
package com.dorvetor.health.drinkwater.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.databinding.ItemSettingsTopBinding
import com.dorvetor.health.drinkwater.model.SettingsItemTopModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs

/**
 * onItemSettingsClick is read only when a ViewHolder is created, so reassigning it affects only
 * holders created after the change.
 */
class SettingsTopAdapter(
    val context: Context,
    var onItemSettingsClick: (SettingsItemTopModel, Int) -> Unit
) : ListAdapter<SettingsItemTopModel, SettingsTopAdapter.ViewHolder>(DiffItemCallback) {

    /**
     * Holds the row count from the last updateData call, and bind compares positions against it; a
     * list given straight to submitList leaves this count as it was.
     */
    private var listSize: Int = 0
    private lateinit var binding: ItemSettingsTopBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemSettingsTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemSettingsClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    fun updateData(items: List<SettingsItemTopModel>) {
        listSize = items.size
        submitList(items)
    }

    inner class ViewHolder(
        private val binding: ItemSettingsTopBinding,
        private val onSettingItemClick: (SettingsItemTopModel, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(settingsItemTopModel: SettingsItemTopModel, position: Int) {
            // With a null icon the ImageView is left untouched and keeps any image it was given
            // earlier.
            settingsItemTopModel.iconTop?.let {
                binding.imgItemIconSettingTop.setImageResource(it)
            }
            binding.tvTitleItemSettingsTop.setText(settingsItemTopModel.title)
            binding.tvValueItemSettingsTop.setText(settingsItemTopModel.valueItem)

            binding.switchAutoStopWhenGoalReached.visibility =
                if (settingsItemTopModel.isItemSwitchGoalReached) View.VISIBLE else View.GONE
            // The switch shows "auto stop", while the preference stores the inverse
            binding.switchAutoStopWhenGoalReached.isChecked =
                !AppPrefs.get().isNotStopWhenGoalReached
            // INVISIBLE rather than GONE keeps the image's space in the row layout when the switch
            // is shown.
            binding.imgItemDetailSettingTop.visibility =
                if (settingsItemTopModel.isItemSwitchGoalReached) View.INVISIBLE else View.VISIBLE
            // After updateData with 4 items, listSize is 4, so only position 3 hides its bottom
            // line and positions 0 to 2 show it.
            if (position == (listSize - 1)) {
                binding.viewLineBottom.visibility = View.INVISIBLE
            } else {
                binding.viewLineBottom.visibility = View.VISIBLE
            }

            // The callback receives the position captured when this row was bound.
            binding.bgItemSettingsTop.setOnClickListener {
                onSettingItemClick.invoke(settingsItemTopModel, position)
            }
            // This listener is attached after isChecked is set, so that assignment does not
            // trigger it. A listener left from an earlier bind of the same view may fire there,
            // but it writes back the value the preference already holds.
            binding.switchAutoStopWhenGoalReached.setOnCheckedChangeListener { _, isCheck ->
                AppPrefs.get().isNotStopWhenGoalReached = !isCheck
            }
        }
    }

    /**
     * Rows count as the same item when both icon and value match. Contents are then compared with
     * the model's equals, so a changed title with the same icon and value rebinds in place.
     */
    private object DiffItemCallback : DiffUtil.ItemCallback<SettingsItemTopModel>() {
        override fun areItemsTheSame(
            oldItem: SettingsItemTopModel,
            newItem: SettingsItemTopModel
        ): Boolean {
            return oldItem.iconTop == newItem.iconTop && oldItem.valueItem == newItem.valueItem
        }

        override fun areContentsTheSame(
            oldItem: SettingsItemTopModel,
            newItem: SettingsItemTopModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Shows a row of drink-cup types in a RecyclerView and keeps the shared list of cups in sync with
 * the screen and with AppPrefs. WaterTypeNewAdapter holds one mutable list, and each ViewHolder's
 * bind reads and changes that list directly. Clicks change the isSelected or isShowDelete flags on
 * the items, redraw everything, and pass the list out through the callbacks. Drag reordering comes
 * from an ItemTouchHelper supplied through setTouchHelper; it calls onItemMove, which swaps items
 * and saves at once. Entries flagged isItemAddType or isItemShowAllDelete are control tiles, and
 * saveNewListData removes them before saving.
 */
package com.dorvetor.health.drinkwater.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.databinding.ItemWaterTypeNewBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.helper.ItemMoveListener
import com.dorvetor.health.drinkwater.model.ListTypeCupsWaterModel
import com.dorvetor.health.drinkwater.model.TypeCupsWaterSave
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import java.util.Collections

/**
 * With isDialogAddWaterType set, every item is drawn as a single-choice picker and the add,
 * delete-toggle and delete handling in bind is skipped.
 */
class WaterTypeNewAdapter(
    val context: Context,
    var onAddNewWaterType: (() -> Unit)? = null,
    var onUpdateListSaved: ((List<TypeCupsWaterSave>) -> Unit)? = null,
    var onWaterTypeItemClick: ((TypeCupsWaterSave, Int) -> Unit)? = null,
    var isDialogAddWaterType: Boolean = false
) : RecyclerView.Adapter<WaterTypeNewAdapter.ViewHolder>(), ItemMoveListener {

    /**
     * Overwritten by every onCreateViewHolder call; each ViewHolder keeps its own binding, so this
     * field only refers to the most recently inflated row.
     */
    private lateinit var binding: ItemWaterTypeNewBinding
    /**
     * Holds the cups and the control tiles in display order; the add tile's place, the size-3
     * limits and the fixed first and last positions all depend on this order.
     */
    private var itemList: MutableList<TypeCupsWaterSave> = mutableListOf()
    private var itemTouchHelper: ItemTouchHelper? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemWaterTypeNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Replaces the whole contents and redraws every row; no change is saved here.
     */
    fun submitData(list: List<TypeCupsWaterSave>) {
        itemList.clear()
        itemList.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * The new cup becomes the only selected item and goes after the add tile if there is one,
     * otherwise at the front; for example [add, A, B] becomes [add, new, A, B].
     */
    fun addData(typeCupsWaterSave: TypeCupsWaterSave) {
        typeCupsWaterSave.isSelected = true
        val applyValue =
            if (itemList.any { it.isItemAddType }) 1 else 0
        itemList.forEach { it.isSelected = false }
        itemList.add(applyValue, typeCupsWaterSave)
        onUpdateListSaved?.invoke(itemList)
        notifyDataSetChanged()
    }

    /**
     * Takes every item out of delete mode without changing the selection.
     */
    fun cancelDeleteAll() {
        itemList.forEach { it.isShowDelete = false }
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val typeCupsWaterSave = itemList[position]
        // Passes the adapter position at bind time, and the click callbacks send that stored value
        // later.
        holder.bind(typeCupsWaterSave, holder.bindingAdapterPosition)
        // Only ordinary items in delete mode can start a drag with a long press on the row root;
        // every other row has its touch listener cleared.
        if (typeCupsWaterSave.isShowDelete && !typeCupsWaterSave.isItemAddType && !typeCupsWaterSave.isItemShowAllDelete) {
            holder.itemView.setOnLongClickListener {
                itemTouchHelper?.startDrag(holder)
                true
            }
        } else {
            holder.itemView.setOnTouchListener(null)
        }
    }

    fun setTouchHelper(touchHelper: ItemTouchHelper) {
        itemTouchHelper = touchHelper
    }


    /**
     * Called by the touch helper during a drag; the last step saves the new order to AppPrefs at
     * once.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // The first and last items stay in place
        if (fromPosition == 0 || fromPosition == itemList.size - 1 || toPosition == 0 || toPosition == itemList.size - 1) return
        // Moves the item one adjacent swap at a time so the items between keep their order; moving
        // 1 to 3 swaps (1,2) and then (2,3).
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(itemList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(itemList, i, i - 1)
            }
        }
        // Tells the view about the single move instead of redrawing everything, so the drag
        // animation keeps running.
        notifyItemMoved(fromPosition, toPosition)
        saveNewListData()
    }

    /**
     * Works on a copy so the control tiles stay in the displayed list but are never saved.
     */
    fun saveNewListData() {
        val newList = itemList.toMutableList()
        newList.removeIf { it.isItemAddType || it.isItemShowAllDelete }
        AppPrefs.get().listTypeCupsWaterModel = ListTypeCupsWaterModel(newList)
    }

    inner class ViewHolder(private val binding: ItemWaterTypeNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The branches are checked in order: dialog mode, then the delete-toggle tile, then the
         * add tile, then ordinary cups. The first match sets listeners and styles and the rest are
         * skipped.
         */
        fun bind(typeCupsWaterSave: TypeCupsWaterSave, position: Int) {
            // Rows are recycled, so visibility that a previous item hid is restored here first.
            binding.bgClItemWaterType.visibility = View.VISIBLE

            if (isDialogAddWaterType) {
                binding.imgWaterType.setImageResource(
                    AppUtil.intToDrawableTypeDrink(
                        typeCupsWaterSave.typeWater
                    )
                )
                binding.bgClItemWaterType.setOnClickListener {
                    // Single choice: clear every flag first, then set this one, so exactly one
                    // item stays highlighted.
                    itemList.forEach { it.isSelected = false }
                    typeCupsWaterSave.isSelected = true
                    notifyDataSetChanged()
                    onWaterTypeItemClick?.invoke(typeCupsWaterSave, position)
                }

                if (typeCupsWaterSave.isSelected) {
                    binding.viewSelected.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_border_water_type_select)
                } else {
                    binding.viewSelected.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_border_water_type_unselect)
                }

                binding.tvValueWaterType.setTextColor(
                    ContextCompat.getColor(
                        context, if (typeCupsWaterSave.isSelected) R.color.color_tv_value_water_type else R.color.color_tv_skip_tutorial
                    )
                )
            } else if (typeCupsWaterSave.isItemShowAllDelete) {
                // With three or fewer entries the toggle tile is hidden, because deleting is
                // blocked at exactly three.
                if (itemList.size <= 3) {
                    binding.bgClItemWaterType.visibility = View.INVISIBLE
                } else {
                    binding.bgClItemWaterType.visibility = View.VISIBLE

                    binding.imgWaterType.setImageResource(R.drawable.ic_setting_panel_checked)

                    binding.bgClItemWaterType.setOnClickListener {
                        // Toggles delete mode on each item separately, so mixed flags are flipped
                        // rather than all set to one value.
                        if (itemList.size == 3) return@setOnClickListener
                        itemList.forEach {
                            it.isShowDelete = !it.isShowDelete
                        }
                        notifyDataSetChanged()
                    }

                    binding.bgClItemWaterType.setOnLongClickListener {
                        // Returning false marks the long press as not handled, so these tiles do
                        // nothing on a long press.
                        return@setOnLongClickListener false
                    }

                    binding.tvValueWaterType.visibility = View.INVISIBLE
                    binding.imgDeleteWaterType.visibility = View.INVISIBLE
                    binding.viewSelected.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_border_white)
                }
            } else if (typeCupsWaterSave.isItemAddType) {
                binding.imgWaterType.setImageResource(R.drawable.ic_add_water_type)
                binding.bgClItemWaterType.setOnClickListener {
                    onAddNewWaterType?.invoke()
                }
                binding.tvValueWaterType.visibility = View.INVISIBLE
                binding.imgDeleteWaterType.visibility = View.INVISIBLE
                binding.viewSelected.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_border_white)

                binding.bgClItemWaterType.setOnLongClickListener {
                    return@setOnLongClickListener false
                }

            } else {
                // Resets views that the control-tile branches may have hidden on this recycled
                // row.
                binding.tvValueWaterType.visibility = View.VISIBLE
                binding.imgDeleteWaterType.visibility = View.VISIBLE

                // In delete mode the selection border is replaced by a plain white one, so the
                // selection is not shown.
                if (typeCupsWaterSave.isShowDelete) {
                    binding.imgDeleteWaterType.visibility = View.VISIBLE
                    binding.tvValueWaterType.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.color_tv_value_water_type
                        )
                    )
                    binding.viewSelected.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_border_white)
                } else {
                    if (typeCupsWaterSave.isSelected) {
                        binding.viewSelected.background = ContextCompat.getDrawable(
                            context, R.drawable.bg_border_water_type_select
                        )
                    } else {
                        binding.viewSelected.background = ContextCompat.getDrawable(
                            context, R.drawable.bg_border_water_type_unselect
                        )
                    }
                    binding.imgDeleteWaterType.visibility = View.GONE

                    binding.tvValueWaterType.setTextColor(
                        ContextCompat.getColor(
                            context, if (typeCupsWaterSave.isSelected) R.color.color_tv_value_water_type else R.color.color_tv_skip_tutorial
                        )
                    )
                }
                binding.imgWaterType.setImageResource(
                    AppUtil.intToDrawableTypeDrink(
                        typeCupsWaterSave.typeWater
                    )
                )

                // Converts millilitres by multiplying by 0.034 and rounding with toFixed(1); 250
                // gives 8.5 fl oz. If the value does not parse as a number, 5.0 is shown.
                binding.tvValueWaterType.text =
                    if (AppPrefs.get().isWaterTypeUnitFlOz) {
                        "${
                            (typeCupsWaterSave.valueWater.toString()
                                .toDoubleOrNull()?.times(0.034)
                                ?.toFixed(1)
                                ?.toDoubleOrNull() ?: 5.0)
                        } fl oz"
                    } else {
                        "${
                            typeCupsWaterSave.valueWater
                                .toString() ?: "150"
                        } ml"
                    }

                binding.bgClItemWaterType.setOnClickListener {
                    // Checks only the first item's flag, which stands for the whole list's delete
                    // mode; while that mode is on, a tap leaves delete mode and does not select.
                    if (itemList.getOrNull(0)?.isShowDelete == true) {
                        itemList.forEach { it.isShowDelete = false }
                        notifyDataSetChanged()
                    } else {
                        itemList.forEach {
                            it.isSelected = false
                        }

                        typeCupsWaterSave.isSelected = true

                        notifyDataSetChanged()
                        // The full list, including control tiles, is passed to the caller, which
                        // decides what to save.
                        onUpdateListSaved?.invoke(itemList)
                        onWaterTypeItemClick?.invoke(typeCupsWaterSave, position)
                    }
                }

                binding.bgClItemWaterType.setOnLongClickListener {
                    // At exactly three entries delete mode cannot be entered; otherwise every
                    // item, control tiles included, is flagged for delete.
                    if (itemList.size == 3) return@setOnLongClickListener false
                    itemList.forEach {
                        it.isShowDelete = true
                    }
                    notifyDataSetChanged()
                    return@setOnLongClickListener true
                }

                binding.imgDeleteWaterType.setOnClickListener {
                    // Removal is refused at three entries, which is the smallest list this screen
                    // allows.
                    if (itemList.size == 3) return@setOnClickListener

                    itemList.remove(typeCupsWaterSave)
                    // If more than three entries remain and the removed cup was the selected one,
                    // the first ordinary cup becomes selected. If three or fewer remain, every
                    // ordinary cup is marked selected and delete mode ends; for example, deleting
                    // from four entries leaves three, which takes the second path.
                    if (itemList.size > 3) {
                        if (itemList.none { it.isSelected }) {
                            itemList.firstOrNull {
                                !it.isItemAddType && !it.isItemShowAllDelete
                            }?.isSelected = true
                        }
                    } else {
                        itemList.forEach {
                            if (!it.isItemAddType && !it.isItemShowAllDelete) {
                                it.isSelected = true
                                it.isShowDelete = false
                            }
                        }
                    }
                    notifyDataSetChanged()
                    onUpdateListSaved?.invoke(itemList)
                }
            }
        }
    }
}

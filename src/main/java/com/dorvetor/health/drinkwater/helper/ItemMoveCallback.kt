package com.dorvetor.health.drinkwater.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-only reordering for a list whose ends are pinned: only positions strictly between
 * firstPinned and limit() move, and only to another such position. limit() is read on every
 * touch, so it follows the list size. Drags are started by the adapter (startDrag on a long
 * press in delete mode), not by this callback, and there is no swipe.
 */
class ItemMoveCallback(
    private val listener: ItemMoveListener,
    private val firstPinned: Int,
    private val limit: () -> Int
) : ItemTouchHelper.Callback() {

    private fun canMove(position: Int) = position > firstPinned && position < limit()

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (!canMove(viewHolder.bindingAdapterPosition)) return makeMovementFlags(0, 0)
        val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (!canMove(from) || !canMove(to)) return false
        listener.onItemMove(from, to)
        return true
    }

    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}

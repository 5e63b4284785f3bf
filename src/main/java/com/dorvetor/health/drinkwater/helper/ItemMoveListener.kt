/*
 * Callback reporting an item's move from one position to another.
 */
package com.dorvetor.health.drinkwater.helper

interface ItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}

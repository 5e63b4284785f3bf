/*
 * Adds a tiebreak to another comparator. A nonzero result from thisThenBy wins, and only on a tie
 * are both items, cast to WaterConsumptionModel, ordered by waterConsumptionId.
 */
package com.dorvetor.health.drinkwater.ui

import com.dorvetor.health.drinkwater.model.WaterConsumptionModel

import java.util.Comparator

class AddDataAdapterThenBy<T>(
    private val thisThenBy: Comparator<T>,
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = thisThenBy.compare(a, b)
        return if (previousCompare != 0) previousCompare
        else compareValues((a as WaterConsumptionModel).waterConsumptionId,
            (b as WaterConsumptionModel).waterConsumptionId)
    }
}

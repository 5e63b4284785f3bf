/*
 * Sorts items by drinkTimer in ascending order. Every element must be a WaterConsumptionModel, or
 * the cast throws ClassCastException.
 */
package com.dorvetor.health.drinkwater.ui

import com.dorvetor.health.drinkwater.model.WaterConsumptionModel

import java.util.Comparator

class DrinkTimerComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(
        (a as WaterConsumptionModel).drinkTimer,
        (b as WaterConsumptionModel).drinkTimer
    )
}

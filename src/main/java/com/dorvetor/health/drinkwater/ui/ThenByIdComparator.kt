/*
 * Wraps another comparator and breaks its ties by waterConsumptionId. Items with equal primary
 * keys, for example the same drinkTimer, then get a repeatable order.
 */
package com.dorvetor.health.drinkwater.ui

import com.dorvetor.health.drinkwater.model.WaterConsumptionModel

import java.util.Comparator

class ThenByIdComparator<T>(private val first: Comparator<T>) :
    Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val result = first.compare(a, b)

        // Only a tie (result 0) reaches the id comparison.
        return if (result == 0) {
            compareValues(
                (a as WaterConsumptionModel).waterConsumptionId,
                (b as WaterConsumptionModel).waterConsumptionId
            )
        } else {
            result
        }
    }
}

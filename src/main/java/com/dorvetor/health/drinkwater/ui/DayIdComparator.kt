/*
 * Sorts WaterConsumptionModel items chronologically by the date parsed from dayId with the given
 * format. Every dayId must parse, or parse throws.
 */
package com.dorvetor.health.drinkwater.ui

import com.dorvetor.health.drinkwater.model.WaterConsumptionModel

import java.text.SimpleDateFormat
import java.util.Comparator

class DayIdComparator<T>(
    private val dateFormat: SimpleDateFormat
) : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            dateFormat.parse((a as WaterConsumptionModel).dayId),
            dateFormat.parse((b as WaterConsumptionModel).dayId)
        )
}

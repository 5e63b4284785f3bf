/*
 * Breaks ties left by thisThenBy. Its nonzero result is returned as is; on a tie, both items are
 * cast to WaterConsumptionModel and ordered by waterConsumptionId.
 */
package com.dorvetor.health.drinkwater.ui

import com.dorvetor.health.drinkwater.model.WaterConsumptionModel

import java.util.Comparator

class SetUpViewToMlWaterThenBy<T>(private val thisThenBy: Comparator<T>) : Comparator<T> {
	override fun compare(a: T, b: T): Int {
		val previousCompare = thisThenBy.compare(a, b)
		return if (previousCompare != 0) previousCompare else compareValues(
			(a as WaterConsumptionModel).waterConsumptionId, (b as WaterConsumptionModel).waterConsumptionId
		)
	}
}

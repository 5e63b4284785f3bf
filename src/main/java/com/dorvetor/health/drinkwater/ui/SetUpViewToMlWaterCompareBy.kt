/*
 * Orders water consumption entries by ascending drinkTimer; each argument must be a
 * WaterConsumptionModel, or the cast throws.
 */
package com.dorvetor.health.drinkwater.ui

import com.dorvetor.health.drinkwater.model.WaterConsumptionModel

import java.util.Comparator

class SetUpViewToMlWaterCompareBy<T> : Comparator<T> {
	override fun compare(a: T, b: T): Int =
		compareValues((a as WaterConsumptionModel).drinkTimer, (b as WaterConsumptionModel).drinkTimer)
}

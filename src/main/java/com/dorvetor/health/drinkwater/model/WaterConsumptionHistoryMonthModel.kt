/*
 * Groups a month's goals and consumption records with one day's records and goal; the lists and
 * the day goal may be null.
 */
package com.dorvetor.health.drinkwater.model

import com.dorvetor.health.drinkwater.database.entity.WaterGoal

data class WaterConsumptionHistoryMonthModel(
    var typeDataHistoryMonth: Int,
    var listWaterGoalOfMonth: List<WaterGoal>?,
    var listWaterConsumptionOfMonth: List<WaterConsumptionModel>?,
    var listWaterConsumptionOfDay: List<WaterConsumptionModel>?,
    var waterGoalOfDay: WaterGoal?,
    var isTypeWaterL: Boolean = false
)

package com.dorvetor.health.drinkwater.model

/**
 * A plain copy of a WaterGoal row, filled field by field by WaterGoal.makeWaterGoalModel().
 */
class WaterGoalModel {
    var waterGoalId: Long = 0L
    var waterGoalValue: Int = 0
    var dayId: String = ""
}

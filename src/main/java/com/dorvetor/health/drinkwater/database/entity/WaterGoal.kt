/*
 * Room row that holds a goal value for one day, with a conversion into WaterGoalModel.
 */
package com.dorvetor.health.drinkwater.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvetor.health.drinkwater.model.WaterGoalModel

/**
 * Leaving waterGoalId at 0 makes Room generate it on insert, and day_id is indexed for the per-day
 * lookups.
 */
@Entity(tableName = "water_goals")
data class WaterGoal(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "water_goal_id")
    val waterGoalId: Long = 0L,
    @ColumnInfo(name = "water_goal_value")
    val waterGoalValue: Int = 0,
    @ColumnInfo(name = "day_id", index = true)
    val dayId: String = "",
) {

    /**
     * Copies all three columns into a fresh WaterGoalModel.
     */
    fun makeWaterGoalModel(): WaterGoalModel {
        return WaterGoalModel().apply {
            this.waterGoalId = this@WaterGoal.waterGoalId
            this.dayId = this@WaterGoal.dayId
            this.waterGoalValue = this@WaterGoal.waterGoalValue
        }
    }
}

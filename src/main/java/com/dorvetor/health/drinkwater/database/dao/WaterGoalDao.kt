/*
 * Declares the Room queries on water_goals, which are mostly looked up by day_id. That column is
 * indexed but not unique.
 */
package com.dorvetor.health.drinkwater.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import kotlinx.coroutines.flow.Flow

@Dao
interface WaterGoalDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWaterGoalDummyList(listWaterGoal: List<WaterGoal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(waterGoal: WaterGoal)

    @Update
    suspend fun update(waterGoal: WaterGoal)

    /**
     * Changes every row with that day_id. When there is none, nothing is inserted, so the goal row
     * must be inserted first.
     */
    @Query("UPDATE water_goals SET water_goal_value = :newWaterGoalValue WHERE day_id = :dayId")
    suspend fun updateWaterGoalValueByDayId(dayId: String, newWaterGoalValue: Int)

    /**
     * Room emits the first matching row, or null when the day has no goal.
     */
    @Query("SELECT * FROM water_goals WHERE day_id = :dayId")
    fun getWaterGoalByDayId(dayId: String): Flow<WaterGoal?>

    /**
     * Neither suspend nor Flow, so this is a blocking read on the caller's thread.
     */
    @Query("SELECT * FROM water_goals")
    fun getListWaterGoal(): List<WaterGoal>

    @Query("SELECT * FROM water_goals WHERE DATE(day_id) BETWEEN DATE(:startDayId) AND DATE(:endDayId) ORDER BY day_id ASC")
    fun getListWaterGoalParagraphDays(startDayId: String, endDayId: String): Flow<List<WaterGoal>>
}

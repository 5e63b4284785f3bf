/*
 * Declares the Room queries on water_consumptions, and Room generates their implementation.
 * Inserts replace a row when its primary key clashes. Reads come back as Flows that run the query
 * again when the table changes, and day_id is the key for the per-day lists, sums and deletes.
 */
package com.dorvetor.health.drinkwater.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import kotlinx.coroutines.flow.Flow

@Dao
interface WaterConsumptionDao {

    /**
     * Under REPLACE, a row whose id is 0 gets a newly generated id, while an existing id deletes
     * the old row and writes this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWaterConsumptionsDummyList(listWaterConsumptions: List<WaterConsumption>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(waterConsumptionModel: WaterConsumption)

    @Query("SELECT * FROM water_consumptions WHERE day_id = :dayId ORDER BY drink_time ASC")
    fun getListWaterConsumptionByDayId(dayId: String): Flow<List<WaterConsumption>>

    /**
     * DATE() gives NULL for a day_id it cannot parse, so such rows never match. Both bounds are
     * inclusive, and the sort uses the raw text of day_id.
     */
    @Query("SELECT * FROM water_consumptions WHERE DATE(day_id) BETWEEN DATE(:startDayId) AND DATE(:endDayId) ORDER BY day_id ASC")
    fun getWaterConsumptionsParagraphDays(startDayId: String, endDayId: String): Flow<List<WaterConsumption>>

    @Update
    suspend fun update(waterConsumptionModel: WaterConsumption)

    @Query("DELETE FROM water_consumptions WHERE water_consumption_id = :idToDelete")
    fun deleteWaterConsumptionByWaterConsumptionId(idToDelete: Long)

    @Query("DELETE FROM water_consumptions WHERE day_id = :dayId")
    suspend fun deleteWaterConsumptionByDayId(dayId: String)

    /**
     * drink_amount is stored as text, which SQLite turns into a number while summing. With no rows
     * the sum is NULL, hence Int?.
     */
    @Query("SELECT SUM(drink_amount) FROM water_consumptions")
    fun getTotalDrinkAmount(): Flow<Int?>

    @Query("SELECT SUM(drink_amount) FROM water_consumptions WHERE day_id = :dayId")
    fun getTotalDrinkAmountByDayId(dayId: String): Flow<Int?>

    @Query("SELECT DISTINCT day_id FROM water_consumptions")
    fun getDistinctDayIds(): Flow<List<String>>

    @Query("SELECT * FROM water_consumptions")
    fun getAllListWaterConsumption(): Flow<List<WaterConsumption>>
}

/*
 * Gives the app one entry point to both tables, and each method forwards to a single call on
 * WaterConsumptionDao or WaterGoalDao with no logic of its own. Both DAOs come from the same
 * DrinkAppDatabase instance, which is fetched the first time the object is used. The Flow results
 * are cold and re-emit whenever Room sees their table change. On the suspend methods that return a
 * Flow, the query runs only when the flow is collected, not when the method is called.
 */
package com.dorvetor.health.drinkwater.database

import com.dorvetor.health.drinkwater.database.dao.WaterConsumptionDao
import com.dorvetor.health.drinkwater.database.dao.WaterGoalDao
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import kotlinx.coroutines.flow.Flow

object DrinkAppRepository {

    /**
     * These initializers run on first access to the object, so the database is opened then and not
     * at app start.
     */
    private val waterConsumptionDao: WaterConsumptionDao = DrinkAppDatabase.getInstance().waterConsumptionDao()
    private val waterGoalDao: WaterGoalDao = DrinkAppDatabase.getInstance().waterGoalDao()

    /**
     * Emits null rather than zero while the table has no rows.
     */
    suspend fun getTotalDrinkAmount(): Flow<Int?> {
        return waterConsumptionDao.getTotalDrinkAmount()
    }

    suspend fun insertWaterConsumptionsDummyList(listWaterConsumptions: List<WaterConsumption>) {
        waterConsumptionDao.insertWaterConsumptionsDummyList(listWaterConsumptions)
    }

    suspend fun insertWaterConsumption(waterConsumption: WaterConsumption) {
        waterConsumptionDao.insert(waterConsumption)
    }

    suspend fun getListWaterConsumptionByDayId(dayId: String): Flow<List<WaterConsumption>> {
        return waterConsumptionDao.getListWaterConsumptionByDayId(dayId = dayId)
    }

    fun getDistinctDayIds(): Flow<List<String>> {
        return waterConsumptionDao.getDistinctDayIds()
    }

    suspend fun getAllListWaterConsumption(): Flow<List<WaterConsumption>> {
        return waterConsumptionDao.getAllListWaterConsumption()
    }

    suspend fun getTotalDrinkAmountByDayId(dayId: String): Flow<Int?> {
        return waterConsumptionDao.getTotalDrinkAmountByDayId(dayId = dayId)
    }

    fun getWaterConsumptionsParagraphDays(startDayId: String, endDayId: String): Flow<List<WaterConsumption>> {
        return waterConsumptionDao.getWaterConsumptionsParagraphDays(startDayId, endDayId)
    }

    suspend fun updateWaterConsumption(waterConsumption: WaterConsumption) {
        waterConsumptionDao.update(waterConsumption)
    }

    /**
     * The DAO method is not suspend, so the delete blocks whatever thread the calling coroutine is
     * running on.
     */
    suspend fun deleteWaterConsumptionByWaterConsumptionId(idToDelete: Long) {
        waterConsumptionDao.deleteWaterConsumptionByWaterConsumptionId(idToDelete)
    }

    suspend fun deleteWaterConsumptionByDayId(dayId: String) {
        waterConsumptionDao.deleteWaterConsumptionByDayId(dayId)
    }

    suspend fun insertWaterGoal(waterGoal: WaterGoal) {
        waterGoalDao.insert(waterGoal)
    }

    suspend fun insertWaterGoalDummyList(listWaterGoal: List<WaterGoal>) {
        waterGoalDao.insertWaterGoalDummyList(listWaterGoal)
    }

    suspend fun updateWaterGoal(waterGoal: WaterGoal) {
        waterGoalDao.update(waterGoal)
    }

    /**
     * Changes every goal row with this day id, and inserts nothing when no such row exists.
     */
    suspend fun updateWaterGoalValueByDayId(dayId: String, newWaterGoalValue: Int) {
        waterGoalDao.updateWaterGoalValueByDayId(dayId, newWaterGoalValue)
    }

    suspend fun getWaterGoalByDayId(dayId: String): Flow<WaterGoal?> {
        return waterGoalDao.getWaterGoalByDayId(dayId)
    }

    /**
     * Returns a one-time snapshot read on the calling coroutine's thread, not a flow that updates.
     */
    suspend fun getListWaterGoal(): List<WaterGoal> {
        return waterGoalDao.getListWaterGoal()
    }

    /**
     * Both bounds are inclusive.
     */
    suspend fun getListWaterGoalParagraphDays(startDayId: String, endDayId: String): Flow<List<WaterGoal>> {
        return waterGoalDao.getListWaterGoalParagraphDays(startDayId, endDayId)
    }
}

/*
 * Calls DrinkAppRepository over the real Room database, which AppRunner empties before each test.
 * The test stores three drinks on two days and a goal, then reads rows, day totals and the goal
 * back by day id. It then updates the goal, replaces it by id, deletes a drink and queries a
 * range.
 */
package com.dorvetor.health.drinkwater

import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The data layer as the app uses it: DrinkAppRepository over the real Room DrinkAppDatabase. */
@RunWith(AppRunner::class)
class DataLayerTest {
    @Test
    fun drinksAndGoalOfADayAreStoredAndReadBackByDay() = runBlocking {
        DrinkAppRepository.insertWaterConsumption(WaterConsumption(dayId = "2026-03-02", drinkType = 1, drinkAmount = "250", drinkTime = "2026-03-02 08:15"))
        DrinkAppRepository.insertWaterConsumption(WaterConsumption(dayId = "2026-03-02", drinkType = 2, drinkAmount = "300", drinkTime = "2026-03-02 07:40"))
        DrinkAppRepository.insertWaterConsumption(WaterConsumption(dayId = "2026-03-03", drinkType = 1, drinkAmount = "100", drinkTime = "2026-03-03 09:00"))
        DrinkAppRepository.insertWaterGoal(WaterGoal(waterGoalValue = 2100, dayId = "2026-03-02"))

        val day = DrinkAppRepository.getListWaterConsumptionByDayId("2026-03-02").first()
        // The 300 ml row, inserted second but with the earlier drink time, comes first.
        assertEquals(listOf("300", "250"), day.map { it.drinkAmount })
        // 250 + 300 = 550; the 100 ml drink on the other day is not counted.
        assertEquals(550, DrinkAppRepository.getTotalDrinkAmountByDayId("2026-03-02").first())
        assertEquals(2100, DrinkAppRepository.getWaterGoalByDayId("2026-03-02").first()?.waterGoalValue)

        DrinkAppRepository.updateWaterGoalValueByDayId("2026-03-02", 2500)
        assertEquals(2500, DrinkAppRepository.getWaterGoalByDayId("2026-03-02").first()?.waterGoalValue)
        // A goal inserted with the id of a stored one replaces it, as the Dao declares.
        val goal = DrinkAppRepository.getWaterGoalByDayId("2026-03-02").first()!!
        DrinkAppRepository.insertWaterGoal(goal.copy(waterGoalValue = 2700))
        // Replacing the goal by id leaves a single goal row, now 2700.
        assertEquals(listOf(2700), DrinkAppRepository.getListWaterGoal().map { it.waterGoalValue })
        // day.first() is the 300 ml row, so the day total falls to 250.
        DrinkAppRepository.deleteWaterConsumptionByWaterConsumptionId(day.first().waterConsumptionId)
        assertEquals(250, DrinkAppRepository.getTotalDrinkAmountByDayId("2026-03-02").first())
        // After the delete, each of the two days has one drink, and the range call returns two
        // items.
        assertEquals(2, DrinkAppRepository.getWaterConsumptionsParagraphDays("2026-03-01", "2026-03-03").first().size)
    }
}

/*
 * Manages the per-day water goal and drink entries for the drink screen, and turns a unit
 * preference into a display label. A timer coroutine calls addNewWaterDrinkDay every minute. That
 * method creates today's goal only when the repository has none, then signals the UI through
 * actionNextNewDay. addWaterConsumption stores the selected cup from AppPrefs under a given day
 * id. All work runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.dorvetor.health.drinkwater.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.DateUtil
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DrinkActivityViewModel : ViewModel() {

    private val drinkAppRepository = DrinkAppRepository

    private val _actionNextNewDay = SingleLiveEvent2<Unit>()
    val actionNextNewDay: LiveData<Unit> = _actionNextNewDay

    private val _typeUnitWater = SingleLiveEvent2<String>()
    val typeUnitWater: LiveData<String> = _typeUnitWater

    fun addNewWaterDrinkDay() {
        viewModelScope.launch {
            val calendar = Calendar.getInstance()
            val dayId = DateUtil.getCurrentDateFormattedToAddNew(calendar.time, "yyyy-MM-dd")
            // Only the first value of the flow is read. An existing goal means today is already
            // set up, so nothing is inserted or signalled.
            val goal = drinkAppRepository.getWaterGoalByDayId(dayId).firstOrNull()
            if (goal != null) return@launch

            // Falls back to 2000 when the stored goal is null or its text is not a whole number;
            // for example, "2500.0" fails toIntOrNull and gives 2000.
            val dailyGoal =
                AppPrefs.get().getValueDailyGoal()?.toString()?.toIntOrNull() ?: 2000
            drinkAppRepository.insertWaterGoal(
                WaterGoal(0L, dailyGoal, dayId)
            )

            _actionNextNewDay.call()
        }
    }

    private var autoCheckJob: Job? = null
    fun autoCheckTimerAddNewWaterDrinkDay() {
        // Cancelling the previous job keeps repeated calls from stacking several minute loops.
        autoCheckJob?.cancel()
        autoCheckJob = viewModelScope.launch {
            repeatWithInterval(60_000L) {
                // Each pass launches its own coroutine, so the delay does not wait for the check
                // to finish.
                addNewWaterDrinkDay()
            }
        }
    }

    private suspend fun repeatWithInterval(
        intervalMillis: Long,
        block: suspend () -> Unit
    ) {
        while (true) {
            block()
            kotlinx.coroutines.delay(intervalMillis)
        }
    }

    fun addWaterConsumption(dayIdAddWater: String) {
        val typeWaterSelected =
            AppPrefs.get().getListTypeCupsWaterModel().listTypeCupsWater.firstOrNull { item -> item.isSelected == true }
        val calendar = Calendar.getInstance()
        // Joins the given day id with the current clock time, for example the day id followed by "
        // 14:05".
        val dayTime = "$dayIdAddWater ${DateUtil.getCurrentDateFormatted(calendar.time, "HH:mm")}"
        // With no selected cup, amount and type both become 0, and the entry is still inserted.
        val waterDrinkAmount = typeWaterSelected?.valueWater ?: 0
        val idTypeWater = typeWaterSelected?.typeWater ?: 0
        viewModelScope.launch {
            val waterConsumption = WaterConsumption(
                0L,
                dayIdAddWater,
                idTypeWater,
                waterDrinkAmount.toString(),
                dayTime
            )
            drinkAppRepository.insertWaterConsumption(waterConsumption)
        }
    }

    fun listenUnitTypeWaterChange() {
        viewModelScope.launch {
            AppPrefs.get().typeWaterUnitChangedFlow()
                .onEach {
                    // true maps to "fl oz" and false maps to "ml".
                    if (it) {
                        _typeUnitWater.value = "fl oz"
                    } else {
                        _typeUnitWater.value = "ml"
                    }
                }
                .launchIn(this)
        }
    }
}

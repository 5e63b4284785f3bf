/*
 * Exposes the all-time and today's water totals to a settings screen and writes the stored daily
 * goal onto today's record. Each getter collects a repository flow and pushes every emission, with
 * null turned into 0, into a private event holder read through its public LiveData.
 */
package com.dorvetor.health.drinkwater.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.DateUtil
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsTopViewModel : ViewModel() {

    private val drinkAppRepository = DrinkAppRepository

    val totalDrinkAmount: LiveData<Int> get() = _totalDrinkAmount
    private val _totalDrinkAmount = SingleLiveEvent2<Int>()

    val toDayDrinkAmount: LiveData<Int> get() = _toDayDrinkAmount
    private val _toDayDrinkAmount = SingleLiveEvent2<Int>()

    fun getTotalAmountDrink() {
        // Each call starts another collector, which keeps running until the ViewModel is cleared.
        viewModelScope.launch {
            val flowData = drinkAppRepository.getTotalDrinkAmount()
            flowData.collect {
                withContext(Dispatchers.Main) {
                    _totalDrinkAmount.value = it ?: 0
                }
            }
        }
    }

    fun getTodayAmountDrink() {
        // The day key is fixed at call time, so a collector still running after midnight keeps
        // reporting the earlier day.
        val currentDay = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        viewModelScope.launch {
            val flowData = drinkAppRepository.getTotalDrinkAmountByDayId(currentDay)
            flowData.collect {
                withContext(Dispatchers.Main) {
                    _toDayDrinkAmount.value = it ?: 0
                }
            }
        }
    }

    fun updateDailyGoal() {
        viewModelScope.launch {
            val currentDay = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
            // A missing or non-numeric preference value falls back to 2000.
            val dailyGoal = AppPrefs.get().valueDailyGoal?.toIntOrNull() ?: 2000
            drinkAppRepository.updateWaterGoalValueByDayId(currentDay, dailyGoal)
        }
    }
}

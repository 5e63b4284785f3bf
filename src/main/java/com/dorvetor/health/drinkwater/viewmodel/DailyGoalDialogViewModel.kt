/*
 * Backs the daily-goal dialog: updateDailyGoal stores a new goal value for one day through the
 * repository. showDialogError exposes a one-shot event of two Ints to observers.
 */
package com.dorvetor.health.drinkwater.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import kotlinx.coroutines.launch

class DailyGoalDialogViewModel : ViewModel() {
    private val drinkAppRepository = DrinkAppRepository

    private val _showDialogError = SingleLiveEvent2<Pair<Int, Int>>()
    val showDialogError: LiveData<Pair<Int, Int>> = _showDialogError

    fun updateDailyGoal(valueDailyGoalChange: Int, dayIdChange: String) {
        // Fire-and-forget: the update runs in viewModelScope, so it is cancelled if the ViewModel
        // is cleared first.
        viewModelScope.launch {
            drinkAppRepository.updateWaterGoalValueByDayId(dayIdChange, valueDailyGoalChange)
        }
    }
}

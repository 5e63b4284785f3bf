/*
 * Loads a month of water-consumption records and daily goals from DrinkAppRepository, exposes them
 * as LiveData, and tracks the water unit preference. The two month loaders collect repository
 * flows and write into private event holders on the main thread. A MediatorLiveData watches both
 * holders and publishes a pair of the consumption list and the goal list. Callers start the
 * loaders and the unit listener themselves, and all work runs in viewModelScope, so it stops when
 * the ViewModel is cleared.
 */
package com.dorvetor.health.drinkwater.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HistoryMonthViewModel : ViewModel() {
    private val drinkAppRepository = DrinkAppRepository
    private val _listWaterGoalOfMonth = SingleLiveEvent2<List<WaterGoal>>()
    private val _listWaterConsumptionModelMonth = SingleLiveEvent2<List<WaterConsumptionModel>>()
    private val _listAllDayIdWaterConsumption = SingleLiveEvent2<List<String>>()
    private val _typeUnitWater = SingleLiveEvent2<String>()
    private val _combinedLiveDataHistoryOfMonth =
        MediatorLiveData<Pair<List<WaterConsumptionModel>, List<WaterGoal>>>()
    val combinedLiveDataHistoryOfMonth: LiveData<Pair<List<WaterConsumptionModel>, List<WaterGoal>>> =
        _combinedLiveDataHistoryOfMonth

    init {
        // Emits only when the other list already has a value. If consumption arrives while goals
        // are still null, nothing is published until goals arrive, and then the pair uses the
        // newest of each.
        _combinedLiveDataHistoryOfMonth.addSource(_listWaterConsumptionModelMonth) {
            _listWaterGoalOfMonth.value?.let { goal ->
                _combinedLiveDataHistoryOfMonth.value = it to goal
            }
        }
        _combinedLiveDataHistoryOfMonth.addSource(_listWaterGoalOfMonth) {
            _listWaterConsumptionModelMonth.value?.let { consumption ->
                _combinedLiveDataHistoryOfMonth.value = consumption to it
            }
        }
    }

    fun getListAllDayIdWaterConsumptionData() {
        viewModelScope.launch {
            val listResult = drinkAppRepository.getListWaterGoal()
            listResult?.let {
                // Keeps one day id per goal in the order the repository returns them; duplicates
                // are not removed.
                _listAllDayIdWaterConsumption.value = it.map { WaterGoal -> WaterGoal.dayId }
            }
        }
    }

    fun getListWaterConsumptionDataByMonth(startOfMonth: String, endOfMonth: String) {
        viewModelScope.launch {
            drinkAppRepository.getWaterConsumptionsParagraphDays(
                startOfMonth,
                endOfMonth
            ).collect { list ->
                withContext(Dispatchers.Main) {
                    // A null emission is skipped, so the list already published stays in place.
                    list?.let { dataList ->
                        _listWaterConsumptionModelMonth.value =
                                dataList.sortedBy { it.drinkTime }.map {
                                    it.makeWaterConsumptionModel()
                                }
                    }
                }
            }
        }
    }

    fun getListWaterGoalByMonth(startOfMonth: String, endOfMonth: String) {
        viewModelScope.launch {
            drinkAppRepository.getListWaterGoalParagraphDays(
                startOfMonth,
                endOfMonth
            ).collect { list ->
                withContext(Dispatchers.Main) {
                    list?.let { dataList ->
                        _listWaterGoalOfMonth.value = dataList
                    }
                }
            }
        }
    }

    /**
     * The view model publishes nothing after the deletion and reports no result to the caller.
     */
    fun deleteWaterConsumptionByDayId(dayIdProgressView: String) {
        viewModelScope.launch {
            drinkAppRepository.deleteWaterConsumptionByDayId(dayIdProgressView)
        }
    }

    /**
     * Each call starts another collector of the preference flow, bound to viewModelScope through
     * launchIn; true maps to "fl oz" and false to "ml".
     */
    fun listenUnitTypeWaterChange() {
        viewModelScope.launch {
            AppPrefs.get().typeWaterUnitChangedFlow()
                .onEach { isFlOz ->
                    if (isFlOz) {
                        withContext(Dispatchers.Main) {
                            _typeUnitWater.value = "fl oz"
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            _typeUnitWater.value = "ml"
                        }
                    }

                }
                .launchIn(this)
        }
    }

    /**
     * Read-only views of the private holders for observers.
     */
    val listWaterGoalOfMonth: LiveData<List<WaterGoal>?> = _listWaterGoalOfMonth
    val listWaterConsumptionModelMonth: LiveData<List<WaterConsumptionModel>?> =
        _listWaterConsumptionModelMonth
    val listAllDayIdWaterConsumption: LiveData<List<String>> = _listAllDayIdWaterConsumption
    val typeUnitWater: LiveData<String?> = _typeUnitWater
}

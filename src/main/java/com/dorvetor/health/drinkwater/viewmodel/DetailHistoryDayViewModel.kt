/*
 * Loads one day's drink records and that day's water goal from DrinkAppRepository and pairs them
 * into a single LiveData for the history screen. It also exposes the list of day ids that have a
 * goal, the current water unit label, and add, update and delete actions that write records back
 * through the repository. The collectors started in getDataDrinkRecord and getDailyGoalByDayId
 * feed the two source LiveData that the mediator built in init pairs, so both must be called
 * before combinedLiveDataHistoryDay emits anything.
 */
package com.dorvetor.health.drinkwater.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DetailHistoryDayViewModel : ViewModel() {

    private val drinkAppRepository: DrinkAppRepository = DrinkAppRepository

    /**
     * Emits a (records, goal) pair only once both sources hold a value; until then updates to
     * either side are dropped.
     */
    private val _combinedLiveDataHistoryDay = MediatorLiveData<Pair<List<WaterConsumptionModel>, WaterGoal>>()
    val combinedLiveDataHistoryDay: LiveData<Pair<List<WaterConsumptionModel>, WaterGoal>>
        get() = _combinedLiveDataHistoryDay

    private val _waterGoalDay = SingleLiveEvent2<WaterGoal>()
    val waterGoalDay: LiveData<WaterGoal>
        get() = _waterGoalDay

    private val _listWaterConsumptionModelDay = SingleLiveEvent2<List<WaterConsumptionModel>>()
    val listWaterConsumptionModelDay: LiveData<List<WaterConsumptionModel>>
        get() = _listWaterConsumptionModelDay

    private val _listDayIdWaterConsumption = SingleLiveEvent2<List<String>>()
    val listDayIdWaterConsumption: LiveData<List<String>>
        get() = _listDayIdWaterConsumption

    private val _typeUnitWater = SingleLiveEvent2<String>()
    val typeUnitWater: LiveData<String>
        get() = _typeUnitWater

    init {
        // A new record list is paired with the latest goal, and the branch below pairs a new goal
        // with the latest list, so a change on either side re-emits with the other side's last
        // value.
        _combinedLiveDataHistoryDay.addSource(_listWaterConsumptionModelDay) {
            _waterGoalDay.value?.let { waterGoal ->
                _combinedLiveDataHistoryDay.value = it to waterGoal
            }
        }

        _combinedLiveDataHistoryDay.addSource(_waterGoalDay) {
            _listWaterConsumptionModelDay.value?.let { listWaterConsumption ->
                _combinedLiveDataHistoryDay.value = listWaterConsumption to it
            }
        }
    }

    /**
     * Get data history day
     */
    fun getDataDrinkRecord(dayId: String) {
        // Each call starts a collector that runs until viewModelScope is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            drinkAppRepository.getListWaterConsumptionByDayId(dayId).collect { listWaterConsumption ->
                withContext(Dispatchers.Main) {
                    // A null emission is skipped and the previously published list stays in place.
                    listWaterConsumption?.let { resultList ->
                        val list = resultList.sortedBy { it.drinkTime }
                            .map { item ->
                                item.makeWaterConsumptionModel()
                            }

                        // init data
                        _listWaterConsumptionModelDay.value = list
                    }
                }
            }
        }
    }

    /**
     * get list day id water consumption
     */
    fun getListDayIdWaterConsumptionData() {
        viewModelScope.launch {
            // A one-time read: a null result publishes nothing, while an empty list publishes an
            // empty id list.
            drinkAppRepository.getListWaterGoal()?.let { listWaterGoal ->
                _listDayIdWaterConsumption.value = listWaterGoal.map { item -> item.dayId }
            }
        }
    }

    /**
     * get daily goal by dayId
     */
    fun getDailyGoalByDayId(dayId: String) {
        viewModelScope.launch {
            drinkAppRepository.getWaterGoalByDayId(dayId).collect { waterGoal ->
                withContext(Dispatchers.Main) {
                    // A null goal is ignored, which keeps the combined pair from emitting for a
                    // day that has no goal.
                    waterGoal?.let { _waterGoalDay.value = it }
                }
            }
        }
    }

    /**
     * add water consumption
     */
    fun addWaterConsumption(
        waterConsumptionDate: String,
        drinkAmountAdd: String,
        drinkTypeCupsAdd: Int,
        currentTimerDrink: String
    ) {
        viewModelScope.launch {
            // No waterConsumptionId is passed here, unlike the update path.
            val drinkConsumption = WaterConsumption(
                dayId = waterConsumptionDate,
                drinkType = drinkTypeCupsAdd,
                drinkAmount = drinkAmountAdd,
                drinkTime = currentTimerDrink
            )

            drinkAppRepository.insertWaterConsumption(drinkConsumption)
        }
    }

    /**
     * delete water consumption by waterConsumptionId
     */
    fun deleteWaterConsumption(waterConsumptionModel: WaterConsumptionModel) {
        // Only the id of the model is used to pick the row to delete.
        viewModelScope.launch {
            // delete
            drinkAppRepository.deleteWaterConsumptionByWaterConsumptionId(waterConsumptionModel.waterConsumptionId)
        }
    }

    /**
     * update water consumption
     */
    fun updateWaterConsumptionHistory(waterConsumptionModel: WaterConsumptionModel) {
        viewModelScope.launch {
            // init object drink consumption
            val drinkConsumption = WaterConsumption(
                waterConsumptionId = waterConsumptionModel.waterConsumptionId,
                dayId = waterConsumptionModel.dayId,
                drinkType = waterConsumptionModel.drinkType,
                drinkAmount = waterConsumptionModel.drinkAmount,
                drinkTime = waterConsumptionModel.drinkTimer
            )

            drinkAppRepository.updateWaterConsumption(drinkConsumption)
        }
    }

    /**
     * listen unit type water change
     */
    fun listenUnitTypeWaterChange() {
        viewModelScope.launch {
            AppPrefs.get()
                .typeWaterUnitChangedFlow()
                .onEach {
                    withContext(Dispatchers.Main) {
                        if (it) {
                            _typeUnitWater.value = "fl oz"
                        } else {
                            _typeUnitWater.value = "ml"
                        }
                    }
                }
                .launchIn(this)
        }
    }
}

/*
 * Holds one day's water-intake history for a screen. It collects that day's consumption records
 * and goal from the repository, exposes each as its own LiveData, and merges them into a pair once
 * both are known. Insert, update and delete write through the repository and set no LiveData
 * themselves, so any refresh comes only from the flows collected in getDataDrinkRecord and
 * getDailyGoalByDayId. Callers must call both of those for the combined stream to emit, and must
 * call listenUnitTypeWaterChange to get a unit label.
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HistoryDayViewModel : ViewModel() {
    private val drinkAppRepository = DrinkAppRepository

    /**
     * Emits a pair only after both the day's list and its goal hold a value.
     */
    private val _combinedLiveDataHistoryDay =
        MediatorLiveData<Pair<List<WaterConsumptionModel>, WaterGoal>>()
    val combinedLiveDataHistoryDay: LiveData<Pair<List<WaterConsumptionModel>, WaterGoal>> =
        _combinedLiveDataHistoryDay

    private val _waterGoalDay = SingleLiveEvent2<WaterGoal>()
    val waterGoalDay: LiveData<WaterGoal> = _waterGoalDay

    private val _listWaterConsumptionModelDay = SingleLiveEvent2<List<WaterConsumptionModel>>()
    val listWaterConsumptionModelDay: LiveData<List<WaterConsumptionModel>> = _listWaterConsumptionModelDay

    private val _listDayIdWaterConsumption = SingleLiveEvent2<List<String>>()
    val listDayIdWaterConsumption: LiveData<List<String>> = _listDayIdWaterConsumption

    private val _typeUnitWater = SingleLiveEvent2<String>()
    val typeUnitWater: LiveData<String> = _typeUnitWater

    init {
        // Each listener reads the other source's current value, so whichever arrives first is
        // dropped and the second one builds the pair. Later updates to either side re-pair with
        // the latest value of the other.
        _combinedLiveDataHistoryDay.addSource(_listWaterConsumptionModelDay) { listWaterConsumptionModel ->
            _waterGoalDay.value?.let { waterGoal ->
                _combinedLiveDataHistoryDay.value = Pair(listWaterConsumptionModel, waterGoal)
            }
        }
        _combinedLiveDataHistoryDay.addSource(_waterGoalDay) { waterGoal ->
            _listWaterConsumptionModelDay.value?.let { listWaterConsumptionModel ->
                _combinedLiveDataHistoryDay.value = Pair(listWaterConsumptionModel, waterGoal)
            }
        }
    }


    fun getDataDrinkRecord(dayId: String) {
        viewModelScope.launch {
            // Each call starts another collector that runs until viewModelScope is cancelled, and
            // collectors from earlier calls keep writing to the same LiveData.
            drinkAppRepository.getListWaterConsumptionByDayId(dayId).collect { listWaterConsumptionEntity ->
                withContext(Dispatchers.Main) {
                    // A null list is skipped and the previous value stays. An empty list still
                    // emits and pairs with the goal.
                    listWaterConsumptionEntity?.let { listEntity ->
                        val listWaterConsumptionModel = listEntity.sortedBy { it.drinkTime }
                            .map { it.makeWaterConsumptionModel() }
                        _listWaterConsumptionModelDay.value = listWaterConsumptionModel
                    }
                }
            }
        }
    }

    fun getListDayIdWaterConsumptionData() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher by default, so value can be set here
            // without withContext. Each goal row adds one dayId, in the order the repository
            // returns them.
            drinkAppRepository.getListWaterGoal()?.let { listWaterGoal ->
                _listDayIdWaterConsumption.value = listWaterGoal.map { it.dayId }
            }
        }
    }

    fun getDailyGoalByDayId(dayId: String) {
        viewModelScope.launch {
            drinkAppRepository.getWaterGoalByDayId(dayId).collect { dailyGoalEntity ->
                withContext(Dispatchers.Main) {
                    // A null goal is ignored, so the combined pair keeps the last known goal.
                    dailyGoalEntity?.let { _waterGoalDay.value = it }
                }
            }
        }
    }

    fun addWaterConsumption(
        waterConsumptionDate: String,
        drinkAmountAdd: String,
        drinkTypeCupsAdd: Int,
        currentTimerDrink: String
    ) {
        viewModelScope.launch {
            val waterConsumption = WaterConsumption(
                dayId = waterConsumptionDate,
                drinkType = drinkTypeCupsAdd,
                drinkAmount = drinkAmountAdd,
                drinkTime = currentTimerDrink
            )
            drinkAppRepository.insertWaterConsumption(waterConsumption)
        }
    }

    fun deleteWaterConsumption(waterConsumptionModel: WaterConsumptionModel) {
        viewModelScope.launch {
            // Only the id is used to find the row; the model's other fields are ignored.
            drinkAppRepository.deleteWaterConsumptionByWaterConsumptionId(waterConsumptionModel.waterConsumptionId)
        }
    }

    fun updateWaterConsumptionHistory(waterConsumptionModel: WaterConsumptionModel) {
        viewModelScope.launch {
            // The entity is rebuilt with the model's id so the repository can target the existing
            // row. The model's drinkTimer becomes the entity's drinkTime.
            val waterConsumptionEntity = WaterConsumption(
                waterConsumptionId = waterConsumptionModel.waterConsumptionId,
                dayId = waterConsumptionModel.dayId,
                drinkType = waterConsumptionModel.drinkType,
                drinkAmount = waterConsumptionModel.drinkAmount,
                drinkTime = waterConsumptionModel.drinkTimer
            )
            drinkAppRepository.updateWaterConsumption(waterConsumptionEntity)
        }
    }

    fun listenUnitTypeWaterChange() {
        viewModelScope.launch {
            AppPrefs.get()
                .typeWaterUnitChangedFlow()
                .onEach {
                    // A true flag maps to "fl oz" and false to "ml". Each emission sets the label
                    // again.
                    if (it) {
                        withContext(Dispatchers.Main) {
                            _typeUnitWater.value = "fl oz"
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            _typeUnitWater.value = "ml"
                        }
                    }
                }.launchIn(this)
        }
    }
}

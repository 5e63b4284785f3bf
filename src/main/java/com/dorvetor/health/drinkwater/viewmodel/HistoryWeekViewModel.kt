/*
 * Loads water-drinking records and daily goals from DrinkAppRepository, either for one day id or
 * for a span of day ids, and exposes them as LiveData. Each record list is sorted by drink time
 * and mapped to WaterConsumptionModel before it is posted. Two MediatorLiveData objects pair
 * records with goals and emit only once both sides hold a value. The range bounds stored by
 * getListWaterConsumptionDataRange are read later by getSizeListRange, so that method must run
 * before range records can be combined. Preference flows also supply the volume unit label and the
 * first-day-of-week flag.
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
import com.dorvetor.health.drinkwater.prefers.FirstDayOfWeekPrefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryWeekViewModel : ViewModel() {

    private val drinkAppRepository = DrinkAppRepository

    /**
     * Emits the range records together with the range goals, and only after both source events
     * have produced a value.
     */
    private val _combinedLiveDataHistoryRange =
        MediatorLiveData<Pair<List<WaterConsumptionModel>, List<WaterGoal>>>()
    val combinedLiveDataHistoryRange: LiveData<Pair<List<WaterConsumptionModel>, List<WaterGoal>>>
        get() = _combinedLiveDataHistoryRange

    private val _combinedLiveDataHistoryDay =
        MediatorLiveData<Pair<List<WaterConsumptionModel>, WaterGoal>>()
    val combinedLiveDataHistoryDay: LiveData<Pair<List<WaterConsumptionModel>, WaterGoal>>
        get() = _combinedLiveDataHistoryDay

    private val _listWaterGoalRange = SingleLiveEvent2<List<WaterGoal>>()
    val listWaterGoalOfRange: LiveData<List<WaterGoal>>
        get() = _listWaterGoalRange

    private val _listWaterConsumptionModelRange = SingleLiveEvent2<List<WaterConsumptionModel>>()
    val listWaterConsumptionModelWeek: LiveData<List<WaterConsumptionModel>>
        get() = _listWaterConsumptionModelRange

    private val _listWaterConsumptionModelDay = SingleLiveEvent2<List<WaterConsumptionModel>>()
    val listWaterConsumptionModelDay: LiveData<List<WaterConsumptionModel>>
        get() = _listWaterConsumptionModelDay

    private val _waterGoalDay = SingleLiveEvent2<WaterGoal>()
    val waterGoalDay: LiveData<WaterGoal>
        get() = _waterGoalDay

    private val _listAllDayIdWaterConsumption = SingleLiveEvent2<List<String>>()
    val listAllDayIdWaterConsumption: LiveData<List<String>>
        get() = _listAllDayIdWaterConsumption

    private val _typeUnitWater = SingleLiveEvent2<String>()
    val typeUnitWater: LiveData<String>
        get() = _typeUnitWater

    private val _mondayIsFirstDayOfWeek = SingleLiveEvent2<Boolean>()
    val mondayIsFirstDayOfWeek: LiveData<Boolean>
        get() = _mondayIsFirstDayOfWeek

    init {
        // Runs when range records arrive; viewModelScope launches on the main thread. The check
        // returns early if no range bounds have been stored yet. Otherwise the list is published
        // only if its size matches a fresh count from the same range query. For example, a posted
        // list of 5 records is paired when the query also returns 5, and is dropped if it returns
        // 6.
        _combinedLiveDataHistoryRange.addSource(_listWaterConsumptionModelRange) {
            _listWaterGoalRange.value?.let { listWaterGoalValue ->
                viewModelScope.launch {
                    val sizeOfRangeDate = getSizeListRange()
                    if (sizeOfRangeDate == null) return@launch
                    if (it.size == getSizeListRange()) {
                        _combinedLiveDataHistoryRange.value = Pair(it, listWaterGoalValue)
                    }
                }
            }
        }
        // A new goal list is paired at once with the last record list, with no size check.
        _combinedLiveDataHistoryRange.addSource(_listWaterGoalRange) {
            _listWaterConsumptionModelRange.value?.let { listWaterConsumptionsValue ->
                _combinedLiveDataHistoryRange.value =
                    Pair(listWaterConsumptionsValue, it)
            }
        }

        // Pairs the day's records with the day's goal whenever either one changes, once both have
        // a value.
        _combinedLiveDataHistoryDay.addSource(_listWaterConsumptionModelDay) {
            _waterGoalDay.value?.let { waterGoalValue ->
                _combinedLiveDataHistoryDay.value = Pair(it, waterGoalValue)
            }
        }
        _combinedLiveDataHistoryDay.addSource(_waterGoalDay) {
            _listWaterConsumptionModelDay.value?.let { listWaterConsumptionsValue ->
                _combinedLiveDataHistoryDay.value =
                    Pair(listWaterConsumptionsValue, it)
            }
        }
    }

    /**
     * Reads every stored goal and posts only their day ids; if the repository returns null,
     * nothing is posted.
     */
    fun getListAllDayIdWaterConsumptionData() {
        viewModelScope.launch(Dispatchers.IO) {
            val listWaterGoal = drinkAppRepository.getListWaterGoal()
            listWaterGoal?.let { lst ->
                _listAllDayIdWaterConsumption.postValue(
                    lst.map { it.dayId }
                )
            }
        }
    }

    fun getDailyGoalByDayId(dayId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The collector stays active until the scope is cleared, so each change to this day's
            // goal is posted again, and null emissions are skipped.
            drinkAppRepository.getWaterGoalByDayId(dayId).filterNotNull().collect {
                _waterGoalDay.postValue(it)
            }
        }
    }

    fun getDataDrinkRecord(dayId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            drinkAppRepository.getListWaterConsumptionByDayId(dayId).filterNotNull().collect {
                // Records are ordered by drinkTime in ascending order before they are converted,
                // so observers receive them in chronological order.
                val lst = it.sortedBy { it.drinkTime }
                    .map { waterConsumptionEntity -> waterConsumptionEntity.makeWaterConsumptionModel() }
                _listWaterConsumptionModelDay.postValue(lst)
            }
        }
    }

    fun updateWaterConsumptionHistory(waterConsumptionModel: WaterConsumptionModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Builds the entity from the model's fields in the constructor's positional order,
            // keeping the same id so the repository updates that row.
            val waterConsumptionEntity = WaterConsumption(
                waterConsumptionModel.waterConsumptionId,
                waterConsumptionModel.dayId,
                waterConsumptionModel.drinkType,
                waterConsumptionModel.drinkAmount,
                waterConsumptionModel.drinkTimer
            )
            drinkAppRepository.updateWaterConsumption(waterConsumptionEntity)
        }
    }

    fun deleteWaterConsumption(waterConsumptionModel: WaterConsumptionModel) {
        viewModelScope.launch(Dispatchers.IO) {
            drinkAppRepository.deleteWaterConsumptionByWaterConsumptionId(
                waterConsumptionModel.waterConsumptionId
            )
        }
    }

    /**
     * Bounds of the last requested range, which getSizeListRange uses to re-query the record
     * count.
     */
    private var startDayIdRange: String? = null
    private var endDayIdRange: String? = null
    fun getListWaterConsumptionDataRange(startOfRange: String, endOfRange: String) {
        // Stored before the query starts, so the size check in the mediator can see the current
        // range.
        startDayIdRange = startOfRange
        endDayIdRange = endOfRange
        viewModelScope.launch(Dispatchers.IO) {
            drinkAppRepository.getWaterConsumptionsParagraphDays(startOfRange, endOfRange)
                .filterNotNull().collect {
                    val lst = it.sortedBy { it.drinkTime }
                        .map { waterConsumptionEntity -> waterConsumptionEntity.makeWaterConsumptionModel() }
                    _listWaterConsumptionModelRange.postValue(lst)
                }
        }
    }

    /**
     * Returns null when either bound is unset, or when the flow completes without emitting.
     * Otherwise it returns the size of the query's first emission.
     */
    private suspend fun getSizeListRange(): Int? {
        if (startDayIdRange != null && endDayIdRange != null) {
            return withContext(Dispatchers.IO) {
                drinkAppRepository.getWaterConsumptionsParagraphDays(
                    startDayIdRange!!,
                    endDayIdRange!!
                ).firstOrNull()?.size
            }
        }
        return null
    }

    fun getListWaterGoalByWeek(startOfWeek: String, endOfWeek: String) {
        viewModelScope.launch(Dispatchers.IO) {
            drinkAppRepository.getListWaterGoalParagraphDays(startOfWeek, endOfWeek)
                .filterNotNull().collect {
                    _listWaterGoalRange.postValue(it)
                }
        }
    }

    fun deleteWaterConsumptionByDayId(dayIdProgressView: String) {
        viewModelScope.launch(Dispatchers.IO) {
            drinkAppRepository.deleteWaterConsumptionByDayId(dayIdProgressView)
        }
    }

    fun listenUnitTypeWaterChange() {
        viewModelScope.launch {
            AppPrefs.get().typeWaterUnitChangedFlow().onEach {
                if (it) {
                    // A true flag selects "fl oz" and false selects "ml". The value is set on the
                    // main thread because it is assigned directly rather than posted.
                    withContext(Dispatchers.Main) { _typeUnitWater.value = "fl oz" }
                } else {
                    withContext(Dispatchers.Main) { _typeUnitWater.value = "ml" }
                }
            }.launchIn(this)
        }
    }

    fun flowFirstOfWeekChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emitted flag is posted as it arrives. launchIn ties the collection to this
            // coroutine, so it ends when viewModelScope is cancelled.
            FirstDayOfWeekPrefs.mondayIsFirstOfWeekFlow().onEach {
                _mondayIsFirstDayOfWeek.postValue(it)
            }.launchIn(this)
        }
    }
}

/*
 * Tracks one day's water intake for a drink screen. Repository flows are collected on the IO
 * dispatcher and posted into LiveData. A MediatorLiveData pairs the day's consumption list with
 * its goal, but only once both are present and the list belongs to dayIdRequest, the day most
 * recently asked for. Other methods write inserts, updates and deletes through the repository
 * without touching the LiveData. Preference flows and a repeating coroutine fire one-shot events
 * for a rating prompt, the unit label and a periodic timer check.
 */
package com.dorvetor.health.drinkwater.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.prefers.WaterCupDrinkPrefs
import com.dorvetor.health.drinkwater.utils.DateUtil
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrinkFragmentViewModel : ViewModel() {

    /**
     * DrinkAppRepository is referenced without a constructor call, so it is a Kotlin object shared
     * by every instance of this ViewModel.
     */
    private val drinkAppRepository = DrinkAppRepository

    private val _waterGoal = MutableLiveData<WaterGoal>()
    val waterGoal: LiveData<WaterGoal>
        get() = _waterGoal

    /**
     * The rating event is fired with call() on the main thread, while the unit and timer events
     * are set with postValue from IO coroutines.
     */
    private val _actionShowRate = SingleLiveEvent2<Unit>()
    val actionShowRate: LiveData<Unit>
        get() = _actionShowRate

    private val _listWaterConsumptionModel = MutableLiveData<List<WaterConsumptionModel>>()
    val listWaterConsumptionModel: LiveData<List<WaterConsumptionModel>>
        get() = _listWaterConsumptionModel

    private val _typeUnitWater = SingleLiveEvent2<String>()
    val typeUnitWater: LiveData<String>
        get() = _typeUnitWater

    private val _actionCheckTimer = SingleLiveEvent2<Unit>()
    val actionCheckTimer: LiveData<Unit>
        get() = _actionCheckTimer

    private val _combinedLiveDataHistoryDay =
        MediatorLiveData<Pair<List<WaterConsumptionModel>, WaterGoal>>()
    val combinedLiveDataHistoryToday: LiveData<Pair<List<WaterConsumptionModel>, WaterGoal>> =
        _combinedLiveDataHistoryDay

    /**
     * Holds the only day whose results may reach the LiveData. getDataDrinkRecord writes it, and
     * the IO collectors read it to drop results that arrive for an older request.
     */
    private var dayIdRequest: String = ""
    private var autoCheckJob: Job? = null

    init {

        // Starting with today's date lets a goal or list for today pass the filters before any day
        // has been requested explicitly.
        dayIdRequest = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)

        // A non-empty list is forwarded only when a goal is already loaded and the list's first
        // entry has dayId equal to dayIdRequest. For example, a late list for yesterday is dropped
        // after today was requested. An empty list has no dayId to check, so it is paired with
        // whatever goal is loaded.
        _combinedLiveDataHistoryDay.addSource(_listWaterConsumptionModel) { listWaterConsumptionModel ->
            if (!listWaterConsumptionModel.isNullOrEmpty()) {
                val waterGoal = _waterGoal.value
                if (waterGoal != null) {
                    if (listWaterConsumptionModel[0].dayId == dayIdRequest) {
                        _combinedLiveDataHistoryDay.value =
                            Pair(listWaterConsumptionModel, waterGoal)
                    }
                }
            } else {
                val waterGoal = _waterGoal.value
                if (waterGoal != null) {
                    _combinedLiveDataHistoryDay.value =
                        Pair(listWaterConsumptionModel, waterGoal)
                }
            }
        }

        // When a goal arrives, it is paired with the last posted list under the same day check.
        // Nothing is emitted while no list has been posted yet, because the value is still null.
        // An empty list is paired directly.
        _combinedLiveDataHistoryDay.addSource(_waterGoal) { waterGoal ->
            val listWaterConsumptionModel = _listWaterConsumptionModel.value
            if (!listWaterConsumptionModel.isNullOrEmpty()) {
                if (listWaterConsumptionModel[0].dayId == dayIdRequest) {
                    _combinedLiveDataHistoryDay.value =
                        Pair(listWaterConsumptionModel, waterGoal)
                }
            } else {
                if (listWaterConsumptionModel != null) {
                    _combinedLiveDataHistoryDay.value =
                        Pair(listWaterConsumptionModel, waterGoal)
                }
            }
        }
    }

    /**
     * Each call starts another collector that stays active until the scope is cleared. This method
     * does not set dayIdRequest, so for a day other than the current request, getDataDrinkRecord
     * must be called with that day first or the goal is discarded.
     */
    fun getDailyGoalByDayId(dayId: String) {

        viewModelScope.launch(Dispatchers.IO) {
            drinkAppRepository.getWaterGoalByDayId(dayId).collect { waterGoal ->
                if (dayId == dayIdRequest && waterGoal != null) {
                    _waterGoal.postValue(waterGoal!!)
                }
            }
        }
    }

    /**
     * The collected count triggers the rate event at exactly 5, 10, 15 or 20, and only while the
     * drink activity is running. At 5 the event always fires; at 10, 15 and 20 it fires only if
     * isShowRateNew is set. A count of 7, for example, does nothing.
     */
    fun checkNumberWaterCupDrinkFlow() {

        viewModelScope.launch {
            WaterCupDrinkPrefs.numberWaterCupDrinkFlow().collect {
                if (it == 5) {
                    if (MyApplication.isDrinkActivityRunning()) {
                        withContext(Dispatchers.Main) {
                            _actionShowRate.call()
                        }
                    }
                }
                if (it == 10) {
                    if (MyApplication.isDrinkActivityRunning()) {
                        val appPrefs = AppPrefs.get()
                        if (appPrefs.isShowRateNew) withContext(Dispatchers.Main) {
                            _actionShowRate.call()
                        }
                    }
                }
                if (it == 15) {
                    if (MyApplication.isDrinkActivityRunning()) {
                        val appPrefs = AppPrefs.get()
                        if (appPrefs.isShowRateNew) withContext(Dispatchers.Main) {
                            _actionShowRate.call()
                        }
                    }
                }
                if (it == 20) {
                    if (MyApplication.isDrinkActivityRunning()) {
                        val appPrefs = AppPrefs.get()
                        if (appPrefs.isShowRateNew) withContext(Dispatchers.Main) {
                            _actionShowRate.call()
                        }
                    }
                }
            }
        }
    }

    /**
     * dayIdRequest is assigned synchronously, before the coroutine starts, so collectors from
     * earlier calls fail the check at once and stop posting their lists.
     */
    fun getDataDrinkRecord(dayId: String) {

        dayIdRequest = dayId

        viewModelScope.launch(Dispatchers.IO) {
            val currentDay =
                DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)

            drinkAppRepository.getListWaterConsumptionByDayId(dayId).collect { listWaterConsumption ->
                if (listWaterConsumption != null) {
                    // Entries are ordered by drinkTime ascending, then converted to models for the
                    // UI.
                    val listMapWaterConsumption =
                        listWaterConsumption.sortedBy { delta -> delta.drinkTime }
                            .map { dataWaterConsumption ->
                                dataWaterConsumption.makeWaterConsumptionModel()
                            }
                    // Collectors for days that are no longer requested keep running, and this
                    // check keeps their emissions out of the shared LiveData.
                    if (dayId == dayIdRequest) {
                        _listWaterConsumptionModel.postValue(listMapWaterConsumption)
                    }
                    // The running total is stored only by a collector started for today. For
                    // example, amounts "300" and "250" store 550. A non-numeric drinkAmount makes
                    // toInt() throw.
                    if (currentDay == dayId) {
                        var totalDailyConsumer = 0
                        listWaterConsumption.forEach {
                            totalDailyConsumer += it.drinkAmount.toInt()
                        }
                        val appPrefs = AppPrefs.get()
                        appPrefs.valueDailyConsumer = totalDailyConsumer
                    }
                }
            }
        }
    }

    /**
     * Only the id is passed to the repository, so the other fields of the model play no part in
     * the delete.
     */
    fun deleteWaterConsumption(waterConsumptionModel: WaterConsumptionModel) {

        viewModelScope.launch(Dispatchers.IO) {
            drinkAppRepository.deleteWaterConsumptionByWaterConsumptionId(
                waterConsumptionModel.waterConsumptionId
            )
        }
    }

    /**
     * Builds a new entity from the model's fields in constructor order. It keeps the same
     * waterConsumptionId, so the update addresses the record by that id.
     */
    fun updateWaterConsumptionHistory(waterConsumptionModel: WaterConsumptionModel) {

        viewModelScope.launch(Dispatchers.IO) {
            val newWaterConsumption = WaterConsumption(
                waterConsumptionModel.waterConsumptionId,
                waterConsumptionModel.dayId,
                waterConsumptionModel.drinkType,
                waterConsumptionModel.drinkAmount,
                waterConsumptionModel.drinkTimer
            )

            drinkAppRepository.updateWaterConsumption(newWaterConsumption)
        }
    }

    /**
     * Writes today's goal from the stored preference. A null or non-numeric valueDailyGoal falls
     * back to 2000. For example, "2500" stores 2500, and "abc" stores 2000.
     */
    fun updateDailyGoal() {

        viewModelScope.launch(Dispatchers.IO) {
            val appPrefs = AppPrefs.get()
            val currentDay =
                DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)

            var newDailyGoal = appPrefs.valueDailyGoal?.toIntOrNull()

            if (newDailyGoal == null) newDailyGoal = 2000

            drinkAppRepository.updateWaterGoalValueByDayId(currentDay, newDailyGoal)
        }
    }

    /**
     * launchIn(this) runs the collection as a child of the launched coroutine. Each emission maps
     * true to "fl oz" and false to "ml".
     */
    fun listenUnitTypeWaterChange() {

        viewModelScope.launch(Dispatchers.IO) {
            val appPrefs = AppPrefs.get()
            appPrefs.typeWaterUnitChangedFlow()
                .onEach {
                    if (it) {
                        _typeUnitWater.postValue("fl oz")
                    } else {
                        _typeUnitWater.postValue("ml")
                    }
                }.launchIn(this)
        }
    }

    /**
     * The first action runs only after one full interval. The loop never ends on its own, and it
     * stops only when the coroutine is cancelled at one of the delay calls.
     */
    private suspend fun repeatWithInterval(intervalMillis: Long, action: suspend () -> Unit) {
        delay(intervalMillis)
        while (true) {
            action()
            delay(intervalMillis)
        }
    }

    fun autoCheckTimer() {
        // Cancelling the previous job keeps a single ticker alive, however many times this is
        // called. The first tick comes 40 seconds after the call, then one every 40 seconds.
        autoCheckJob?.cancel()
        autoCheckJob = viewModelScope.launch(Dispatchers.IO) {
            repeatWithInterval(40000L) {
                _actionCheckTimer.postValue(Unit)
            }
        }
    }

    /**
     * A goal is inserted only when the first value from the goal flow is null. firstOrNull also
     * gives null if the flow completes without emitting. The goal value falls back to 2000, as in
     * updateDailyGoal.
     */
    fun addNewWaterDrinkDay(dayId: String) {

        viewModelScope.launch(Dispatchers.IO) {
            val waterGoal = drinkAppRepository.getWaterGoalByDayId(dayId).firstOrNull()
            if (waterGoal == null) {
                val appPrefs = AppPrefs.get()
                var newDailyGoal =
                    appPrefs.valueDailyGoal?.toIntOrNull()
                if (newDailyGoal == null) newDailyGoal = 2000
                val defaultWaterGoal = WaterGoal(0L, newDailyGoal, dayId)
                drinkAppRepository.insertWaterGoal(defaultWaterGoal)
            }
        }
    }

    fun addWaterConsumption(dayId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val appPrefs = AppPrefs.get()

            val listTypeCupsWater =
                appPrefs.listTypeCupsWaterModel.listTypeCupsWater

            // The first cup type with isSelected wins. If none is selected, the record is stored
            // with amount 0 and type 0.
            val typeSelected = listTypeCupsWater.firstOrNull {
                it.isSelected
            }

            // The stored time joins the given dayId with the current clock time. For example,
            // dayId "2024-09-25" at 14:30 gives "2024-09-25 14:30", even when dayId is not today.
            val timerDrink = "${dayId} ${
                DateUtil.getCurrentDateFormatted(
                    Calendar.getInstance().time, "HH:mm"
                )
            }"

            val waterAmount = typeSelected?.valueWater ?: 0

            val waterType = typeSelected?.typeWater ?: 0

            // The amount is saved as a string, which getDataDrinkRecord later parses back with
            // toInt when totalling today's intake.
            val newWaterConsumption =
                WaterConsumption(0L, dayId, waterType, waterAmount.toString(), timerDrink)

            drinkAppRepository.insertWaterConsumption(newWaterConsumption)
        }
    }

    /**
     * Builds fifteen consecutive days of sample data, with two consumption records and one goal
     * per day. Every entity has a fixed id, 1 to 30 for consumptions and 1 to 15 for goals.
     */
    fun addDummyData() {
        val listWaterConsumptionDummy = listOf(
            WaterConsumption(1L, "2024-09-20", 4, "300", "2024-09-20 08:00"), // Morning
            WaterConsumption(2L, "2024-09-20", 3, "250", "2024-09-20 15:00"), // Afternoon

            WaterConsumption(3L, "2024-09-21", 3, "250", "2024-09-21 15:00"), // Afternoon
            WaterConsumption(4L, "2024-09-21", 4, "850", "2024-09-21 18:21"), // Evening

            WaterConsumption(5L, "2024-09-22", 3, "250", "2024-09-22 15:00"), // Afternoon
            WaterConsumption(6L, "2024-09-22", 4, "850", "2024-09-22 18:21"), // Evening

            WaterConsumption(7L, "2024-09-23", 5, "350", "2024-09-23 10:00"), // Mid-morning
            WaterConsumption(8L, "2024-09-23", 3, "250", "2024-09-23 15:00"), // Afternoon

            WaterConsumption(9L, "2024-09-24", 4, "850", "2024-09-24 08:21"), // Morning
            WaterConsumption(10L, "2024-09-24", 5, "350", "2024-09-24 15:00"), // Afternoon

            WaterConsumption(11L, "2024-09-25", 4, "300", "2024-09-25 08:00"), // Morning
            WaterConsumption(12L, "2024-09-25", 3, "250", "2024-09-25 15:00"), // Afternoon

            WaterConsumption(13L, "2024-09-26", 3, "250", "2024-09-26 15:00"), // Afternoon
            WaterConsumption(14L, "2024-09-26", 4, "850", "2024-09-26 18:21"), // Evening

            WaterConsumption(15L, "2024-09-27", 3, "250", "2024-09-27 15:00"), // Afternoon
            WaterConsumption(16L, "2024-09-27", 4, "850", "2024-09-27 18:21"), // Evening

            WaterConsumption(17L, "2024-09-28", 5, "350", "2024-09-28 10:00"), // Mid-morning
            WaterConsumption(18L, "2024-09-28", 3, "250", "2024-09-28 15:00"), // Afternoon

            WaterConsumption(19L, "2024-09-29", 4, "850", "2024-09-29 08:21"), // Morning
            WaterConsumption(20L, "2024-09-29", 5, "350", "2024-09-29 15:00"), // Afternoon

            WaterConsumption(21L, "2024-09-30", 4, "300", "2024-09-30 08:00"), // Morning
            WaterConsumption(22L, "2024-09-30", 3, "250", "2024-09-30 15:00"), // Afternoon

            WaterConsumption(23L, "2024-10-01", 3, "250", "2024-10-01 15:00"), // Afternoon
            WaterConsumption(24L, "2024-10-01", 4, "850", "2024-10-01 18:21"), // Evening

            WaterConsumption(25L, "2024-10-02", 3, "250", "2024-10-02 15:00"), // Afternoon
            WaterConsumption(26L, "2024-10-02", 4, "850", "2024-10-02 18:21"), // Evening

            WaterConsumption(27L, "2024-10-03", 5, "350", "2024-10-03 10:00"), // Mid-morning
            WaterConsumption(28L, "2024-10-03", 3, "250", "2024-10-03 15:00"), // Afternoon

            WaterConsumption(29L, "2024-10-04", 4, "850", "2024-10-04 08:21"), // Morning
            WaterConsumption(30L, "2024-10-04", 5, "350", "2024-10-04 10:00")
        )

        val listWaterGoalDummy = listOf(
            WaterGoal(1L, 2000, "2024-09-20"),
            WaterGoal(2L, 1000, "2024-09-21"),
            WaterGoal(3L, 3000, "2024-09-22"),
            WaterGoal(4L, 4000, "2024-09-23"),
            WaterGoal(5L, 3000, "2024-09-24"),
            WaterGoal(6L, 2000, "2024-09-25"),
            WaterGoal(7L, 2000, "2024-09-26"),
            WaterGoal(8L, 2000, "2024-09-27"),
            WaterGoal(9L, 2000, "2024-09-28"),
            WaterGoal(10L, 2000, "2024-09-29"),
            WaterGoal(11L, 2000, "2024-09-30"),
            WaterGoal(12L, 2000, "2024-10-01"),
            WaterGoal(13L, 2000, "2024-10-02"),
            WaterGoal(14L, 2000, "2024-10-03"),
            WaterGoal(15L, 2000, "2024-10-04")
        )

        // Both inserts run one after the other in the same coroutine, so the goals are inserted
        // before the consumptions. The launch gives no dispatcher, so it starts on
        // viewModelScope's main dispatcher.
        viewModelScope.launch {
            drinkAppRepository.insertWaterGoalDummyList(listWaterGoalDummy)
            drinkAppRepository.insertWaterConsumptionsDummyList(listWaterConsumptionDummy)
        }
    }
}

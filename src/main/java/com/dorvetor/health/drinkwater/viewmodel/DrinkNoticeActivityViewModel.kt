/*
 * ViewModel for the drink notice screen that reads and writes today's water goal and drink records
 * through DrinkAppRepository, and publishes results to observers as read-only LiveData. Each
 * public method starts its own coroutine in viewModelScope. Reads take only the first value from
 * the repository flows and set results on the main dispatcher. getDailyGoal posts nothing until a
 * goal row exists for the current date, and addNewWaterDrinkDay creates that row.
 */
package com.dorvetor.health.drinkwater.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.DateUtil

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrinkNoticeActivityViewModel : ViewModel() {

    /**
     * Each stream is kept private and mutable, and exposed through a LiveData getter so observers
     * cannot set values.
     */
    private val _waterGoal = SingleLiveEvent2<WaterGoal>()
    val waterGoal: LiveData<WaterGoal> get() = _waterGoal

    private val _listWaterConsumptionModel =
        SingleLiveEvent2<List<WaterConsumptionModel>>()
    val listWaterConsumptionModel: LiveData<List<WaterConsumptionModel>> get() = _listWaterConsumptionModel

    private val _typeUnitWater = SingleLiveEvent2<String>()
    val typeUnitWater: LiveData<String> get() = _typeUnitWater

    private val _insertWaterDone = SingleLiveEvent2<Unit>()
    val insertWaterDone: LiveData<Unit> get() = _insertWaterDone

    private val drinkAppRepository = DrinkAppRepository

    fun addNewWaterDrinkDay() {
        viewModelScope.launch {
            val currentDateFormatted =
                DateUtil.getCurrentDateFormattedToAddNew(
                    Calendar.getInstance().time,
                    "yyyy-MM-dd"
                )
            // Create today's goal from the saved daily goal when none exists yet
            drinkAppRepository.getWaterGoalByDayId(currentDateFormatted).firstOrNull()
                ?: kotlin.run {
                    // A null saved goal becomes 2000. The value is turned into text and parsed, so
                    // a saved 1500 gives 1500, while text that is not an integer also falls back
                    // to 2000.
                    drinkAppRepository.insertWaterGoal(
                        WaterGoal(
                            waterGoalValue = (
                                    AppPrefs.get().valueDailyGoal
                                        ?: 2000
                                    ).toString()
                                .toIntOrNull()
                                ?: 2000,
                            dayId = currentDateFormatted
                        )
                    )
                }
        }
    }

    fun getDataFromDBToDay() {
        val currentDate = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        viewModelScope.launch {
            // firstOrNull reads a single snapshot, so later database changes are not pushed; call
            // again to refresh. A null result posts nothing.
            drinkAppRepository.getListWaterConsumptionByDayId(currentDate).firstOrNull()
                .let { listWaterConsumptionData ->
                    withContext(Dispatchers.Main) {
                        listWaterConsumptionData?.let {
                            val listWaterConsumptionModel = ArrayList<WaterConsumptionModel>()
                            // drinkTime is compared as text. With the "yyyy-MM-dd HH:mm" format
                            // written by addWaterConsumption, text order matches time order, so
                            // "2000-01-01 09:05" sorts before "2000-01-01 14:30".
                            it.sortedBy {
                                return@sortedBy it.drinkTime
                            }.forEach { currentWaterConsumption ->
                                listWaterConsumptionModel.add(currentWaterConsumption.makeWaterConsumptionModel())
                            }
                            // An empty list is still posted, so observers can clear a stale
                            // display.
                            _listWaterConsumptionModel.value =
                                listWaterConsumptionModel
                        }
                    }
                }
        }
    }

    fun getDailyGoal() {
        val currentDate = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        viewModelScope.launch {
            drinkAppRepository.getWaterGoalByDayId(currentDate).firstOrNull().let { currentWaterGoal ->
                withContext(Dispatchers.Main) {
                    currentWaterGoal?.let {
                        _waterGoal.value = it
                    }
                }
            }
        }
    }

    fun addWaterConsumption(valueWaterAdd: Int?) {

        // If no cup type is marked selected, drinkType is stored as 0.
        val selectedStandardWaterConsume = AppPrefs.get()
            .listTypeCupsWaterModel.listTypeCupsWater.firstOrNull { it.isSelected }

        // Both dates are taken when the method is called, not when the coroutine runs.
        val startDayOfDaily = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)

        val currentTimerDrink = DateUtil.getCurrentDateFormatted(
            Calendar.getInstance().time,
            "yyyy-MM-dd HH:mm"
        )

        viewModelScope.launch {
            // The amount is stored as text, and a null amount is stored as "0".
            drinkAppRepository.insertWaterConsumption(
                WaterConsumption(
                    dayId = startDayOfDaily,
                    drinkAmount = (valueWaterAdd ?: 0).toString(),
                    drinkType = selectedStandardWaterConsume?.typeWater ?: 0,
                    drinkTime = currentTimerDrink
                )
            )
            // Signals only after the insert call has returned inside the coroutine, so a listener
            // that reloads today's list will see the new row.
            _insertWaterDone.call()
        }
    }
}

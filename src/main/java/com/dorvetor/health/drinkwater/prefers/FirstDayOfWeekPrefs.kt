package com.dorvetor.health.drinkwater.prefers

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dorvetor.health.drinkwater.MyApplication
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

object FirstDayOfWeekPrefs {

    /**
     * Opened on first access, not when the object is first loaded.
     */
    private val prefs: SharedPreferences by lazy { PreferenceHelper.newPrefs(MyApplication.get(), FILE_NAME) }

    private const val FILE_NAME = "first_day_of_week_pref"

    private const val KEY_MONDAY_IS_FIRST_OF_WEEK = "KEY_MONDAY_IS_FIRST_OF_WEEK"

    /**
     * False (weeks start on Sunday) until the user picks Monday. The getter keeps another JVM name
     * because getMondayIsFirstOfWeek() is declared below as well.
     */
    @get:JvmName("mondayIsFirstOfWeek")
    var mondayIsFirstOfWeek: Boolean
        get() {
            return prefs.getBoolean(KEY_MONDAY_IS_FIRST_OF_WEEK, false)
        }
        set(value) {
            // commit blocks until the value is written, like WaterCupDrinkPrefs.
            prefs.edit(commit = true) {
                putBoolean(KEY_MONDAY_IS_FIRST_OF_WEEK, value)
            }
        }

    fun getMondayIsFirstOfWeek(): Boolean = mondayIsFirstOfWeek

    /**
     * One slot with DROP_OLDEST, so tryEmit never fails; a lagging collector sees only the newest
     * choice.
     */
    private val mondayIsFirstOfWeekChangedFlow =
        MutableSharedFlow<Boolean>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Emits on each stored change only; a new collector gets nothing until the next change.
     */
    fun mondayIsFirstOfWeekFlow() = mondayIsFirstOfWeekChangedFlow.asSharedFlow().distinctUntilChanged()

    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly.
     */
    private val onSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_MONDAY_IS_FIRST_OF_WEEK) {
                mondayIsFirstOfWeekChangedFlow.tryEmit(mondayIsFirstOfWeek)
            }
        }

    init {
        // Listen to preference changes only while the flow has subscribers
        mondayIsFirstOfWeekChangedFlow.subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach {
                if (it) {
                    prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
                } else {
                    prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
                }
            }
            .launchIn(GlobalScope)
    }
}

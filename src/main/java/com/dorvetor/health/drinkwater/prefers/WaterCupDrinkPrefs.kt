/*
 * Keeps one integer count in its own SharedPreferences file and offers it both as a read/write
 * property and as a flow of changes. The setter commits synchronously. A preference change
 * listener reads the stored value back and pushes it into a shared flow. That listener is
 * registered only while the flow has at least one collector, driven by watching its subscription
 * count in GlobalScope.
 */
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

object WaterCupDrinkPrefs {

    private val prefs: SharedPreferences by lazy { PreferenceHelper.newPrefs(MyApplication.get(),FILE_NAME) }

    private const val FILE_NAME = "water_cup_drink_pref"

    private const val KEY_WATER_CUP_DRINK = "KEY_WATER_CUP_DRINK"


    var numberWaterCupDrink: Int
        get(){
            // Yields 0 when the key has never been written or after clear().
            return prefs.getInt(KEY_WATER_CUP_DRINK,0)
        }
        set(value) {
            // commit = true writes to disk before the setter returns; the resulting change
            // callback then emits the new value to any collectors.
            prefs.edit(commit = true) {
                putInt(KEY_WATER_CUP_DRINK, value)
            }
        }


    /**
     * No replay, so a new collector receives nothing until the next change; the single extra slot
     * with DROP_OLDEST means tryEmit never suspends and a slow collector only sees the newest
     * value.
     */
    private val waterCupDrinkChangedFlow =
        MutableSharedFlow<Int>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Each collector skips consecutive repeats of the same number.
     */
    fun numberWaterCupDrinkFlow() = waterCupDrinkChangedFlow.asSharedFlow().distinctUntilChanged()

    private val onSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if(key == null) return@OnSharedPreferenceChangeListener
            when (key) {
                KEY_WATER_CUP_DRINK -> {
                    // Re-reads the value from prefs rather than relying on the callback, so the
                    // emitted number is what is currently stored.
                    waterCupDrinkChangedFlow.tryEmit(numberWaterCupDrink)
                }
            }
        }

    init {
        // Listen to preference changes only while the flow has subscribers
        waterCupDrinkChangedFlow.subscriptionCount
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

    fun clear() {
        prefs.edit(commit = true) {
            clear()
        }
    }
}

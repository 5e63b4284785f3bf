/*
 * When the device finishes booting, asks the timer foreground service to show the first
 * drink-water notice with a localized message. Any exception thrown while doing so is logged, not
 * rethrown. A second helper builds a consumed/goal statistic text for a separate service action.
 * Both helpers pick the service start call by SDK level.
 */
package com.dorvetor.health.drinkwater.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.TimerForegroundService
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.prefers.AppPrefs

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // Any other action is ignored, and so is a null context.
            if (intent?.action == Intent.ACTION_BOOT_COMPLETED && context != null) {
                createNoticeFirst(context)
            }
        } catch (e: Exception) {
            Log.e("BootReceiver", "Lỗi xảy ra trong onReceive: ${e.message}")
        }
    }

    private fun createNoticeFirst(context: Context?) {
        context?.let {
            val intent = Intent(context, TimerForegroundService::class.java)
            intent.action = "ACTION_NOTICE_WATER_FIRST"
            intent.putExtra("EXTRA_MESSAGE_CONTENT", context.getString(R.string.tv_drink_enough_water))
            startServiceCompat(context, intent)
        }
    }

    /**
     * With the fl oz flag set, both amounts are divided by 1000, formatted with toFixed(2) and
     * given an "l" suffix: 1500 and "2000" become 1.5 and 2.0 before formatting. Otherwise the raw
     * "1500/2000 ml" text is used. A goal string that does not parse prints as "null".
     */
    private fun createNoticeWaterStatistical(context: Context?, sumWaterDrinkUnitMl: Int, waterGoalUnitMl: String) {
        context?.let {
            val message = if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                "${sumWaterDrinkUnitMl.toString().toDoubleOrNull()?.let { (it / 1000).toFixed(2) }}/${waterGoalUnitMl.toDoubleOrNull()
                    ?.let { (it / 1000).toFixed(2) }} l"
            } else {
                "${sumWaterDrinkUnitMl}/${waterGoalUnitMl} ml"
            }
            val intent = Intent(context, TimerForegroundService::class.java)
            intent.action = "ACTION_NOTICE_WATER_STATISTIC"
            intent.putExtra("EXTRA_MESSAGE_CONTENT", message)
            startServiceCompat(context, intent)
        }
    }

    /**
     * From Android O onward a service started from the background must go through
     * startForegroundService, and that service must then call startForeground promptly; older
     * versions use plain startService.
     */
    private fun startServiceCompat(context: Context, intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}

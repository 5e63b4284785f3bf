/*
 * Vibrates the device once for five seconds unless the vibration preference turns it off, choosing
 * the vibrator service and the vibrate call by API level.
 */
package com.dorvetor.health.drinkwater.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.ContextCompat
import com.dorvetor.health.drinkwater.prefers.AppPrefs

object VibrationUtils {
    fun vibrate(context: Context) {
        if(AppPrefs.get().isTurnOffVibrator()) return
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // on api 31 and above, use the VibratorManager service and then obtain the default vibrator
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            // below api 31, we can simply call getSystemService
            ContextCompat.getSystemService(context, Vibrator::class.java)!!
        }
        // API 26 and above take a VibrationEffect: a one-shot of 5000 ms at the device's default
        // strength.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    5000,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            // Older API levels use the plain duration overload, also 5000 ms.
            vibrator.vibrate(5000)
        }
    }
}

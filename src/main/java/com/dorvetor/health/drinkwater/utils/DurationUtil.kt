/*
 * Turns a count of seconds into hours:minutes:seconds text, padding the hours to two digits below
 * 100.
 */
package com.dorvetor.health.drinkwater.utils

import java.util.Locale

object DurationUtil {
    /**
     * For example, 3725 gives "01:02:05", and 360000 gives "100:00:00".
     */
    fun getDuration(duration: Long): String {
        val hours: Long = duration / 3600
        val minutes: Long = duration / 60 % 60
        val seconds: Long = duration % 60
        val hourString: String = if (hours > 99) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        }
        return hourString
    }
}

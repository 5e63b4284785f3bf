/*
 * Plays a short drip clip over and over at the given volume for about five seconds, unless the
 * sound preference turns it off. Each call cancels the previous call's playback, runs a new loop
 * on the main dispatcher, and starts a second coroutine in the same scope that cancels that loop
 * after 5000 ms.
 */
package com.dorvetor.health.drinkwater.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SoundUtils {
    /**
     * Holds the latest playback coroutine so that the next call can stop it before starting its
     * own.
     */
    private var autoCheckJob: Job? = null
    @SuppressLint("CheckResult")
    fun playNoticeSound(context: Context, volumeValue: Float) {
        if (AppPrefs.get().isTurnOffSound()) return
        autoCheckJob?.cancel()
        autoCheckJob = Job()
        val scope = CoroutineScope(Dispatchers.Main + autoCheckJob!!)
        autoCheckJob = scope.launch {
            var mediaPlayer = MediaPlayer.create(context, R.raw.water_drip)
            try {
                val startTime: Long = System.currentTimeMillis()
                val duration = 5000L // 5 second
                while (System.currentTimeMillis() - startTime < duration) {
                    mediaPlayer.setVolume(
                        volumeValue, volumeValue
                    )
                    mediaPlayer.start()
                    val audioDuration = mediaPlayer.duration
                    // Waits one clip length before rewinding. With a 1200 ms clip, the loop starts
                    // at 0, 1200, 2400, 3600 and 4800 ms. The 5000 ms cancel breaks this wait with
                    // a CancellationException, and the catch then releases the player.
                    delay(audioDuration.toLong())
                    mediaPlayer.seekTo(0)
                }
                mediaPlayer.stop()
                mediaPlayer.reset()
                mediaPlayer.release()
            } catch (e: Exception) {
                e.printStackTrace()
                mediaPlayer.release()
            }
        }
        // Stops the playback after 5 seconds
        val playJob = autoCheckJob
        scope.launch {
            delay(5000)
            playJob?.cancel()
        }
    }
}

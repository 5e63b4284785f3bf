// Stand-in for Hourglass (com.ankushgrover.hourglass), which no registry serves: a pausable
// countdown timer, written from this app's callers. It runs on the main looper with delayed
// messages, so under Robolectric it advances only as the test moves the paused main looper.
package com.ankushgrover.hourglass

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts [totalMs] down, calling [onTimerTick] with the time left every [intervalMs] and
 * [onTimerFinish] once at the end. [pauseTimer] keeps the time left for [resumeTimer];
 * [stopTimer] cancels and resets. Pause and resume do nothing unless the timer is running.
 */
abstract class Hourglass(private val totalMs: Long, private val intervalMs: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private var paused = false
    private var remainingMs = totalMs
    private var endAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            val left = endAt - SystemClock.uptimeMillis()
            if (left <= 0) {
                running = false
                remainingMs = 0
                onTimerFinish()
            } else {
                onTimerTick(left)
                handler.postDelayed(this, minOf(intervalMs, left))
            }
        }
    }

    abstract fun onTimerTick(timeRemaining: Long)

    abstract fun onTimerFinish()

    /** Starts from the full time, cancelling any run in progress. */
    fun startTimer() {
        handler.removeCallbacks(tick)
        running = true
        paused = false
        remainingMs = totalMs
        schedule()
    }

    fun pauseTimer() {
        if (!running || paused) return
        handler.removeCallbacks(tick)
        remainingMs = (endAt - SystemClock.uptimeMillis()).coerceAtLeast(0)
        paused = true
    }

    fun resumeTimer() {
        if (!running || !paused) return
        paused = false
        schedule()
    }

    fun stopTimer() {
        handler.removeCallbacks(tick)
        running = false
        paused = false
        remainingMs = totalMs
    }

    private fun schedule() {
        endAt = SystemClock.uptimeMillis() + remainingMs
        handler.postDelayed(tick, minOf(intervalMs, remainingMs).coerceAtLeast(0))
    }
}

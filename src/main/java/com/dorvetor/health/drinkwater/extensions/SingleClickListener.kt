package com.dorvetor.health.drinkwater.extensions

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to [onClicked] only when the previous accepted click of this listener was at
 * least [intervalMillis] ago, so a quick double tap acts once. The first click always passes.
 */
abstract class SingleClickListener(private val intervalMillis: Long = 600L) : View.OnClickListener {

    private var lastClickTime: Long? = null

    abstract fun onClicked(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < intervalMillis) return
        lastClickTime = now
        onClicked(v)
    }
}

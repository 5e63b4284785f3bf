// Stand-in for the ad service (Google Mobile Ads SDK), which no registry serves usably: no ad ever loads,
// every request ends in its failure callback on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

/** A plain, empty banner container. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var adUnitId: String = ""
    var adSize: AdSize? = null
    var adListener: AdListener = object : AdListener() {}
    private var isDestroyed = false

    /** Fails with no fill on the main looper, unless the view is destroyed by then. */
    fun loadAd(adRequest: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            if (!isDestroyed) adListener.onAdFailedToLoad(LoadAdError.noFill())
        }
    }

    fun pause() {}

    fun resume() {}

    fun destroy() {
        isDestroyed = true
    }
}

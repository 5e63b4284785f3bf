// Stand-in for the ad service (Google Mobile Ads SDK), which no registry serves usably: no ad ever loads,
// every request ends in its failure callback on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val adListener: AdListener) {
    /** Fails with no fill on the main looper; no native ad is ever delivered. */
    fun loadAd(adRequest: AdRequest) {
        Handler(Looper.getMainLooper()).post { adListener.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener = object : AdListener() {}

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build() = AdLoader(adListener)
    }
}

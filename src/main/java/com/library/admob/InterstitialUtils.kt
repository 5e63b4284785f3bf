package com.library.admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads one interstitial on demand (loadAdsManual) and shows it (showInterstitialAd). The load
 * result goes to the AdInterListener; the show result to the AdCloseListener of that call.
 */
class InterstitialUtils {
    private var interstitialAd: InterstitialAd? = null
    private var adInterListener: AdInterListener? = null
    private var isLoading = false

    fun setAdInterListener(listener: AdInterListener) {
        adInterListener = listener
    }

    /**
     * Requests an interstitial unless one is loaded or loading. onAdSuccess follows a load,
     * onAdFailed a failure.
     */
    fun loadAdsManual(activity: Activity) {
        if (isLoading || interstitialAd != null) return
        isLoading = true
        InterstitialAd.load(
            activity,
            activity.getString(R.string.full_id),
            AdRequest.Builder().setHttpTimeoutMillis(5000).build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isLoading = false
                    this@InterstitialUtils.interstitialAd = interstitialAd
                    adInterListener?.onAdSuccess()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("Inter_Ads", loadAdError.toString())
                    isLoading = false
                    interstitialAd = null
                    adInterListener?.onAdFailed()
                }
            })
    }

    /**
     * Shows the loaded interstitial once. The caller's next action runs as the ad covers the
     * screen, and onAdClose when the user closes it. With no ad to show (or when it cannot be
     * shown) the next action runs at once, followed by onAdCloseIfFailed. With isReload a new ad
     * is requested after either outcome.
     */
    fun showInterstitialAd(activity: Activity, isReload: Boolean, adCloseListener: AdCloseListener) {
        val ad = interstitialAd
        // An interstitial can be shown only once.
        interstitialAd = null
        if (ad == null || activity.isFinishing || activity.isDestroyed) {
            adCloseListener.onAdsGoNextAction()
            adCloseListener.onAdCloseIfFailed()
            if (isReload) loadAdsManual(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                adCloseListener.onAdsGoNextAction()
            }

            override fun onAdDismissedFullScreenContent() {
                adCloseListener.onAdClose()
                if (isReload) loadAdsManual(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("Inter_Ads", adError.toString())
                adCloseListener.onAdsGoNextAction()
                adCloseListener.onAdCloseIfFailed()
                if (isReload) loadAdsManual(activity)
            }
        }
        ad.show(activity)
    }

    interface AdInterListener {
        fun onAdFailed()
        fun onAdSuccess()
    }

    interface AdCloseListener {
        fun onAdCloseIfFailed()
        fun onAdClose()
        fun onAdsGoNextAction()
    }
}

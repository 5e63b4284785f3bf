package com.library.admob.ui.customview

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.library.admob.R

/**
 * Loads and shows app-open ads from the unit adUnitResId, holding at most one ad. A loaded ad is
 * used within four hours or dropped.
 */
open class AppOpenAdManager(private val adUnitResId: Int = R.string.app_open_id) {
    private var appOpenAd: AppOpenAd? = null
    private var loadTime = 0L
    private var isLoadingAd = false
    private var isShowing = false

    fun checkHasAds(): Boolean =
        appOpenAd != null && SystemClock.elapsedRealtime() - loadTime < MAX_AD_AGE_MS

    fun isShowingAd() = isShowing

    /** Requests an ad unless one is loading or a usable one is held. */
    fun loadAd(context: Context) {
        if (isLoadingAd || checkHasAds()) return
        isLoadingAd = true
        AppOpenAd.load(
            context,
            context.getString(adUnitResId),
            AdRequest.Builder().setHttpTimeoutMillis(5000).build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    isLoadingAd = false
                    this@AppOpenAdManager.appOpenAd = appOpenAd
                    loadTime = SystemClock.elapsedRealtime()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("Open_Ads", loadAdError.toString())
                    isLoadingAd = false
                }
            })
    }

    /**
     * Shows the held ad over activity. callbackFailed runs once the ad is over: with false after
     * the user closed it, with true when none could be shown. With loadIfUnavailable a missing ad
     * is requested for a later call; after a shown ad the next one is always requested.
     */
    fun showAdIfAvailable(
        activity: Activity,
        tag: String,
        loadIfUnavailable: Boolean,
        callbackFailed: (isFailed: Boolean) -> Unit
    ) {
        if (isShowing) {
            callbackFailed(true)
            return
        }
        val ad = appOpenAd
        if (ad == null || !checkHasAds()) {
            Log.e("Open_Ads", "$tag: no ad to show")
            appOpenAd = null
            callbackFailed(true)
            if (loadIfUnavailable) loadAd(activity.applicationContext)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowing = false
                callbackFailed(false)
                loadAd(activity.applicationContext)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("Open_Ads", "$tag: $adError")
                appOpenAd = null
                isShowing = false
                callbackFailed(true)
                loadAd(activity.applicationContext)
            }
        }
        isShowing = true
        ad.show(activity)
    }

    companion object {
        private const val MAX_AD_AGE_MS = 4 * 60 * 60 * 1000L
    }
}

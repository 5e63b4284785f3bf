package com.library.admob.natives

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.library.admob.R

class NativeAdsManager {
    private var mAdLoader: AdLoader? = null
    fun loadAds(
        activity: Activity,
        onLoadSuccess: OnAdNativeEvent,
        stringIdAds: String? = null
    ) {
        // An explicit ID overrides the resource default.
        val ads_id = stringIdAds ?: activity.getString(R.string.native_id)
        // Kept per call, so a load for one screen never destroys the ad another screen shows.
        var nativeAd: NativeAd? = null
        mAdLoader = AdLoader.Builder(activity, ads_id).forNativeAd {
            // Only one ad of this call is kept: the previous one is destroyed first, even when the
            // new one is then rejected.
            if (nativeAd != null) {
                nativeAd!!.destroy()
            }
            // A finishing activity cannot show the ad, so the caller gets the failure callback
            // instead.
            if (activity.isFinishing) {
                it.destroy()
                onLoadSuccess.onNativeLoadFailed()
                return@forNativeAd
            }
            nativeAd = it
            onLoadSuccess.onLoadAd(it)
        }.withAdListener(object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                // Load a fresh ad once the current one is closed
                mAdLoader?.loadAd(
                    AdRequest.Builder()
                        .setHttpTimeoutMillis(5000)
                        .build()
                )
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("Native_Ads", loadAdError.toString())
                onLoadSuccess.onNativeLoadFailed()
            }
        }).build()
        val loader = mAdLoader
        // Drop the loader once its activity is destroyed so the shared instance stops holding it.
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                if (destroyed !== activity) return
                destroyed.application.unregisterActivityLifecycleCallbacks(this)
                if (mAdLoader === loader) mAdLoader = null
            }

            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        })
        mAdLoader?.loadAd(
            AdRequest.Builder()
                .setHttpTimeoutMillis(5000)
                .build()
        )
    }


    interface OnAdNativeEvent {
        fun onLoadAd(nativeAd: NativeAd)
        fun onNativeLoadFailed()
    }

    companion object {
        private var singleton: NativeAdsManager? = null
        /**
         * Created on first access and shared by every caller, so each loadAds call replaces the
         * previous loader.
         */
        val instance: NativeAdsManager
            get() {
                if (singleton == null) {
                    singleton = NativeAdsManager()
                }
                return singleton!!
            }
    }
}

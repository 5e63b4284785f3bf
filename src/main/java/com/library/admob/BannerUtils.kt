/*
 * Loads an AdMob banner into a caller-supplied container and sets the container's visibility from
 * the load result. initBannerAds clears the container and returns early for VIP users. Otherwise
 * it attaches an AdView sized by getAdSize and requests an ad, with a collapsible option. The
 * listener checks that the fragment, or the activity when no fragment is given, is still alive
 * before changing visibility. The AdView is returned so the caller keeps a reference to it.
 */
package com.library.admob

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerUtils {
    fun initBannerAds(
        activity: Activity, fragment: Fragment?,
        flBannerAds: ViewGroup,
        isVip: Boolean = false,
        isCollapseBanner: Boolean = false,
        show: Boolean = true,
        alwaysShow: Boolean = false,
        loadSuccess: (() -> Unit)? = null,
        loadFailed: (() -> Unit)? = null
    ): AdView? {
        // Clearing first means a repeated call replaces any earlier banner, and a VIP call leaves
        // the container empty.
        flBannerAds.removeAllViews()
        if (isVip) {
            // With alwaysShow true, the container keeps its current visibility but holds no ad.
            if (!alwaysShow) {
                flBannerAds.visibility = View.GONE
            }
            return null
        }
        val mAdView = AdView(activity)
        mAdView.adUnitId = activity.getString(R.string.banner_id)
        flBannerAds.removeAllViews()
        val params: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        flBannerAds.addView(mAdView, params)
        // The size is set before loadAd is called, which AdView requires.
        mAdView.adSize = getAdSize(activity)
        // Create a builder.
        val adRequestBuilder = AdRequest.Builder()
        // This bundle asks for a banner that collapses toward the bottom, but it is only attached
        // when isCollapseBanner is true.
        val collapsibleFrameLayout = Bundle()
        // Bottom collapsible enabled
        collapsibleFrameLayout.putString("collapsible", "bottom")
        // Request an ad.
        val adRequest: AdRequest
        adRequest = if (isCollapseBanner) {
            adRequestBuilder.addNetworkExtrasBundle(
                AdMobAdapter::class.java, collapsibleFrameLayout
            ).setHttpTimeoutMillis(5000).build()
        } else {
            // Both paths cap the HTTP timeout at 5000 ms.
            adRequestBuilder.setHttpTimeoutMillis(5000).build()
        }
        mAdView.loadAd(adRequest)
        mAdView.adListener = (object : AdListener() {
            override fun onAdLoaded() {
                Log.e("Banner_Ads", "onAdLoaded")
                // When a fragment is given, only its state is checked. If it is not added or not
                // visible, visibility is left unchanged and loadSuccess is never called.
                if (fragment != null) {
                    if (fragment.isAdded && fragment.isVisible) {
                        // If show is true, or show is false but alwaysShow is true, the container
                        // becomes visible and loadSuccess runs. Otherwise the container is hidden
                        // and no callback runs.
                        if (show) {
                            flBannerAds.visibility = View.VISIBLE
                            loadSuccess?.invoke()
                        } else {
                            if (alwaysShow) {
                                flBannerAds.visibility = View.VISIBLE
                                loadSuccess?.invoke()
                            } else {
                                flBannerAds.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    // This branch uses the same decision table as the fragment branch, but it is
                    // guarded by the activity not finishing or destroyed.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        if (show) {
                            flBannerAds.visibility = View.VISIBLE
                            loadSuccess?.invoke()
                        } else {
                            if (alwaysShow) {
                                flBannerAds.visibility = View.VISIBLE
                                loadSuccess?.invoke()
                            } else {
                                flBannerAds.visibility = View.GONE
                            }
                        }
                    }
                }
                super.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.e("Banner_Ads", loadAdError.toString())
                // loadFailed runs before the lifecycle check, so it fires even when the host is
                // gone, unlike loadSuccess.
                loadFailed?.invoke()
                if (fragment != null) {
                    if (fragment.isAdded && fragment.isVisible) {
                        // alwaysShow keeps the empty container visible after a failure.
                        if (alwaysShow) {
                            flBannerAds.visibility = View.VISIBLE
                        } else {
                            flBannerAds.visibility = View.GONE
                        }
                    }
                } else {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        if (alwaysShow) {
                            flBannerAds.visibility = View.VISIBLE
                        } else {
                            flBannerAds.visibility = View.GONE
                        }
                    }
                }
            }
        })
        return mAdView
    }

    /**
     * Converts the display width from pixels to dp and requests an anchored adaptive size for the
     * current orientation.
     */
    private fun getAdSize(context: Context): AdSize {
        // Use the full screen width in dp as the ad width.
        val windowManager = context
            .resources
        val displayMetrics = windowManager.displayMetrics
        val density = displayMetrics.density
        val adWidthPixels = displayMetrics.widthPixels.toFloat()
        // For example, 1080 px at density 2.625 gives 411 dp, because the result is truncated by
        // toInt.
        val adWidth = (adWidthPixels / density).toInt()
        // Get Adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context, adWidth
        )
    }
}

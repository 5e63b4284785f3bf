// Stand-in for the ad service (Google Mobile Ads SDK), which no registry serves usably: no ad ever loads,
// every request ends in its failure callback on the main looper.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** A banner as wide as asked (dp) and of the standard banner height, 50 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, 50)
    }
}

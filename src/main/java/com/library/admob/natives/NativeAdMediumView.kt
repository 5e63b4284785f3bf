package com.library.admob.natives

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows one native ad: its headline, body and call to action inside a NativeAdView. The view
 * keeps the ad until it gets another one or destroy is called.
 */
class NativeAdMediumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var currentAd: NativeAd? = null

    fun setNativeAd(nativeAd: NativeAd) {
        if (currentAd !== nativeAd) currentAd?.destroy()
        currentAd = nativeAd
        removeAllViews()
        val headline = TextView(context).apply {
            setTypeface(typeface, Typeface.BOLD)
            text = nativeAd.headline
        }
        val body = TextView(context).apply { text = nativeAd.body }
        val callToAction = TextView(context).apply { text = nativeAd.callToAction }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headline)
            addView(body)
            addView(callToAction)
        }
        val adView = NativeAdView(context).apply {
            addView(content)
            headlineView = headline
            bodyView = body
            callToActionView = callToAction
            setNativeAd(nativeAd)
        }
        addView(adView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Releases the shown ad and empties the view. */
    fun destroy() {
        currentAd?.destroy()
        currentAd = null
        removeAllViews()
    }
}

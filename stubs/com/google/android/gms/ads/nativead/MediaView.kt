// Stand-in for the ad service (Google Mobile Ads SDK), which no registry serves usably: no ad ever loads,
// every request ends in its failure callback on the main looper.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A plain, empty FrameLayout. */
class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

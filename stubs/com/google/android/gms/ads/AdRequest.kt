// Stand-in for the ad service (Google Mobile Ads SDK), which no registry serves usably: no ad ever loads,
// every request ends in its failure callback on the main looper.
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor(
    val networkExtras: Map<Class<*>, Bundle>,
    val httpTimeoutMillis: Int
) {
    class Builder {
        private val networkExtras = mutableMapOf<Class<*>, Bundle>()
        private var httpTimeoutMillis = 0

        fun addNetworkExtrasBundle(adapterClass: Class<*>, extras: Bundle): Builder {
            networkExtras[adapterClass] = extras
            return this
        }

        fun setHttpTimeoutMillis(millis: Int): Builder {
            httpTimeoutMillis = millis
            return this
        }

        fun build() = AdRequest(networkExtras.toMap(), httpTimeoutMillis)
    }

    companion object {
        /** The code every stand-in request fails with: the ad service had no ad to give. */
        const val ERROR_CODE_NO_FILL = 3
    }
}

// Stand-in for the ad service (Google Mobile Ads SDK), which no registry serves usably: no ad ever loads,
// every request ends in its failure callback on the main looper.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "{ Code: $code, Message: $message, Domain: $domain }"
}

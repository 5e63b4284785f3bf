// Stand-in for the ad service's consent SDK (Google User Messaging Platform), which no registry serves
// usably: it reports that no consent form is required, on the main looper.
package com.google.android.ump

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ConsentInformation internal constructor() {
    private var isUpdated = false

    /** Ads may be requested once an update has reported that no consent is required. */
    fun canRequestAds() = isUpdated

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        Handler(Looper.getMainLooper()).post {
            isUpdated = true
            onSuccess.onConsentInfoUpdateSuccess()
        }
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}

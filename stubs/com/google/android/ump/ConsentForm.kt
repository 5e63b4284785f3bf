// Stand-in for the ad service's consent SDK (Google User Messaging Platform), which no registry serves
// usably: it reports that no consent form is required, on the main looper.
package com.google.android.ump

/** No form exists under the stand-in; only its dismissal listener is used. */
interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

package com

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gathers the user's consent for ads through the User Messaging Platform. One instance serves
 * the whole app.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** True once consent has been given or is not required. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Updates the consent information and shows the consent form if one is required. Exactly one
     * callback runs: onConsentGathered when that is done, onConsentFailed on an error or when it
     * is not done within timeoutMillis.
     */
    fun gatherConsent(
        activity: Activity,
        onConsentGathered: () -> Unit,
        onConsentFailed: () -> Unit,
        timeoutMillis: Long
    ) {
        val isDone = AtomicBoolean(false)
        val handler = Handler(Looper.getMainLooper())
        val timeout = Runnable {
            if (!isDone.getAndSet(true)) onConsentFailed()
        }
        val finish = { isGathered: Boolean ->
            if (!isDone.getAndSet(true)) {
                handler.removeCallbacks(timeout)
                if (isGathered) onConsentGathered() else onConsentFailed()
            }
        }
        handler.postDelayed(timeout, timeoutMillis)
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    if (formError != null) Log.e("UMP", formError.message)
                    finish(formError == null)
                }
            },
            { formError ->
                Log.e("UMP", formError.message)
                finish(false)
            })
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context.applicationContext).also { instance = it }
            }
    }
}

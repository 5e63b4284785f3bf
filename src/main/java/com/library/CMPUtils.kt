package com.library

import android.app.Activity

/**
 * Consent-management settings of one activity. checkGDPR says whether the GDPR consent check
 * applies to it.
 */
class CMPUtils private constructor(private val activity: Activity) {
    var checkGDPR: Boolean = true

    companion object {
        fun newInstance(activity: Activity) = CMPUtils(activity)
    }
}

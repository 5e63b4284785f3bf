package com.dorvetor.health.drinkwater.helper

import com.dorvetor.health.drinkwater.MyApplication
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

/**
 * Decides from Remote Config whether an ad may be shown, and keeps the interstitials at least
 * MyApplication.INTER_LAST_TIME ms apart.
 */
object FirebaseHelper {
    /** When the last interstitial was shown (System.currentTimeMillis); 0 before the first. */
    private var lastShowInter = 0L

    /**
     * Reports whether the ad switched by key may be shown: the key must be on in the active
     * Remote Config (fetched and activated at app start, then kept current by the update
     * listener). For an interstitial (isInterAds) the gap since the last one must also have passed.
     */
    fun fetchDataAds(key: String, isInterAds: Boolean, callback: (isHaveAds: Boolean) -> Unit) {
        val isEnabled = Firebase.remoteConfig.getBoolean(key)
        val isGapPassed = !isInterAds ||
            System.currentTimeMillis() - lastShowInter >= MyApplication.INTER_LAST_TIME
        callback(isEnabled && isGapPassed)
    }

    fun setLastShowInter() {
        lastShowInter = System.currentTimeMillis()
    }
}

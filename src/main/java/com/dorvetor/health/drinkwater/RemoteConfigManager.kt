/*
 * Fetches Firebase Remote Config values, activates them, and reports whether that succeeded
 * through a callback. Flags read afterwards come from the activated values.
 */
package com.dorvetor.health.drinkwater

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigManager {
    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    fun fetchAndActivate(onComplete: (Boolean) -> Unit) {
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onComplete(true)
                } else {
                    onComplete(false)
                }
            }
    }
    fun getAdEnabled(): Boolean {
        // Firebase returns false when the key has no activated or default value.
        return firebaseRemoteConfig.getBoolean("ads_enabled")
    }
}

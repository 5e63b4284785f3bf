package com.dorvetor.health.drinkwater.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Reports each activity as it comes to the front (started, then resumed) to showAds, so the
 * caller always knows the activity an app-resume ad would be shown over.
 */
class SubActivityLifecycleCallbacks(
    private val showAds: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        showAds(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        showAds(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}

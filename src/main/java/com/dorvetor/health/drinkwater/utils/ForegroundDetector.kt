/*
 * Tracks whether any activity of the application is started by counting start and stop callbacks.
 * Listeners are told when the count rises from 0 to 1 (foreground) and when it falls back to 0
 * (background). Construction registers the object with the application, and the companion holds
 * the instance that initialize must create before instance() is used. Listeners sit in a
 * CopyOnWriteArrayList and are called under the same lock that guards add and remove. A listener
 * that throws is ignored, so the listeners after it still run.
 */
package com.dorvetor.health.drinkwater.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

class ForegroundDetector(application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities that are started and not yet stopped; 0 means the app is in the
     * background.
     */
    private var refs: Int = 0
    private var wasInBackground: Boolean = false
    /**
     * Holds the elapsedRealtime at the last drop to zero, and is 0 until the first one happens.
     */
    private var enterBackgroundTime: Long = 0

    private val lock = Any()
    private val listeners = CopyOnWriteArrayList<Listener>()

    init {
        this.wasInBackground = true
        application.registerActivityLifecycleCallbacks(this)
    }

    fun isForeground(): Boolean {
        return refs > 0
    }

    fun isBackground(): Boolean {
        return refs == 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        ++refs
        // Only the step from zero notifies listeners. While another activity is still started, a
        // new start just raises the count.
        if (refs == 1) {
            // A quick return after leaving does not count as having been in the background
            val duration = SystemClock.elapsedRealtime() - enterBackgroundTime
            if (duration < 200) {
                wasInBackground = false
            }
            synchronized(lock) {
                for (listener in listeners) {
                    try {
                        listener.onForeground()
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        --refs
        // Only the last stop notifies listeners, and it records when the background period began
        // for the 200 ms check above.
        if (refs == 0) {
            enterBackgroundTime = SystemClock.elapsedRealtime()
            wasInBackground = true
            synchronized(lock) {
                for (listener in listeners) {
                    try {
                        listener.onBackground()
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    fun addListener(listener: Listener) {
        synchronized(lock) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: Listener) {
        synchronized(lock) { listeners.remove(listener) }
    }

    interface Listener {
        fun onForeground()
        fun onBackground()
    }

    companion object {
        /**
         * Each call to initialize replaces this instance and registers a new set of callbacks with
         * the application.
         */
        private var detector: ForegroundDetector? = null
        fun initialize(application: Application) {
            detector = ForegroundDetector(application)
        }
        @JvmStatic
        fun instance(): ForegroundDetector {
            // Throws if initialize has not yet been called.
            return detector ?: throw RuntimeException("ForegroundDetector must call initialize first.")
        }
    }
}

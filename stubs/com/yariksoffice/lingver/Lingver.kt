// Stand-in for Lingver (com.yariksoffice.lingver), which no registry serves: keeps the app's
// chosen language (or "follow the system") in a PreferenceLocaleStore and applies it to the
// application, to each activity as it is created, and to Locale.getDefault().
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import java.util.Locale

class Lingver private constructor(
    private val application: Application,
    private val store: PreferenceLocaleStore
) {
    /** The device locale: read at init, before the chosen one is applied, and on system changes. */
    private var systemLocale: Locale = application.resources.configuration.locales[0]

    /** Set by the app (not by this class); tells whether the current change came from the user. */
    private var fromUser = false

    fun isFromUser(): Boolean = fromUser

    fun setFromUser(fromUser: Boolean) {
        this.fromUser = fromUser
    }

    fun getLocale(): Locale = store.getLocale()

    fun getSystemDeviceLocale(): Locale = systemLocale

    fun isFollowingSystemLocale(): Boolean = store.isFollowingSystemLocale()

    fun setFollowSystemLocale(context: Context) {
        store.setFollowSystemLocale(true)
        persistAndApply(context, systemLocale)
    }

    @JvmOverloads
    fun setLocale(context: Context, language: String, country: String = "") {
        store.setFollowSystemLocale(false)
        persistAndApply(context, Locale(language, country))
    }

    private fun persistAndApply(context: Context, locale: Locale) {
        store.persistLocale(locale)
        apply(context, locale)
        if (context !== application) apply(application, locale)
    }

    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun register() {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                apply(activity, getLocale())
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        application.registerComponentCallbacks(object : ComponentCallbacks {
            // A system configuration change brings the device locale back into the app's
            // resources, so it is recorded and the chosen locale applied again.
            override fun onConfigurationChanged(newConfig: Configuration) {
                systemLocale = newConfig.locales[0]
                if (isFollowingSystemLocale()) store.persistLocale(systemLocale)
                apply(application, getLocale())
            }

            @Suppress("OVERRIDE_DEPRECATION")
            override fun onLowMemory() {}
        })
    }

    companion object {
        private var instance: Lingver? = null

        /** A later call replaces the instance (each Robolectric test makes a new Application). */
        @JvmStatic
        fun init(application: Application, store: PreferenceLocaleStore): Lingver {
            val lingver = Lingver(application, store)
            if (store.isFollowingSystemLocale()) store.persistLocale(lingver.systemLocale)
            lingver.apply(application, store.getLocale())
            lingver.register()
            instance = lingver
            return lingver
        }

        @JvmStatic
        fun getInstance(): Lingver = checkNotNull(instance) { "Lingver.init was not called" }
    }
}

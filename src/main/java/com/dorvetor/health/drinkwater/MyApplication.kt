/*
 * Sets up the app process: language handling, ad SDK settings, Firebase Remote Config ad flags,
 * and tracking of activity and process state. onCreate registers AppLifecycleCallbacks, which keep
 * the static isAppRunning and isDrinkActivityRunning flags current. It also starts a Remote Config
 * fetch whose results, and later real-time updates, are copied into companion flags by
 * updateStatusAdsKey. Resume ads stay off until initResumeAds is called. After that, a
 * process-level observer pairs each pause with the next resume to show an ad dialog over the
 * activity last reported by SubActivityLifecycleCallbacks. removeResumeAds detaches that observer,
 * and a later initResumeAds call attaches it again.
 */
package com.dorvetor.health.drinkwater

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.activity.SubActivityLifecycleCallbacks
import com.dorvetor.health.drinkwater.extensions.isPPlus
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.ui.ResumeDialogFragment
import com.library.admob.ui.customview.AppOpenAdManager
import com.library.admob.ui.customview.AppResumeAdManager
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class MyApplication : MultiDexApplication(), LifecycleEventObserver {

    /**
     * Counts started activities so that a stopping DrinkActivity can tell whether other activities
     * are still visible.
     */
    @SuppressLint("LogNotTimber")
    inner class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        /**
         * Goes up on every start and down on every stop, whatever the activity type. With two
         * started activities the count is 2, so when DrinkActivity stops it drops to 1 and
         * isAppRunning stays true.
         */
        private var startedCount = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            Log.e("onActivityLifecycle", "$activity Started")
            // Any started activity marks the app as running, even though only DrinkActivity can
            // clear the flag again in onActivityStopped.
            startedCount++
            isAppRunning = true
            if (activity is DrinkActivity) {
                isDrinkActivityRunning = true
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        /**
         * Only a stopping DrinkActivity clears the flags, and isAppRunning only when no other
         * activity is started. Stopping any other activity leaves isAppRunning as it was.
         */
        override fun onActivityStopped(activity: Activity) {
            Log.e("onActivityLifecycle", "$activity Stopped")
            // The count is lowered before the check, so a lone DrinkActivity stopping gives 0 and
            // isAppRunning becomes false.
            startedCount--
            if (activity is DrinkActivity) {
                isAppRunning = startedCount > 0
                isDrinkActivityRunning = false
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * Never assigned in this class, so it stays null here.
     */
    private var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Stays null until the first initResumeAds call. Until then showResumeAdIfAvailable and the
     * resume observer do nothing.
     */
    private var appResumeAdManager: AppResumeAdManager? = null

    /**
     * Set only through the SubActivityLifecycleCallbacks hook, and only while no resume ad is
     * showing, so an ad being on screen does not replace it.
     */
    private var currentActivity: Activity? = null
    /**
     * Set by the observer's onPause and cleared by the next onResume that passes the canShow
     * check, so each background trip leads to at most one show attempt.
     */
    private var isPause = false

    /**
     * Attached to the whole process lifecycle, not to one activity, so onPause and onResume here
     * mean the app as a whole leaving and returning to the foreground.
     */
    private val resumeLifecycleObserver: DefaultLifecycleObserver =
        object : DefaultLifecycleObserver {

            @SuppressLint("LogNotTimber")
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                (currentActivity as? AppCompatActivity)?.let {
                    // If canShow is false, isPause stays true, so a later resume with canShow set
                    // can still show the ad.
                    if (isPause && canShow) {
                        isPause = false
                        appResumeAdManager?.let { appOpenManager ->
                            if (appOpenManager.checkHasAds()) {
                                val fm = it.supportFragmentManager
                                val dialog = fm.findFragmentByTag(ResumeDialogFragment.TAG) as? ResumeDialogFragment
                                if (dialog != null && dialog.isVisible) {
                                    dialog.onShowAds("onResume")
                                } else {
                                    (it.window.decorView.rootView as? ViewGroup)?.let { decor ->
                                        ResumeDialogFragment.newInstance(decor)
                                            .show(fm, ResumeDialogFragment.TAG)
                                    }
                                }
                            } else {
                                appResumeAdManager?.loadAd(this@MyApplication)
                            }
                        }
                    }
                }
            }

            @SuppressLint("LogNotTimber")
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                currentActivity?.let { activity ->
                    (activity as? AppCompatActivity)?.let {
                        val fm = it.supportFragmentManager
                        // Any visible resume dialog is removed when the process pauses, so it does
                        // not stay up behind the next resume.
                        fm.findFragmentByTag(ResumeDialogFragment.TAG)?.let { f ->
                            (f as? ResumeDialogFragment)?.let { dialog ->
                                if (dialog.isVisible) {
                                    // The state-loss variant is used because the activity may
                                    // already have saved its state by the time the process-level
                                    // pause arrives.
                                    activity.runOnUiThread { dialog.dismissAllowingStateLoss() }
                                }
                            }
                        }
                    }

                }
                isPause = true
                Lingver.getInstance().setFromUser(false)
            }
        }

    private var isResumeFirst = true
    private var isAddObserver = false

    /**
     * On the first call this registers the activity hook, attaches the observer and creates the ad
     * manager. Later calls only re-attach the observer, and only if removeResumeAds detached it.
     * The hook is never registered a second time.
     */
    fun initResumeAds() {
        if (!isResumeFirst) {
            if (!isAddObserver) {
                ProcessLifecycleOwner.get().lifecycle.addObserver(resumeLifecycleObserver)
            }
            return
        }
        isResumeFirst = false
        registerActivityLifecycleCallbacks(
            SubActivityLifecycleCallbacks(
                showAds = { activity ->
                    appResumeAdManager?.let {
                        if (!it.isShowingAd()) {
                            currentActivity = activity
                        }
                    }
                }))
        // The observer is attached before appResumeAdManager is created. Any callback that runs in
        // between finds the manager null and does nothing.
        ProcessLifecycleOwner.get().lifecycle.addObserver(resumeLifecycleObserver)
        isAddObserver = true
        appResumeAdManager = AppResumeAdManager()
    }

    /**
     * Leaves the activity hook and the ad manager in place, so a later initResumeAds can re-attach
     * the observer cheaply.
     */
    fun removeResumeAds() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(resumeLifecycleObserver)
        isAddObserver = false
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any caller uses get(). Before this line the lateinit field is unset and
        // get() throws.
        myApplicationInstance = this
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // On Android 9 and later each process that uses WebView needs its own data directory.
        // Secondary processes therefore get a suffix taken from their process name.
        if (isPPlus()) {
            val processName = getProcessName()
            if ("com.dorvetor.health.drinkwater" != processName) WebView.setDataDirectorySuffix(processName)
        }
        // deviceTestList is passed as the ad SDK's test device ids. It is private and not filled
        // in anywhere in this class.
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(deviceTestList)
            .build()
        MobileAds.setRequestConfiguration(configuration)

        Lingver.init(this, PreferenceLocaleStore(this))
        // Only on the very first launch is the locale set to follow the system. Later launches
        // keep whatever PreferenceLocaleStore saved.
        if (AppPrefs.get().isFirstStartApp()) {
            AppPrefs.get().setFirstStartApp(false)
            Lingver.getInstance().setFollowSystemLocale(this)
        }

        val TAG = "FirebaseRemoteConfig"
        val remote = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // Fetches more often than once an hour are answered from the cached values and do not
            // contact the server.
            minimumFetchIntervalInSeconds = 3600
        }

        remote.setConfigSettingsAsync(configSettings)

        // The XML defaults give values to keys before any fetch has succeeded.
        remote.setDefaultsAsync(R.xml.remote_config_defaults)
        // Both branches refresh the flags. After a failed fetch, they take the defaults or the
        // last activated values instead of keeping the hard-coded companion values.
        remote.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    updateStatusAdsKey(remote)
                    Log.d(TAG, "Config params updated: $updated")
                } else {
                    updateStatusAdsKey(remote)
                    Log.d(TAG, "FetchFail")
                }
            }

        // Real-time updates arrive while the app runs. Keys in an update are only fetched, so
        // their values stay invisible to getBoolean until activate() completes.
        remote.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Log.d(
                    "ConfigUpdate",
                    "Updated keys: " + configUpdate.updatedKeys
                );

                // The first matching key triggers activation, after which every flag is refreshed
                val updatedKeys = configUpdate.updatedKeys
                when {
                    // activate() applies every fetched value, and all flags are copied once
                    // activation succeeds.
                    updatedKeys.contains("Banner_Ads_Detail_Info") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Open_Ads_Splash") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Native_Ads_Language") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Native_Ads_Tutorial") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Open_Ads_Resume_App") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Banner_Ads_Bottom_Home") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Banner_Ads_Bottom_Tutorial") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Banner_Ads_Bottom_Daily_Goal") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Inter_Ads_Click_Home") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Native_Ads_Add_New_Cup") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Native_Ads_Info") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Inter_Ads_Show_Info") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Inter_Ads_Click_Back_View_Info") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Inter_Ads_Click_Back_Setting_Time_Reminder") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Inter_Ads_Detail_Day_History") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Banner_Ads_Bottom_Reminder") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Banner_Ads_Bottom_Gender_Weight") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    updatedKeys.contains("Native_Ads_Setting_Add_Reminder") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                    // An update that contains none of the listed keys matches no branch. It is
                    // then not activated here, and its values wait for a later activate or
                    // fetchAndActivate call.
                    updatedKeys.contains("INTER_LAST_TIME") -> remote.activate().addOnCompleteListener {
                        if (it.isSuccessful)
                            updateStatusAdsKey(remote)
                    }
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                Log.w(
                    "FirebaseRemoteConfigException",
                    "Config update error with code: " + error.code,
                    error
                )
            }
        })
    }

    /**
     * Copies every ad flag from the active Remote Config values into the companion fields on each
     * call. For a key missing from both the server and the XML defaults, Remote Config returns
     * false or 0 rather than the companion's initial value.
     */
    private fun updateStatusAdsKey(remote: FirebaseRemoteConfig) {
        Banner_Ads_Detail_Info = remote.getBoolean("Banner_Ads_Detail_Info")
        Open_Ads_Splash = remote.getBoolean("Open_Ads_Splash")
        Native_Ads_Language = remote.getBoolean("Native_Ads_Language")
        Native_Ads_Tutorial = remote.getBoolean("Native_Ads_Tutorial")
        Open_Ads_Resume_App = remote.getBoolean("Open_Ads_Resume_App")
        Banner_Ads_Bottom_Home = remote.getBoolean("Banner_Ads_Bottom_Home")
        Banner_Ads_Bottom_Tutorial = remote.getBoolean("Banner_Ads_Bottom_Tutorial")
        Banner_Ads_Bottom_Daily_Goal = remote.getBoolean("Banner_Ads_Bottom_Daily_Goal")
        Inter_Ads_Click_Home = remote.getBoolean("Inter_Ads_Click_Home")
        Native_Ads_Add_New_Cup = remote.getBoolean("Native_Ads_Add_New_Cup")
        Native_Ads_Info = remote.getBoolean("Native_Ads_Info")
        Inter_Ads_Show_Info = remote.getBoolean("Inter_Ads_Show_Info")
        Inter_Ads_Click_Back_View_Info = remote.getBoolean("Inter_Ads_Click_Back_View_Info")
        Inter_Ads_Click_Back_Setting_Time_Reminder =
            remote.getBoolean("Inter_Ads_Click_Back_Setting_Time_Reminder")
        Inter_Ads_Detail_Day_History = remote.getBoolean("Inter_Ads_Detail_Day_History")
        Banner_Ads_Bottom_Reminder = remote.getBoolean("Banner_Ads_Bottom_Reminder")
        Banner_Ads_Bottom_Gender_Weight = remote.getBoolean("Banner_Ads_Bottom_Gender_Weight")
        Native_Ads_Setting_Add_Reminder = remote.getBoolean("Native_Ads_Setting_Add_Reminder")
        // Replaces the 20000 initial value with the remote long once flags are refreshed.
        INTER_LAST_TIME = remote.getLong("INTER_LAST_TIME")
    }

    /**
     * Repeats the WebView directory suffix step, this time comparing against packageName, and then
     * starts the ad SDK with an empty completion callback.
     */
    fun initMobileAds() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }
        MobileAds.initialize(this) { }
    }

    private fun md5(input: String): String {
        try {
            // Static getInstance method is called with hashing MD5
            val md = MessageDigest.getInstance("MD5")

            // digest() method is called to calculate message digest
            //  of an input digest() return array of byte
            val messageDigest = md.digest(input.toByteArray(Charsets.UTF_8))

            // Convert message digest into hex value
            val hashText = StringBuffer()
            for (i in messageDigest.indices) {
                hashText.append(
                    java.lang.String.format("%02X", 0xFF and messageDigest[i].toInt())
                )
            }
            return hashText.toString()

            // For specifying wrong message digest algorithms
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String {
        return try {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Does nothing until initResumeAds has created the manager. callbackFailed is passed straight
     * to the manager, so in that case it is never called.
     */
    fun showResumeAdIfAvailable(
        activity: Activity,
        tag: String,
        callbackFailed: (Boolean) -> Unit
    ) {
        appResumeAdManager?.showAdIfAvailable(activity, tag, false, callbackFailed)
    }

    companion object {
        var isAppRunning = false
        var isDrinkActivityRunning = false
        /**
         * Without the JvmName, this function and the getter of the property with the same name
         * would clash on the JVM. Java callers reach the function as drinkActivityRunning().
         */
        @JvmName("drinkActivityRunning") fun isDrinkActivityRunning() = isDrinkActivityRunning

        /**
         * Holds the single Application object so that code without a Context can reach it through
         * get().
         */
        private lateinit var myApplicationInstance: MyApplication

        /**
         * Is true only on API 29 and above. For example, on API 28 with isAppInBackground true it
         * returns false, because SDK_INT must be greater than P.
         */
        fun isAppConsideredInBackground(): Boolean {
            return isAppInBackground && Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        }

        /**
         * Starts true and changes only when onStateChanged receives ON_START or ON_STOP.
         */
        var isAppInBackground = true

        fun isAppInForeground(): Boolean {
            return !isAppInBackground
        }

        fun get() = myApplicationInstance

        /**
         * Every flag starts true, so ads count as enabled until updateStatusAdsKey first runs.
         */
        var Banner_Ads_Detail_Info = true
        var Open_Ads_Splash = true
        var Native_Ads_Language = true
        var Native_Ads_Tutorial = true
        var Open_Ads_Resume_App = true
        var Banner_Ads_Bottom_Home = true
        var Banner_Ads_Bottom_Tutorial = true
        var Banner_Ads_Bottom_Daily_Goal = true
        var Inter_Ads_Click_Home = true
        var Native_Ads_Add_New_Cup = true
        var Native_Ads_Info = true
        var Inter_Ads_Show_Info = true
        var Inter_Ads_Click_Back_View_Info = true
        var Inter_Ads_Click_Back_Setting_Time_Reminder = true
        var Inter_Ads_Detail_Day_History = true
        var Banner_Ads_Bottom_Reminder = true
        var Banner_Ads_Bottom_Gender_Weight = true
        var Native_Ads_Setting_Add_Reminder = true
        /**
         * Holds the default time value used until Remote Config supplies INTER_LAST_TIME.
         */
        var INTER_LAST_TIME = 20000L

        private val deviceTestList = mutableListOf<String>()
    }

    /**
     * Is checked together with isPause in the resume observer. While it is false, resume ads are
     * never shown.
     */
    var canShow = false
    var isShowPopupThankFeedback = false

    /**
     * Only ON_START and ON_STOP change the background flag. Every other event is ignored, so a
     * pause without a stop still counts as foreground.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                isAppInBackground = false
            }
            Lifecycle.Event.ON_STOP -> {
                isAppInBackground = true
            }
            else -> {

            }
        }
    }
}

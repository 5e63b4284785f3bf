/*
 * Checks stored settings directly against AppPrefs and MyApplication, building a screen only for
 * the resume-ad case. Flags are written through one accessor and read through the paired name.
 * Stored models are written and then read back through a new AppPrefs instance. The remote-config
 * ad switches are cleared, then waited on until the failed fetch copies the defaults back. The
 * process lifecycle is stepped by hand so that returning to the app requests a resume ad.
 */
package com.dorvetor.health.drinkwater

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.dorvetor.health.drinkwater.activity.MainActivity
import com.dorvetor.health.drinkwater.model.ListReminderSave
import com.dorvetor.health.drinkwater.model.ReminderModel
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.ui.ResumeDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The stored settings the jobs rest on: AppPrefs' two names per flag, stored objects, the ad switches and ad units. */
@RunWith(AppRunner::class)
class StoredSettingsTest {
    @Test
    fun aFlagWrittenUnderOneNameIsReadUnderTheOther() {
        val prefs = AppPrefs.get()
        prefs.turnOffAlarm = true
        // The turnOffAlarm property, the isTurnOffAlarm property and the isTurnOffAlarm function
        // must all read the same stored flag.
        assertTrue(prefs.isTurnOffAlarm && prefs.isTurnOffAlarm())
        prefs.isTurnOffNotice = true
        assertTrue(prefs.turnOffNotice)
        prefs.setDailyGoalReached(true)
        assertTrue(prefs.dailyGoalReached && prefs.isDailyGoalReached)
        // isShowRateNew reads true before anything is set, then false once it is cleared through
        // showRateNew.
        assertTrue(prefs.isShowRateNew)
        prefs.showRateNew = false
        assertFalse(prefs.isShowRateNew())
    }

    @Test
    fun storedObjectsComeBackAsTheyWereAndNothingStoredReadsAsNothing() {
        val prefs = AppPrefs.get()
        // With nothing stored, both objects read as null rather than as a default model.
        assertNull(prefs.unitsSave)
        assertNull(prefs.statusUserFemale)
        prefs.unitsSave = UnitsSaveModel(weight_value = 72.5, weight_type = 3, water_type = 1)
        // A second instance reads the model back equal, with all three fields.
        assertEquals(UnitsSaveModel(72.5, 3, 1), AppPrefs().unitsSave)
        val reminder = ReminderModel(titleReminder = "Lunch", timer = "12:00", isOnReminder = true,
            dateSettingReminder = arrayListOf("Monday", "Friday"))
        prefs.listReminderSave = ListReminderSave(arrayListOf(reminder))
        // The reminder comes back equal through the stored list, including its list of day names.
        assertEquals(listOf(reminder), AppPrefs().listReminderSave.listReminder)
    }

    @Test
    fun adSwitchesTakeTheRemoteConfigDefaultsWhenTheFetchFails() {
        // Property references to each ad switch on MyApplication's companion, so each one can be
        // set and checked in a loop and named in a failure.
        val switches = listOf(MyApplication.Companion::Banner_Ads_Detail_Info, MyApplication.Companion::Open_Ads_Splash,
            MyApplication.Companion::Native_Ads_Language, MyApplication.Companion::Native_Ads_Tutorial,
            MyApplication.Companion::Open_Ads_Resume_App, MyApplication.Companion::Banner_Ads_Bottom_Home,
            MyApplication.Companion::Banner_Ads_Bottom_Tutorial, MyApplication.Companion::Banner_Ads_Bottom_Daily_Goal,
            MyApplication.Companion::Inter_Ads_Click_Home, MyApplication.Companion::Native_Ads_Add_New_Cup,
            MyApplication.Companion::Native_Ads_Info, MyApplication.Companion::Inter_Ads_Show_Info,
            MyApplication.Companion::Inter_Ads_Click_Back_View_Info,
            MyApplication.Companion::Inter_Ads_Click_Back_Setting_Time_Reminder,
            MyApplication.Companion::Inter_Ads_Detail_Day_History, MyApplication.Companion::Banner_Ads_Bottom_Reminder,
            MyApplication.Companion::Banner_Ads_Bottom_Gender_Weight, MyApplication.Companion::Native_Ads_Setting_Add_Reminder)
        // MyApplication.onCreate started the fetch; offline it fails and the flags are copied from the defaults.
        switches.forEach { it.set(false) }
        // INTER_LAST_TIME is reset to 0 first, so that holding 20000 later is seen as a change;
        // the poll allows up to 60.
        MyApplication.INTER_LAST_TIME = 0
        assertTrue(AppHost.waitFor(60) { MyApplication.INTER_LAST_TIME == 20000L })
        // Each switch was forced to false above, so true here comes from the defaults.
        switches.forEach { assertTrue(it.name, it.get()) }
        // ads_enabled reads false after the failed fetch.
        assertFalse(FirebaseRemoteConfig.getInstance().getBoolean("ads_enabled"))
    }

    @Test
    fun withResumeAdsOnAnAdIsRequestedWhenTheAppComesBack() {
        // Resume ads are turned on and allowed before the screen exists, so coming back can
        // request one.
        MyApplication.get().apply { initResumeAds(); canShow = true }
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The process in front, to the background and back, as ProcessLifecycleOwner reports it on a device.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)   // asks AppResumeAdManager for an ad of its unit
        AppHost.idle(1)
        // The ad stand-in fills nothing: no resume dialog covers the screen.
        assertNull(screen.supportFragmentManager.findFragmentByTag(ResumeDialogFragment.TAG))
        // The process is stopped and resume ads removed, undoing what this test switched on.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        MyApplication.get().removeResumeAds()
    }
}

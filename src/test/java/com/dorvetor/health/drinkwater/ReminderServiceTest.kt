/*
 * Checks the reminder pipeline. A launch of DrinkActivity or a boot broadcast starts
 * TimerForegroundService, which posts a persistent notification with id 1 and arms an alarm 25 to
 * 30 seconds ahead. That alarm's pending intent re-enters the service with
 * ACTION_NOTICE_CHECK_REMINDER. fireAlarm plays the system's part: it takes that alarm, cancels it
 * and hands its intent back to the same ServiceController. Because repeated calls each find a
 * fresh alarm, every check arms the next one. Reminders are stamped with now() so a check in the
 * same minute finds them due, and preferences such as turnOffNotice, turnOffAlarm and a reached
 * goal decide whether notification 2 is posted. ReminderService posts and clears that same id on
 * its own start and stop actions.
 */
package com.dorvetor.health.drinkwater

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.VibratorManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.model.ListReminderSave
import com.dorvetor.health.drinkwater.model.ReminderModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.ui.SettingsTopFragment
import com.dorvetor.health.drinkwater.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** TimerForegroundService (persistent notice, 30 s alarm chain, reminder check), BootReceiver, ReminderService. */
@RunWith(AppRunner::class)
class ReminderServiceTest {
    /**
     * These four are getters, so each use fetches the current preferences or a fresh shadow of the
     * system service.
     */
    private val app get() = AppHost.app
    private val prefs get() = AppPrefs.get()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * Holds the shadow of the last MediaPlayer created. It stays null until a reminder plays its
     * sound, hence the non-null assertion where its volume is read.
     */
    private var player: ShadowMediaPlayer? = null

    @Before
    fun grantsAndSound() {
        // Lets the service arm exact alarms; fireAlarm depends on one being scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The host's part: the raw sound SoundUtils plays, and a look at the player it creates.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.water_drip}"),
            ShadowMediaPlayer.MediaInfo(500, 0)
        )
        // The listener keeps the shadow of the last MediaPlayer created, so its volume can be read
        // after a reminder fires.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
    }

    /** Today's HH:mm as the service reads it (Calendar), away from a minute's end so the check sees the same minute. */
    private fun now(): String {
        // Polls every 200 ms while the second is 57 or more. Example: at 08:14:58 it waits until
        // 08:15:00 and returns "08:15", leaving at least three seconds before the minute changes.
        while (Calendar.getInstance().get(Calendar.SECOND) >= 57) Thread.sleep(200)
        // Locale.ENGLISH keeps the digits in the same form the stored timer strings use.
        return SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Calendar.getInstance().time)
    }

    /**
     * A repeating reminder is set for today's weekday only. A one-time reminder has no weekdays
     * and carries the given date instead.
     */
    private fun reminder(title: String, on: Boolean, oneTimeDay: String? = null) = ReminderModel(
        titleReminder = title, timer = now(), isOnReminder = on,
        dateSettingReminder = if (oneTimeDay == null) arrayListOf(DateUtil.getDayOfWeek()) else arrayListOf(),
        visibilityOneTime = oneTimeDay != null, dayVisibilityOneTime = oneTimeDay ?: ""
    )

    /** Delivers the alarm the service armed (one-shot: the system drops it) to the running service, as AlarmManager would. */
    private fun fireAlarm(service: ServiceController<TimerForegroundService>): ServiceController<TimerForegroundService> {
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The trigger time must lie 25 to 30 seconds ahead. The lower bound leaves a few seconds
        // for test work between arming and this check.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 25_000..30_000)
        val pending = shadowOf(alarm.operation)
        // The pending intent must start a foreground service, not a plain service or broadcast.
        assertTrue(pending.isForegroundService)
        assertEquals(TimerForegroundService.ACTION_NOTICE_CHECK_REMINDER, pending.savedIntent.action)
        // Without this cancel, the next peek would return this same alarm instead of the one the
        // service arms during the check.
        app.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        // Start id 2 marks a later start of the already running service. The controller is
        // returned so calls can be chained.
        return service.withIntent(pending.savedIntent).startCommand(0, 2).also { AppHost.idle() }
    }

    /**
     * Id 2 is the reminder notification. The null-safe chain yields null when nothing is posted
     * under that id.
     */
    private fun reminderText(): String? = notifications.getNotification(2)
        ?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun drinkActivityStartsTheServiceWhoseAlarmPostsOnlySwitchedOnReminders() {
        prefs.isNotFirstTimeOpenApp = true
        prefs.valueSoundNotice = 40
        prefs.listReminderSave = ListReminderSave(arrayListOf(reminder("Tea", on = false)))
        AppHost.launch(Intent(app, DrinkActivity::class.java))
        val started = shadowOf(app).nextStartedService
        assertEquals(TimerForegroundService.ACTION_NOTICE_WATER_FIRST, started.action)

        // Built with the very intent DrinkActivity started, then created and started with flags 0
        // and start id 1.
        val service = Robolectric.buildService(TimerForegroundService::class.java, started).create().startCommand(0, 1)
        val persistent = shadowOf(service.get()).lastForegroundNotification
        // The persistent notification uses id 1, separate from the reminder's id 2.
        assertEquals(1, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals(TimerForegroundService.CHANNEL_ID, persistent.channelId)
        // Tapping the persistent notification must open DrinkActivity.
        assertEquals(DrinkActivity::class.java.name, shadowOf(persistent.contentIntent).savedIntent.component?.className)

        fireAlarm(service)
        // With only a switched-off reminder in the list, the check posts nothing.
        assertNull(notifications.getNotification(2))

        // A switched-on reminder at the same minute fires; the switched-off one still does not.
        prefs.listReminderSave = ListReminderSave(arrayListOf(reminder("Glass of water", on = true), reminder("Tea", on = false)))
        fireAlarm(service)
        assertEquals(TimerForegroundService.CHANNEL_ID_REMINDER, notifications.getNotification(2).channelId)
        // Only the " - title" ending is checked, not the text before it.
        assertTrue(reminderText()!!.endsWith(" - Glass of water"))
        assertEquals(0.4f, player!!.leftVolume)
        assertTrue(shadowOf(app.getSystemService(VibratorManager::class.java).defaultVibrator).isVibrating)
        // Even after posting a reminder, the check armed the next alarm.
        assertNotNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun autoStopSwitchInSettingsDecidesWhetherAReachedGoalSilencesReminders() {
        prefs.isNotFirstTimeOpenApp = true
        val activity = AppHost.launch(Intent(app, DrinkActivity::class.java)) as FragmentActivity
        val service = Robolectric.buildService(TimerForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        activity.findViewById<View>(R.id.imgSettingTop).performClick()
        AppHost.idle()
        // Position 1 of the Settings list holds the auto-stop switch. Its holder is read without
        // forcing a layout, so that row must already be bound.
        val switch = activity.supportFragmentManager.fragments.first { it is SettingsTopFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rcvListItemSettingsTop).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<SwitchCompat>(R.id.switchAutoStopWhenGoalReached)
        // Auto-stop starts switched on.
        assertTrue(switch.isChecked)
        prefs.isDailyGoalReached = true
        prefs.listReminderSave = ListReminderSave(arrayListOf(reminder("Glass of water", on = true)))
        fireAlarm(service)
        // A reached goal with auto-stop on keeps the due reminder from posting.
        assertNull(notifications.getNotification(2))

        switch.performClick()
        // Checking the switch's row toggles the stored flag isNotStopWhenGoalReached to true, so
        // the flag is the reverse of auto-stop.
        assertTrue(prefs.isNotStopWhenGoalReached)
        fireAlarm(service)
        assertTrue(reminderText()!!.endsWith(" - Glass of water"))
    }

    @Test
    fun noticesOrAlarmsOffSilenceTheCheckAndAOneTimeReminderSwitchesOffAfterFiring() {
        // The one-time reminder is dated today, using the same date format the app stores.
        val oneTime = reminder("Once today", on = true, oneTimeDay = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time))
        prefs.listReminderSave = ListReminderSave(arrayListOf(oneTime))
        val updates = mutableListOf<String>()
        // Records each local broadcast with this action, to count how often the one-time
        // switch-off is announced.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) { updates += intent.action!! }
        }, IntentFilter("action_update_reminder_one_time"))
        // turnOffNotice is true only while the service is created and takes its first start. Since
        // fireAlarm below finds an alarm, that first check armed one even with notices off.
        prefs.turnOffNotice = true
        val check = Intent(app, TimerForegroundService::class.java).setAction(TimerForegroundService.ACTION_NOTICE_CHECK_REMINDER)
        val service = Robolectric.buildService(TimerForegroundService::class.java, check).create().startCommand(0, 1)
        prefs.turnOffNotice = false
        // With alarms off, the due reminder posts nothing.
        prefs.turnOffAlarm = true
        fireAlarm(service)
        assertNull(notifications.getNotification(2))

        prefs.turnOffAlarm = false
        fireAlarm(service)
        assertTrue(reminderText()!!.endsWith(" - Once today"))
        // After firing, the one-time reminder is stored switched off.
        assertEquals(false, prefs.listReminderSave.listReminder.single().isOnReminder)
        // Exactly one update broadcast, sent when the one-time reminder was switched off.
        assertEquals(listOf("action_update_reminder_one_time"), updates)
    }

    @Test
    fun bootRestartsTheServiceAndReminderServicePostsUntilStopped() {
        // The boot broadcast must lead to a start of TimerForegroundService with the same first
        // action DrinkActivity uses.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppHost.idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(TimerForegroundService.ACTION_NOTICE_WATER_FIRST, started.action)
        Robolectric.buildService(TimerForegroundService::class.java, started).create().startCommand(0, 1)
        assertNotNull(alarms.peekNextScheduledAlarm())

        // ReminderService must be declared so the system can resolve it.
        assertNotNull(app.packageManager.resolveService(Intent(app, ReminderService::class.java), 0))
        val start = Intent(app, ReminderService::class.java).setAction(ReminderService.ACTION_START)
            .putExtra(ReminderService.EXTRA_MESSAGE_REMINDER, "Tea time")
        val reminderService = Robolectric.buildService(ReminderService::class.java, start).create().startCommand(0, 1)
        assertEquals(ReminderService.CHANNEL_ID, notifications.getNotification(2).channelId)
        assertTrue(reminderText()!!.endsWith(" - Tea time"))
        // The running flag in preferences follows ReminderService's start and stop.
        assertTrue(prefs.isReminderServiceRunning())
        reminderService.withIntent(Intent(app, ReminderService::class.java).setAction(ReminderService.ACTION_STOP)).startCommand(0, 2)
        assertNull(notifications.getNotification(2))
        assertFalse(prefs.isReminderServiceRunning())
        // ACTION_STOP clears the notification and makes the service stop itself.
        assertTrue(shadowOf(reminderService.get()).isStoppedBySelf)
    }
}

/*
 * Covers the reminders list end to end. On first launch, eight default reminders are seeded from
 * the daily times stored in @Before. Settings row 0 or the next-reminder tile on the first tab
 * opens RemindersFragment, and SettingRemindersDialogFragment adds or edits entries, which are
 * stored in time order in AppPrefs.listReminderSave. The helpers chain together: settingsRow opens
 * Settings and returns a row view, openReminders clicks row 0, row lays out the list so any
 * position can be read, and child finds a child fragment by type. The last test switches off exact
 * alarms and notifications to check that opening the list waits for both permissions.
 */
package com.dorvetor.health.drinkwater

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.model.TimerLivingModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.ui.AlarmDialogFragment
import com.dorvetor.health.drinkwater.ui.DrinkNewFragment
import com.dorvetor.health.drinkwater.ui.RemindersFragment
import com.dorvetor.health.drinkwater.ui.SettingRemindersDialogFragment
import com.dorvetor.health.drinkwater.ui.SettingsTopFragment
import com.dorvetor.health.drinkwater.ui.WarningPermissionDialogFragment
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.shawnlin.numberpicker.NumberPicker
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
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

/** The reminders list (Settings row 0, next-reminder tile), its add/edit dialog and the permission gates. */
@RunWith(AppRunner::class)
class RemindersTest {
    private val app get() = AppHost.app
    private val prefs get() = AppPrefs.get()
    /**
     * Sunday comes first, so drop(1).dropLast(1) leaves Monday to Friday.
     */
    private val everyDay = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")

    @Before
    fun firstStart() {
        // Both grants keep the permission gates open for every test, except where the last test
        // takes them away.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // What onboarding stores (SettingDailyGoalActivity's wake, meal and sleep times).
        prefs.timerLivingModel = TimerLivingModel("07:00", "08:00", "12:30", "19:00", "22:00")
    }

    /**
     * The cast is needed because the child fragment managers used below belong to
     * FragmentActivity.
     */
    private fun launch() = AppHost.launch(Intent(app, DrinkActivity::class.java)) as FragmentActivity

    private fun settingsRow(activity: FragmentActivity, row: Int): View {
        // Opens Settings on each call, so the returned row belongs to the Settings fragment
        // present at that moment.
        activity.findViewById<View>(R.id.imgSettingTop).performClick()
        AppHost.idle()
        val settings = activity.supportFragmentManager.fragments.first { it is SettingsTopFragment }
        // The non-null assertion fails if the row at that position is not bound.
        return settings.requireView().findViewById<RecyclerView>(R.id.rcvListItemSettingsTop)
            .findViewHolderForAdapterPosition(row)!!.itemView
    }

    /**
     * inline with reified T lets the type check run at runtime. The result is the first child of
     * that type, or null.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T? =
        childFragmentManager.fragments.firstOrNull { it is T } as T?

    private fun openReminders(activity: FragmentActivity): RemindersFragment {
        settingsRow(activity, 0).findViewById<View>(R.id.bgItemSettingsTop).performClick()
        AppHost.idle()
        // The reminders list is a child of the Settings fragment, not of the activity.
        return activity.supportFragmentManager.fragments.first { it is SettingsTopFragment }.child<RemindersFragment>()!!
    }

    private fun RemindersFragment.row(position: Int): View {
        val list = requireView().findViewById<RecyclerView>(R.id.rcvReminders)
        // Measures and lays the list out 1080 by 6000 pixels so that all nine rows get holders.
        // Without this, position 8 may have no holder and the non-null assertion would fail.
        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun firstStartSeedsDefaultsAndSettingsListsThemByTimeWithSwitchAndDelete() {
        val activity = launch()
        val seeded = prefs.listReminderSave.listReminder
        // Sorted by time, every seeded reminder is switched on and set for all seven days.
        assertEquals(listOf("07:00", "07:50", "09:00", "11:30", "13:30", "18:00", "20:00", "21:30"), seeded.map { it.timer })
        assertTrue(seeded.all { it.isOnReminder == true && it.dateSettingReminder == everyDay })
        // The next-reminder tile on the first tab opens the list too; Back closes it.
        val drink = activity.supportFragmentManager.fragments.first { it is DrinkNewFragment }
        // Picks the first laid-out tile whose next-reminder time is visible, then clicks its
        // background.
        val tiles = drink.requireView().findViewById<RecyclerView>(R.id.rcvListDrinkDailyTop)
        (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .first { it.findViewById<View>(R.id.tvTimeNextReminder).visibility == View.VISIBLE }
            .findViewById<View>(R.id.bgItemDrinkHistory).performClick()
        AppHost.idle()
        assertNotNull(drink.child<RemindersFragment>())
        // Back closes the list opened from the tile.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        assertNull(drink.child<RemindersFragment>())

        val updates = mutableListOf<Boolean>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // A missing extra counts as true, so two false entries show the extra was sent
                // with false each time.
                updates += intent.getBooleanExtra("EXTRA_IS_EMPTY_REMINDER", true)
            }
        }, IntentFilter("action_update_reminder_list"))
        val reminders = openReminders(activity)
        assertEquals("07:00", reminders.row(0).text(R.id.tvValueItemReminders))
        assertEquals(app.getString(R.string.tv_after_wake_up), reminders.row(0).text(R.id.tvTitleItemReminders))
        assertEquals("07:50", reminders.row(1).text(R.id.tvValueItemReminders))

        // Switches off the 07:00 row, then deletes the 07:50 row.
        reminders.row(0).findViewById<View>(R.id.switchItemReminders).performClick()
        reminders.row(1).findViewById<View>(R.id.imgDeleteReminder).performClick()
        AppHost.idle()
        val saved = prefs.listReminderSave.listReminder
        assertEquals(listOf("07:00", "09:00", "11:30", "13:30", "18:00", "20:00", "21:30"), saved.map { it.timer })
        assertEquals(false, saved[0].isOnReminder)
        // One update per change, and both report that the list is not empty.
        assertEquals(listOf(false, false), updates)
    }

    @Test
    fun addAndEditGoThroughTheSettingDialogIntoTheStoredList() {
        val reminders = openReminders(launch())
        val add = reminders.requireView().findViewById<View>(R.id.imgAddNewReminder)
        add.performClick()
        AppHost.idle()
        // Cancelling closes the dialog and leaves the eight stored reminders untouched.
        reminders.child<SettingRemindersDialogFragment>()!!.requireView().findViewById<View>(R.id.imgTextCancelDialog).performClick()
        AppHost.idle()
        assertNull(reminders.child<SettingRemindersDialogFragment>())
        assertEquals(8, prefs.listReminderSave.listReminder.size)
        assertTrue(reminders.requireView().findViewById<View>(R.id.clBgAds).isShown)

        add.performClick()
        AppHost.idle()
        var dialog = reminders.child<SettingRemindersDialogFragment>()!!.requireView()
        dialog.findViewById<EditText>(R.id.edtTitleDialogReminders).setText("Green tea")
        // Hour 6 and minute 5 are stored as the zero-padded "06:05".
        dialog.findViewById<NumberPicker>(R.id.first_number_timer).value = 6
        dialog.findViewById<NumberPicker>(R.id.second_number_timer).value = 5
        // The result below lacks Sunday and Saturday but has Monday to Friday, so a new dialog
        // opens with all days ticked and these clicks untick two of them.
        dialog.findViewById<CheckBox>(R.id.cbSundayReminders).performClick()
        dialog.findViewById<CheckBox>(R.id.cbSaturdayReminders).performClick()
        dialog.findViewById<View>(R.id.imgTextOkDialog).performClick()
        AppHost.idle()
        assertNull(reminders.child<SettingRemindersDialogFragment>())
        var saved = prefs.listReminderSave.listReminder
        assertEquals(9, saved.size)
        // "06:05" sorts before "07:00", so the new reminder is first of the nine.
        assertEquals("06:05", saved[0].timer)
        assertEquals("Green tea", saved[0].titleReminder)
        assertEquals(everyDay.drop(1).dropLast(1), saved[0].dateSettingReminder)
        assertEquals("Green tea", reminders.row(0).text(R.id.tvTitleItemReminders))
        // The row shows the chosen weekdays as initials.
        assertEquals("M T W T F", reminders.row(0).text(R.id.tvSettingDayOnReminder))

        // Edit it into a one-time reminder late today: it replaces the entry and moves to the end.
        reminders.row(0).findViewById<View>(R.id.bgItemReminders).performClick()
        AppHost.idle()
        dialog = reminders.child<SettingRemindersDialogFragment>()!!.requireView()
        // The edit dialog opens on the stored hour.
        assertEquals(6, dialog.findViewById<NumberPicker>(R.id.first_number_timer).value)
        dialog.findViewById<NumberPicker>(R.id.first_number_timer).value = 23
        dialog.findViewById<NumberPicker>(R.id.second_number_timer).value = 59
        // Turns the edited reminder into a one-time reminder.
        dialog.findViewById<View>(R.id.switchDateReminder).performClick()
        dialog.findViewById<View>(R.id.imgTextOkDialog).performClick()
        AppHost.idle()
        saved = prefs.listReminderSave.listReminder
        val today = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        // The 06:05 entry is gone and the count stays nine, so editing replaced the entry. Sorted
        // by time, 23:59 goes last.
        assertEquals(listOf("07:00", "07:50", "09:00", "11:30", "13:30", "18:00", "20:00", "21:30", "23:59"), saved.map { it.timer })
        assertEquals("Green tea", saved[8].titleReminder)
        assertTrue(saved[8].visibilityOneTime)
        assertEquals(today, saved[8].dayVisibilityOneTime)

        // Switched off and on again from the list, a one-time reminder still ahead today keeps today's date.
        val switch = reminders.row(8).findViewById<SwitchCompat>(R.id.switchItemReminders)
        // Two clicks switch the reminder off and then on again.
        switch.performClick(); switch.performClick()
        AppHost.idle()
        assertEquals(true, prefs.listReminderSave.listReminder[8].isOnReminder)
        assertEquals(today, prefs.listReminderSave.listReminder[8].dayVisibilityOneTime)
    }

    /** Answers the pending runtime-permission request as the system's permission dialog would. */
    private fun answerNoticeRequest(activity: FragmentActivity, grant: Boolean) {
        // Reads the activity's results-expected starts until none are left and keeps the last
        // permission request. last fails if no request was made.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .last { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        // The permission is granted before the result is delivered, so any check made while
        // handling the answer already sees it.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Fills in the same extras the system's permission dialog returns: the permission names
        // and one result per name.
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                intArrayOf(if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
        AppHost.idle()
    }

    @Test
    fun refusedExactAlarmsAndNoticesKeepTheListClosedUntilGranted() {
        // Both gates start closed: no exact alarms and no notifications.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The controller is kept so the screen can be paused and resumed later, after the user
        // "allows" exact alarms.
        val controller = Robolectric.buildActivity(DrinkActivity::class.java, Intent(app, DrinkActivity::class.java)).setup()
        val activity = controller.get()
        AppHost.idle()
        // Refused exact alarms are recorded as alarms turned off.
        assertTrue(prefs.isTurnOffAlarm)
        // At launch, the alarm dialog is in the activity's own fragment manager.
        val alarmDialog = activity.supportFragmentManager.findFragmentByTag("AlarmDialogFragment") as AlarmDialogFragment
        val row = settingsRow(activity, 0).findViewById<View>(R.id.bgItemSettingsTop)
        val settings = activity.supportFragmentManager.fragments.first { it is SettingsTopFragment }
        row.performClick()
        AppHost.idle()
        // Opening the list from Settings shows another alarm dialog in the Settings fragment
        // instead of the list.
        assertNotNull(settings.child<AlarmDialogFragment>())
        assertNull(settings.child<RemindersFragment>())

        // Continue opens the system's exact-alarm page; the user allows it and comes back.
        alarmDialog.dialog!!.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Resuming rechecks exact alarms. Now that they are allowed, the off flag is cleared.
        controller.pause().resume()
        AppHost.idle()
        assertFalse(prefs.isTurnOffAlarm)
        // Drains all recorded service starts. The last must ask the service to create the alarm.
        val services = generateSequence { shadowOf(app).nextStartedService }.map { it.action }.toList()
        assertEquals(TimerForegroundService.ACTION_NOTICE_CREATE_ALARM, services.last())
        // Back on the screen it asks for notices; refused, the warning shows and notices are off.
        answerNoticeRequest(activity, grant = false)
        val warning = activity.supportFragmentManager.findFragmentByTag("WarningPermissionDialogFragment") as WarningPermissionDialogFragment
        // A refused notification request switches notices off.
        assertTrue(prefs.turnOffNotice)
        warning.dialog!!.findViewById<View>(R.id.imgTextOkDialog).performClick()
        // The warning's OK opens this app's details page in system settings.
        val details = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:${app.packageName}", details.action to details.dataString)

        // With exact alarms now allowed, the row asks for notifications. Another refusal shows the
        // warning inside Settings and keeps the list closed.
        row.performClick()
        AppHost.idle()
        answerNoticeRequest(activity, grant = false)
        assertNotNull(settings.child<WarningPermissionDialogFragment>())
        assertNull(settings.child<RemindersFragment>())
        row.performClick()
        AppHost.idle()
        // Once notifications are granted, the list opens and notices are switched back on.
        answerNoticeRequest(activity, grant = true)
        assertNotNull(settings.child<RemindersFragment>())
        assertFalse(prefs.turnOffNotice)
    }
}

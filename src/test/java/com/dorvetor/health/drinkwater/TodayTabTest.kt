/*
 * Tests the main screen's Today tab: logging drinks, editing and deleting a record, browsing days,
 * changing a day's goal and moving to a new day. TodayTab holds the shared steps. It opens
 * DrinkActivity with stored onboarding answers and returns the activity with its single
 * DrinkNewFragment. It finds dialogs the tab opens in its child fragment manager. It also reads a
 * day's drinks and goal from the repository by day id, blocking on each flow's first value. Tests
 * act through the fragment's view binding, compare the screen with the repository, and poll with
 * AppHost.waitFor where the database is written after a click.
 */
package com.dorvetor.health.drinkwater

import android.Manifest
import android.content.Intent
import android.view.View
import com.aminography.primedatepicker.picker.PrimeDatePicker
import com.dorvetor.health.drinkwater.TodayTab.daysAgo
import com.dorvetor.health.drinkwater.TodayTab.dialog
import com.dorvetor.health.drinkwater.TodayTab.drinks
import com.dorvetor.health.drinkwater.TodayTab.goal
import com.dorvetor.health.drinkwater.TodayTab.openMainScreen
import com.dorvetor.health.drinkwater.TodayTab.shown
import com.dorvetor.health.drinkwater.TodayTab.today
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.adapter.DrinkNewTopDailyAdapter
import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import com.dorvetor.health.drinkwater.databinding.FragmentDialogChangeWaterHistoryTopBinding
import com.dorvetor.health.drinkwater.databinding.FragmentDialogDailyGoalBinding
import com.dorvetor.health.drinkwater.model.TimerLivingModel
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.ui.ChangeWaterHistoryTopDialogFragment
import com.dorvetor.health.drinkwater.ui.DailyGoalDialogFragment
import com.dorvetor.health.drinkwater.ui.DrinkNewFragment
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.shawnlin.numberpicker.NumberPicker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** Main-screen steps shared by TodayTabTest and CupsTest. */
object TodayTab {
    /**
     * Read again on each use from the default time zone, so it changes when a test moves the zone.
     */
    val today: String get() = DateUtil.getCurrentDateFormatted(Date())
    fun daysAgo(n: Int) = DateUtil.getPreviousNumberDayLegacy(today, n)
    /**
     * Turns a yyyy-MM-dd day id into the dd/MM/yyyy text the tab shows for a past day.
     */
    fun shown(dayId: String) = DateUtil.convertTimeFormat("yyyy-MM-dd", "dd/MM/yyyy", dayId)
    fun drinks(dayId: String): List<WaterConsumption> = runBlocking { DrinkAppRepository.getListWaterConsumptionByDayId(dayId).first() }
    /**
     * Null when the day has no goal row.
     */
    fun goal(dayId: String): Int? = runBlocking { DrinkAppRepository.getWaterGoalByDayId(dayId).first()?.waterGoalValue }

    /**
     * Opens the main screen as onboarding's Done does: its stored answers, then DrinkActivity by its
     * intent (exact alarms and notices allowed, so no permission dialog covers the tab).
     */
    fun openMainScreen(goalMl: String = "2000"): Pair<DrinkActivity, DrinkNewFragment> {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        AppPrefs.get().apply {
            unitsSave = UnitsSaveModel()
            valueDailyGoal = goalMl
            timerLivingModel = TimerLivingModel()
            isWasOpenSettingDailyActivity = true
        }
        val activity = AppHost.launch(Intent(AppHost.app, DrinkActivity::class.java)) as DrinkActivity
        // single() fails unless the activity holds exactly one DrinkNewFragment.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<DrinkNewFragment>().single()
    }

    /** The dialog the tab opened in its child fragment manager. */
    inline fun <reified T> DrinkNewFragment.dialog(): T {
        // Idles first so the dialog's fragment transaction has run before the lookup.
        AppHost.idle(1)
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }
}

@RunWith(AppRunner::class)
class TodayTabTest {
    @Test
    fun addButtonLogsTheSelectedCupAndReachesTheGoal() {
        // A 300 ml goal is reached by two taps of the default cup, at 150 ml each.
        val (_, tab) = openMainScreen("300")
        val tiles = { (tab.binding.rcvListDrinkDailyTop.adapter as DrinkNewTopDailyAdapter).currentList }
        // There is exactly one next-reminder tile, and it is empty exactly when AppUtil has no
        // next reminder time.
        assertEquals(AppUtil.timeNextReminder.isEmpty(), tiles().single { it.isItemNextReminders }.isEmptyReminder)
        repeat(2) {
            tab.binding.imgButtonAddValueWater.performClick()
            AppHost.idle(1)
        }
        // Two records plus the next-reminder tile make 3 tiles.
        assertTrue(AppHost.waitFor { tiles().size == 3 })
        assertEquals(listOf("150", "150"), drinks(today).map { it.drinkAmount })
        // Each drink time starts with today's day id and a space, followed by the time.
        assertTrue(drinks(today).all { it.drinkTime.startsWith("$today ") })
        assertEquals(300, goal(today))
        assertEquals("300", tab.binding.valueWaterDrink.text.toString())
        // 300 of 300 ml fills the bar to 100.
        assertEquals(100, tab.binding.progressDrinkDailyGoal.progress)
        assertTrue(AppPrefs.get().isDailyGoalReached)
        // Reminders stop at the goal: the next-reminder tile, still last, turns empty.
        assertTrue(tiles().last().isItemNextReminders && tiles().last().isEmptyReminder)
    }

    @Test
    fun recordTileEditsAmountAndTimeRefusesOutOfRangeAndDeletes() {
        val (_, tab) = openMainScreen()
        tab.binding.imgButtonAddValueWater.performClick()
        // 2 children means the new record plus the next-reminder tile.
        AppHost.waitFor { tab.binding.rcvListDrinkDailyTop.childCount == 2 }
        // Opens the first tile's dialog and binds its view to reach the fields; it is called again
        // after the save.
        val openRecord = {
            tab.binding.rcvListDrinkDailyTop.getChildAt(0).findViewById<View>(R.id.bgItemDrinkHistory).performClick()
            FragmentDialogChangeWaterHistoryTopBinding.bind(tab.dialog<ChangeWaterHistoryTopDialogFragment>().requireView())
        }
        var record = openRecord()
        assertEquals("150", record.edtValueWaterDrinkHistory.text.toString())
        record.edtValueWaterDrinkHistory.setText("1600")
        // 1600 ml is over what a record accepts, so Save is disabled; 400 is accepted.
        assertFalse(record.btnSaveChangeDrinkHistory.isEnabled)
        record.edtValueWaterDrinkHistory.setText("400")
        record.tvTimerDrinkHistory.performClick()
        val wheel = ShadowDialog.getLatestDialog()
        // The time wheels set to 0 and 0 give the stored time "<today> 00:00", keeping the day.
        wheel.findViewById<NumberPicker>(R.id.first_number_timer).value = 0
        wheel.findViewById<NumberPicker>(R.id.second_number_timer).value = 0
        wheel.findViewById<View>(R.id.tvOkWeightPicker).performClick()
        record.btnSaveChangeDrinkHistory.performClick()
        assertTrue(AppHost.waitFor { drinks(today).single().drinkAmount == "400" })
        assertEquals("$today 00:00", drinks(today).single().drinkTime)

        record = openRecord()
        // Delete asks first, and only the confirming button removes the row.
        record.imgDeleteDrinkHistoryTop.performClick()
        record.btnDeleteHistory.performClick()
        assertTrue(AppHost.waitFor { drinks(today).isEmpty() })
    }

    @Test
    fun arrowsTodayLinkAndCalendarBrowsePastDaysButNeverTheFuture() {
        val (_, tab) = openMainScreen()
        val b = tab.binding
        b.imgArrowLeftHistory.performClick()
        AppHost.idle(1)
        // Yesterday is shown as a date, with a link back to today.
        assertEquals(shown(daysAgo(1)), b.tvTimeDayDrink.text.toString())
        assertEquals(View.VISIBLE, b.tvTimeTodayRight.visibility)
        // A drink added while yesterday is shown goes to that day. That day gets a goal row from
        // the stored 2000, and today stays empty.
        b.imgButtonAddValueWater.performClick()
        assertTrue(AppHost.waitFor { drinks(daysAgo(1)).size == 1 })
        assertEquals(2000, goal(daysAgo(1)))
        assertTrue(drinks(today).isEmpty())

        b.imgArrowRightHistory.performClick()
        AppHost.idle(1)
        // On today, the right arrow is hidden but keeps its space, and the today link is removed
        // from the layout.
        assertEquals(View.INVISIBLE, b.imgArrowRightHistory.visibility)
        assertEquals(View.GONE, b.tvTimeTodayRight.visibility)

        b.viewTimerDailyGoal.performClick()
        val picker = tab.dialog<PrimeDatePicker>()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        // Tomorrow is refused: the picker keeps today as its picked day.
        picker.pickDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), picker.pickedStartDay!!.dayOfMonth)
        // Four days back from tomorrow is 3 days ago. Opening that day gives it its own goal row
        // of 2000.
        day.add(Calendar.DAY_OF_YEAR, -4)
        picker.pickDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.positiveButton!!.performClick()
        AppHost.idle(1)
        assertEquals(shown(daysAgo(3)), b.tvTimeDayDrink.text.toString())
        assertEquals(2000, goal(daysAgo(3)))

        // The today link jumps straight back, and the title then reads Today.
        b.tvTimeTodayRight.performClick()
        AppHost.idle(1)
        assertEquals(AppHost.app.getString(R.string.tv_today), b.tvTimeDayDrink.text.toString())
        assertEquals(View.INVISIBLE, b.imgArrowRightHistory.visibility)
    }

    @Test
    fun goalDialogRefusesOutOfRangeAndChangesTodaysThenAPastDaysGoal() {
        val (_, tab) = openMainScreen()
        val openGoal = {
            tab.binding.imgEditDailyWaterGoal.performClick()
            FragmentDialogDailyGoalBinding.bind(tab.dialog<DailyGoalDialogFragment>().requireView())
        }
        var dialog = openGoal()
        dialog.edtValueDialogDailyGoal.setText("90")
        // 90 ml is below the accepted range, so Save is disabled.
        assertFalse(dialog.btnSaveDailyGoal.isEnabled)
        dialog.edtValueDialogDailyGoal.setText("2500")
        dialog.btnSaveDailyGoal.performClick()
        // Save writes today's goal row, the stored default and the tab's goal text.
        assertTrue(AppHost.waitFor { goal(today) == 2500 })
        assertEquals("2500", AppPrefs.get().valueDailyGoal)
        assertTrue(AppHost.waitFor { tab.binding.valueWaterDrinkDailyGoal.text.toString() == "2500" })

        // In fl oz (as the Units setting stores it) for yesterday: 3.4-340 fl oz, saved in ml.
        AppPrefs.get().isWaterTypeUnitFlOz = true
        AppPrefs.get().unitsSave = UnitsSaveModel(water_type = 1)
        tab.binding.imgArrowLeftHistory.performClick()
        AppHost.idle(1)
        dialog = openGoal()
        dialog.edtValueDialogDailyGoal.setText("3.0")
        // 3.0 is below the 3.4 fl oz minimum.
        assertFalse(dialog.btnSaveDailyGoal.isEnabled)
        dialog.edtValueDialogDailyGoal.setText("61.2")
        // 61.2 fl oz is saved as 61.2 / 0.034 = 1800 ml, on yesterday only; today's row and the
        // stored default stay at 2500.
        dialog.btnSaveDailyGoal.performClick()
        assertTrue(AppHost.waitFor { goal(daysAgo(1)) == 1800 })
        assertEquals(2500, goal(today))
        assertEquals("2500", AppPrefs.get().valueDailyGoal)
    }

    @Test
    fun aNewDayGetsItsGoalRowAndTheTabMovesToIt() {
        val zone = TimeZone.getDefault()
        try {
            // Etc/GMT+12 is UTC−12, because the Etc zones reverse the sign.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
            val (_, tab) = openMainScreen("2200")
            val firstDay = today
            tab.binding.imgArrowLeftHistory.performClick()
            AppHost.idle(1)
            // The clock passes midnight: a zone 26 hours ahead moves the date on.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"))
            assertNotEquals(firstDay, today)
            // The tab was on yesterday; after idling 61 it has moved to the new today.
            AppHost.idle(61)
            // The new day's goal row takes the stored 2200.
            assertEquals(2200, goal(today))
            assertEquals(AppHost.app.getString(R.string.tv_today), tab.binding.tvTimeDayDrink.text.toString())
            assertEquals(View.INVISIBLE, tab.binding.imgArrowRightHistory.visibility)
            assertEquals(View.GONE, tab.binding.tvTimeTodayRight.visibility)
        } finally {
            // The default zone is restored even on failure, so later tests see their usual dates.
            TimeZone.setDefault(zone)
        }
    }
}

/*
 * Tests the history tab of DrinkActivity on drinks stored in @Before: 250 + 300 ml two days ago,
 * 400 ml today, and 200 ml seven days ago, outside the default week. openTab taps the tab button
 * and waits until the BarChart has data and the record list has rows. The tests then tap bars,
 * move the range with the arrows or the date picker, edit and delete records, and switch units.
 * bars() returns the y values of the chart's first data set, or null before any data is set. Bars
 * are read as one per day that has drinks, not one per calendar day.
 */
package com.dorvetor.health.drinkwater

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aminography.primedatepicker.picker.PrimeDatePicker
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.ui.ChangeWaterHistoryTopDialogFragment
import com.dorvetor.health.drinkwater.ui.HistoryDrinkWaterNewFragment
import com.github.mikephil.charting.charts.BarChart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Tab 1 (HistoryDrinkWaterNewFragment) on rows stored before DrinkActivity opens, reached by the bottom bar. */
@RunWith(AppRunner::class)
class HistoryTabTest {
    private lateinit var activity: FragmentActivity
    private lateinit var tab: HistoryDrinkWaterNewFragment
    private fun day(back: Long) = LocalDate.now().minusDays(back)
    private fun dd(back: Long, pattern: String) = day(back).format(DateTimeFormatter.ofPattern(pattern))
    private fun <T : View> view(id: Int): T = tab.requireView().findViewById(id)
    private val chart get() = view<BarChart>(R.id.chartHistory)
    /**
     * Returns null until the tab has set chart data, which openTab's wait relies on.
     */
    private fun bars() = chart.data?.getDataSetByIndex(0)?.entries?.map { it.y }
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun rows() = view<RecyclerView>(R.id.rcvTodayRecords)

    /** Days 2 (250 + 300 ml) and 0 (400 ml) in the last week, and day 7 (200 ml) just before it; each with its goal row. */
    @Before
    fun storeDrinks() = runBlocking {
        // The index gives each drink a distinct time (00:00 to 00:03); each day also gets a 2000
        // ml goal row.
        listOf(0L to 400, 7L to 200, 2L to 250, 2L to 300).forEachIndexed { i, (back, ml) ->
            DrinkAppRepository.insertWaterGoal(WaterGoal(waterGoalValue = 2000, dayId = day(back).toString()))
            DrinkAppRepository.insertWaterConsumption(WaterConsumption(dayId = day(back).toString(), drinkType = 1, drinkAmount = "$ml", drinkTime = "${day(back)} 00:0$i"))
        }
    }

    /**
     * By default the activity is launched through AppHost; the fl oz test passes one built by a
     * Robolectric controller so it can pause and resume it.
     */
    private fun openTab(opened: FragmentActivity = AppHost.launch(Intent(AppHost.app, DrinkActivity::class.java)) as FragmentActivity) {
        activity = opened
        activity.findViewById<View>(R.id.imgHistoryTop).performClick()
        AppHost.idle(1)
        tab = activity.supportFragmentManager.fragments.filterIsInstance<HistoryDrinkWaterNewFragment>().single()
        // Chart and list are filled after the tab appears, so the looper runs until both have
        // content.
        assertTrue(AppHost.waitFor { bars() != null && rows().adapter!!.itemCount > 0 })
    }

    /** A tap at that fraction of the chart's width, after the frame the system would have drawn (none is drawn here). */
    private fun tapChart(fraction: Float) {
        // Drawing once into a throwaway bitmap lays out the chart, so a touch position can be
        // mapped to a bar.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // DOWN then UP at the same point and time form a tap at half height. With two bars,
            // 0.2 of the width falls on the first (two days ago) and 0.9 on the last (today).
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t, it, chart.width * fraction, chart.height / 2f, 0))
        }
    }

    /** What chartHistoryFake (the narrow chart with only the Y axis) draws: its labels, then the bar values its clip hides. */
    private fun yAxisTexts() = mutableListOf<String>().also { texts ->
        val fake = view<BarChart>(R.id.chartHistoryFake)
        // The Canvas subclass records each drawText call instead of painting, so the list keeps
        // the order in which the chart draws its texts.
        fake.draw(object : Canvas(Bitmap.createBitmap(fake.width, fake.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the narrow chart's labels take their real width
    fun chartShowsTheWeeksDayTotalsATappedBarItsDayAndTheLeftArrowAnEarlierStart() {
        openTab()
        // Only days with drinks in the last seven get a bar: 550 two days ago and 400 today.
        assertEquals(listOf(550f, 400f), bars())
        // The first four axis labels step by 800.
        assertEquals(listOf("0", "800", "1600", "2400"), yAxisTexts().take(4))
        assertEquals("${dd(6, "dd/MM")} - ${dd(0, "dd/MM/yyyy")}", text(R.id.tvTimerHistory))
        // The week total is 550 + 400 = 950.
        assertEquals("950", text(R.id.valueWaterDrinkHistory))
        assertEquals("400 ml", text(R.id.tvWaterTotalDayDrink))
        // Today, highlighted first, has one record.
        assertEquals(1, rows().adapter!!.itemCount)
        tapChart(0.2f)
        assertTrue(AppHost.waitFor { text(R.id.tvWaterTotalDayDrink) == "550 ml" })
        assertTrue(text(R.id.tvHistoryDay).endsWith(dd(2, "dd/MM/yyyy")))
        assertEquals("2000 ml", text(R.id.tvWaterGoalOffDay))
        assertTrue(AppHost.waitFor { rows().adapter!!.itemCount == 2 })
        tapChart(0.9f)
        assertTrue(AppHost.waitFor { text(R.id.tvWaterTotalDayDrink) == "400 ml" })

        // The range ends today, so the right arrow is disabled.
        assertFalse(view<View>(R.id.imgArrowRightHistory).isEnabled)
        view<View>(R.id.imgArrowLeftHistory).performClick()
        // The earlier start takes in the 200 ml day; 200 + 950 = 1150.
        assertTrue(AppHost.waitFor { bars() == listOf(200f, 550f, 400f) })
        assertEquals("${dd(7, "dd/MM")} - ${dd(0, "dd/MM/yyyy")}", text(R.id.tvTimerHistory))
        assertEquals("1150", text(R.id.valueWaterDrinkHistory))
    }

    @Test
    fun pickedRangeSetsTheChartAndTheRightArrowMovesItsEnd() {
        openTab()
        view<View>(R.id.tvTimerHistory).performClick()
        AppHost.idle(1)
        val picker = tab.childFragmentManager.findFragmentByTag("PrimeDatePickerBottomSheet") as PrimeDatePicker
        // The picker takes zero-based months, hence monthValue - 1; the first pick is the start
        // and the second the end.
        listOf(day(7), day(1)).forEach { picker.pickDay(it.year, it.monthValue - 1, it.dayOfMonth) }
        picker.positiveButton!!.performClick()
        // The range ends yesterday, so today's 400 ml bar drops out.
        assertTrue(AppHost.waitFor { bars() == listOf(200f, 550f) })
        assertEquals("${dd(7, "dd/MM")} - ${dd(1, "dd/MM/yyyy")}", text(R.id.tvTimerHistory))

        // With the end before today, the right arrow is enabled; one tap moves the end to today
        // and disables it again.
        assertTrue(view<View>(R.id.imgArrowRightHistory).isEnabled)
        view<View>(R.id.imgArrowRightHistory).performClick()
        assertTrue(AppHost.waitFor { bars() == listOf(200f, 550f, 400f) })
        assertEquals("${dd(7, "dd/MM")} - ${dd(0, "dd/MM/yyyy")}", text(R.id.tvTimerHistory))
        assertFalse(view<View>(R.id.imgArrowRightHistory).isEnabled)
    }

    @Test
    fun editedAndDeletedRecordsChangeTheRowsTheChartAndTheList() {
        openTab()
        fun openRecord(): ChangeWaterHistoryTopDialogFragment {
            // Position 0 is today's only record, since today is highlighted when the tab opens.
            rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bgItemDrinkHistory).performClick()
            AppHost.idle(1)
            return tab.childFragmentManager.fragments.filterIsInstance<ChangeWaterHistoryTopDialogFragment>().single()
        }
        val edit = openRecord().requireView()
        edit.findViewById<EditText>(R.id.edtValueWaterDrinkHistory).setText("500")
        edit.findViewById<View>(R.id.btnSaveChangeDrinkHistory).performClick()
        // Changing 400 to 500 updates the database, today's bar, the row and the day total.
        assertTrue(AppHost.waitFor { bars() == listOf(550f, 500f) })
        assertEquals(500, runBlocking { DrinkAppRepository.getTotalDrinkAmountByDayId(day(0).toString()).first() })
        assertTrue(AppHost.waitFor { rows().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvValueWaterDrink)?.text == "500 ml" })
        assertEquals("500 ml", text(R.id.tvWaterTotalDayDrink))

        val delete = openRecord().requireView()
        delete.findViewById<View>(R.id.imgDeleteDrinkHistoryTop).performClick()
        delete.findViewById<View>(R.id.btnDeleteHistory).performClick()
        assertTrue(AppHost.waitFor { bars() == listOf(550f) })
        // The highlight falls back to the bar left (day 2), whose two records the list shows.
        assertTrue(AppHost.waitFor { rows().adapter!!.itemCount == 2 && text(R.id.tvWaterTotalDayDrink) == "550 ml" })
        // Deleting today's only drink leaves no rows for that day, so its total reads as null.
        assertEquals(null, runBlocking { DrinkAppRepository.getTotalDrinkAmountByDayId(day(0).toString()).first() })
    }

    @Test
    fun flOzSettingConvertsTheChartTotalsAndRowsAlsoWhenChangedWhileOpen() {
        // Set before the activity is built, so the tab opens in fl oz.
        AppPrefs.get().isWaterTypeUnitFlOz = true
        val system = Robolectric.buildActivity(DrinkActivity::class.java).setup()
        openTab(system.get())
        // The expected values match 0.034 fl oz per ml: 550 × 0.034 = 18.7, 400 × 0.034 = 13.6,
        // and 950 × 0.034 = 32.3 below.
        assertEquals(listOf(18.7f, 13.6f), bars())
        assertEquals(listOf("0", "17", "34", "51", "68", "86"), yAxisTexts().take(6))
        assertEquals("32.3", text(R.id.valueWaterDrinkHistory))
        assertEquals("fl oz", text(R.id.tvUnitValueWater))
        assertEquals("13.6 fl oz", text(R.id.tvWaterTotalDayDrink))
        assertEquals("13.6 fl oz", rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvValueWaterDrink).text)

        // Back in ml from the Settings tab (as the units dialog stores it), then the History tab again.
        activity.findViewById<View>(R.id.imgSettingTop).performClick()
        AppHost.idle(1)
        AppPrefs.get().isWaterTypeUnitFlOz = false
        activity.findViewById<View>(R.id.imgHistoryTop).performClick()
        assertTrue(AppHost.waitFor { bars() == listOf(550f, 400f) })
        assertEquals("950", text(R.id.valueWaterDrinkHistory))
        assertEquals("ml", text(R.id.tvUnitValueWater))
        assertTrue(AppHost.waitFor { rows().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvValueWaterDrink)?.text == "400 ml" })

        // Changed while the app is paused on this tab: on resuming, the chart is rebuilt in fl oz.
        system.pause()
        AppPrefs.get().isWaterTypeUnitFlOz = true
        system.resume()
        assertTrue(AppHost.waitFor { bars() == listOf(18.7f, 13.6f) })
    }
}

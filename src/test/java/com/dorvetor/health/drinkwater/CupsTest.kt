/*
 * Tests the cup strip on the main screen and the quick-add screen of DrinkNoticeActivity. The
 * TodayTab helpers open the main screen and read stored drinks by day. The cups getter reads the
 * cup list back from AppPrefs, so every assertion checks what was persisted, not what an adapter
 * holds. The tile extension scrolls the strip and runs the looper before taking a view holder.
 * Strip positions are the settings tile, then the cups, then the add tile.
 */
package com.dorvetor.health.drinkwater

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.TodayTab.daysAgo
import com.dorvetor.health.drinkwater.TodayTab.drinks
import com.dorvetor.health.drinkwater.TodayTab.openMainScreen
import com.dorvetor.health.drinkwater.TodayTab.today
import com.dorvetor.health.drinkwater.activity.DrinkNoticeActivity
import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import com.dorvetor.health.drinkwater.databinding.FragmentDialogAddWaterTypeBinding
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.ui.AddWaterTypeDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The cup strip of the main screen (DrinkActivity) and the notice's quick-add screen. */
@RunWith(AppRunner::class)
class CupsTest {
    /**
     * The getter runs again on each access, so a read after a click sees the stored list as it is
     * then.
     */
    private val cups get() = AppPrefs.get().listTypeCupsWaterModel.listTypeCupsWater

    /** The strip's tile at an adapter position: [settings, cups..., add]. */
    private fun RecyclerView.tile(position: Int): View {
        // The holder exists only once the position is laid out; without the scroll and idle, the
        // !! on the next line can throw.
        scrollToPosition(position)
        AppHost.idle(1)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun tappingACupInTheStripSelectsItAndLogsItOnTheShownDay() {
        val (activity, tab) = openMainScreen()
        // Moves the shown day back one, which is why the drink is expected on daysAgo(1) rather
        // than today.
        tab.binding.imgArrowLeftHistory.performClick()
        AppHost.idle(1)
        tab.binding.viewClickAddWaterType.performClick()
        assertEquals(View.VISIBLE, activity.binding.bgClViewSettingListWaterType.visibility)
        // Position 0 is the settings tile, so position 3 is the third default cup (150, 200, 250),
        // the 250 ml one.
        activity.binding.rcvListWaterType.tile(3).performClick()
        // The drink row may be written after the click returns, so the looper runs until it shows
        // up or the deadline passes.
        assertTrue(AppHost.waitFor { drinks(daysAgo(1)).size == 1 })
        assertEquals("250", drinks(daysAgo(1)).single().drinkAmount)
        assertEquals(2, drinks(daysAgo(1)).single().drinkType)
        assertEquals(250, cups.single { it.isSelected }.valueWater)
        assertEquals("250 ml", tab.binding.tvValueWaterType.text.toString())
        assertEquals(View.GONE, activity.binding.bgClViewSettingListWaterType.visibility)
    }

    @Test
    fun addCupDialogRefusesOutOfRangeThenAddsTheCupAndLogsIt() {
        val (activity, tab) = openMainScreen()
        tab.binding.viewClickAddWaterType.performClick()
        // The seven default cups take positions 1 to 7, so position 8 is the add tile that opens
        // the dialog.
        activity.binding.rcvListWaterType.tile(8).performClick()
        AppHost.idle(1)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AddWaterTypeDialogFragment>().single()
        val add = FragmentDialogAddWaterTypeBinding.bind(dialog.requireView())
        // The dialog has its own strip; tapping its position 4 fills the field with 350.
        add.rcvListWaterType.tile(4).performClick()
        assertEquals("350", add.edtValueWaterType.text.toString())
        // 40 ml leaves save disabled; 450 ml is then accepted.
        add.edtValueWaterType.setText("40")
        assertFalse(add.imgSaveWaterType.isEnabled)
        add.edtValueWaterType.setText("450")
        add.imgSaveWaterType.performClick()
        assertTrue(AppHost.waitFor { drinks(today).size == 1 })
        assertEquals("450", drinks(today).single().drinkAmount)
        // The new 450 ml cup is put in front of the seven defaults, and it alone is selected.
        assertEquals(listOf(450, 150, 200, 250, 300, 350, 500, 800), cups.map { it.valueWater })
        assertEquals(4, cups.first().typeWater)
        assertTrue(cups.first().isSelected && cups.count { it.isSelected } == 1)
    }

    @Test
    fun dragReordersTheCupsAndDeleteModeKeepsOneCup() {
        val (activity, tab) = openMainScreen()
        tab.binding.viewClickAddWaterType.performClick()
        val strip = activity.binding.rcvListWaterType
        // A long click enters delete mode, in which tiles can be dragged and show a delete button.
        strip.tile(1).performLongClick()   // delete mode: the cups can now be dragged
        val first = strip.tile(1)
        // The touch stays on the tile's vertical middle and starts at its centre; only x changes.
        val y = first.top + first.height / 2f
        var x = first.left + first.width / 2f
        fun touch(action: Int) {
            val now = SystemClock.uptimeMillis()
            strip.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
            AppHost.idle(1)
        }
        touch(MotionEvent.ACTION_DOWN)
        first.performLongClick()
        // Six steps of a quarter tile width move the finger 1.5 tiles right, past the centre of
        // the 200 ml tile, so the first two cups swap.
        repeat(6) {   // a tile and a half to the right, over the next cup
            x += first.width / 4f
            touch(MotionEvent.ACTION_MOVE)
        }
        touch(MotionEvent.ACTION_UP)
        assertEquals(listOf(200, 150, 250, 300, 350, 500, 800), cups.map { it.valueWater })

        // Seven taps on the first cup's delete button against seven cups: the list stops at one
        // cup, so the last tap removes nothing.
        repeat(7) { strip.tile(1).findViewById<View>(R.id.imgDeleteWaterType).performClick() }
        assertEquals(1, cups.size)
        assertTrue(cups.single().isSelected)
        // Three items: the settings tile, the one remaining cup, and the add tile.
        assertEquals(3, strip.adapter!!.itemCount)
    }

    @Test
    fun noticeScreenQuickAddLogsTheChosenCup() {
        openMainScreen()
        // 500 ml is already logged today when the notice opens; the 25% shown matches a 2000 ml
        // daily goal.
        runBlocking { DrinkAppRepository.insertWaterConsumption(WaterConsumption(dayId = today, drinkType = 1, drinkAmount = "500", drinkTime = "$today 00:00")) }
        val notice = AppHost.launch(Intent(AppHost.app, DrinkNoticeActivity::class.java)) as DrinkNoticeActivity
        assertEquals("25%", notice.binding.tvWaterDailyPercent.text.toString())
        notice.binding.imgChooseCafeDrink.performClick()
        assertEquals("250", notice.binding.edtNumberValueWaterCupsDialog.text.toString())
        // 1600 disables the add button; 300 is accepted.
        notice.binding.edtNumberValueWaterCupsDialog.setText("1600")
        assertFalse(notice.binding.btnAddDrinkWater.isEnabled)
        notice.binding.edtNumberValueWaterCupsDialog.setText("300")
        notice.binding.btnAddDrinkWater.performClick()
        assertTrue(AppHost.waitFor { notice.isFinishing })
        // The earlier row keeps type 1, and the cup added from the notice is stored with type 2.
        assertEquals(listOf("500" to 1, "300" to 2), drinks(today).map { it.drinkAmount to it.drinkType })
    }

    @Test
    fun noticeScreenSkipsASelectedCupWithNoViewAndAViewWithNoCup() {
        openMainScreen()
        val stored = AppPrefs.get().listTypeCupsWaterModel
        // Only index 6 (800 ml) is selected; the notice screen has no view for that cup.
        stored.listTypeCupsWater.forEachIndexed { i, cup -> cup.isSelected = i == 6 }   // 800 ml: no 7th view
        AppPrefs.get().listTypeCupsWaterModel = stored
        var notice = AppHost.launch(Intent(AppHost.app, DrinkNoticeActivity::class.java)) as DrinkNoticeActivity
        // Opening the notice leaves the stored selection at index 6 instead of failing or moving
        // it.
        assertTrue(cups[6].isSelected)
        notice.finish()

        // With only two cups stored, the water-container image has no cup behind it.
        AppPrefs.get().listTypeCupsWaterModel = stored.copy(listTypeCupsWater = stored.listTypeCupsWater.take(2))
        notice = AppHost.launch(Intent(AppHost.app, DrinkNoticeActivity::class.java)) as DrinkNoticeActivity
        val amount = notice.binding.edtNumberValueWaterCupsDialog.text.toString()
        // Tapping it leaves the amount, the stored list and the image's activated state unchanged.
        notice.binding.imgChooseWaterContainerDrink.performClick()
        assertEquals(amount, notice.binding.edtNumberValueWaterCupsDialog.text.toString())
        assertEquals(listOf(150, 200), cups.map { it.valueWater })
        assertFalse(notice.binding.imgChooseWaterContainerDrink.isActivated)
    }
}

/*
 * Drives the main screen's Settings tab through Robolectric. Each test starts a returning user
 * with SettingsScreen.start and opens the tab with openSettings. It then clicks a settings row by
 * adapter position and works the dialog or screen that row opens. Finally it checks what reached
 * AppPrefs, the row's value text, the database goal row and other screens. Rows 3 and 4 open
 * dialog fragments that are found by tag in the activity's fragment manager. Rows 2, 5 and 9 put
 * their fragment in SettingsTopFragment's child fragment manager. Most clicks are followed by
 * AppHost.idle before asserting, and today's stored goal is polled with AppHost.waitFor.
 */
package com.dorvetor.health.drinkwater

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.SettingsScreen.openRow
import com.dorvetor.health.drinkwater.SettingsScreen.openSettings
import com.dorvetor.health.drinkwater.SettingsScreen.rowValue
import com.dorvetor.health.drinkwater.SettingsScreen.settings
import com.dorvetor.health.drinkwater.SettingsScreen.showWindow
import com.dorvetor.health.drinkwater.SettingsScreen.start
import com.dorvetor.health.drinkwater.SettingsScreen.tap
import com.dorvetor.health.drinkwater.SettingsScreen.todaysGoal
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.activity.SplashActivity
import com.dorvetor.health.drinkwater.database.DrinkAppRepository
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.ui.DailyGoalDialogFragment
import com.dorvetor.health.drinkwater.ui.DrinkNewFragment
import com.dorvetor.health.drinkwater.ui.GenderWeightDialogFragment
import com.dorvetor.health.drinkwater.ui.PolicyFragment
import com.dorvetor.health.drinkwater.ui.SettingsTopFragment
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.utils.SoundUtils
import com.shawnlin.numberpicker.NumberPicker
import com.yariksoffice.lingver.Lingver
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The Settings tab of the main screen (its rows, and row 2's daily goal), from DrinkActivity's bottom bar. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTabTest {
    private val app get() = AppHost.app

    @Test
    fun soundLevelPlaysTheSampleAndTheSwitchesAreStored() {
        // Every MediaPlayer the app creates is collected. The test can then check the one player
        // the slider sample used, and later confirm that no second player was made.
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        // Registering media info for the drip resource lets the shadow player prepare and start
        // it. MediaInfo takes a duration of 1000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.water_drip}"), ShadowMediaPlayer.MediaInfo(1000, 0)
        )
        val activity = openSettings()
        openRow(activity, 3)
        var dialog = activity.supportFragmentManager.findFragmentByTag("SoundVibrationDialogFragment")!!.requireView()
        val bar = dialog.findViewById<SeekBar>(R.id.sbSizeValueSoundDialog)
        // The tap lands 40% along the track, measured inside the padding. The stored level is 40,
        // and the player's 0.4 volume is that 40 over 100.
        tap(bar, bar.paddingLeft + 0.4f * (bar.width - bar.paddingLeft - bar.paddingRight), bar.height / 2f)
        assertEquals(40, AppPrefs.get().valueSoundNotice)
        assertEquals(0.4f, players.single().leftVolume)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)

        // Vibration off reaches AppPrefs through OK; sound was not touched, so isTurnOffSound
        // stays false.
        dialog.findViewById<View>(R.id.switchVibrationDialog).performClick()
        dialog.findViewById<View>(R.id.imgTextOkDialog).performClick()
        AppHost.idle(1)
        assertTrue(AppPrefs.get().isTurnOffVibrator)
        assertFalse(AppPrefs.get().isTurnOffSound)
        // Cancel closes and stores nothing.
        openRow(activity, 3)
        dialog = activity.supportFragmentManager.findFragmentByTag("SoundVibrationDialogFragment")!!.requireView()
        // This toggle would turn vibration back on if it were kept, so the flag still being true
        // shows that Cancel dropped it.
        dialog.findViewById<View>(R.id.switchVibrationDialog).performClick()
        dialog.findViewById<View>(R.id.imgTextCancelDialog).performClick()
        AppHost.idle(1)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("SoundVibrationDialogFragment"))
        assertTrue(AppPrefs.get().isTurnOffVibrator)


        openRow(activity, 3)
        dialog = activity.supportFragmentManager.findFragmentByTag("SoundVibrationDialogFragment")!!.requireView()
        dialog.findViewById<View>(R.id.switchSoundDialog).performClick()
        // Turning sound off hides the volume controls; INVISIBLE keeps their space in the layout.
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.groupSettingSound).visibility)
        dialog.findViewById<View>(R.id.imgTextOkDialog).performClick()
        AppHost.idle(1)
        assertTrue(AppPrefs.get().isTurnOffSound)
        // A reminder's sound then stays silent.
        SoundUtils.playNoticeSound(app, 1f)
        AppHost.idle(1)
        // Still only the player from the slider sample: with sound off, playNoticeSound created no
        // new MediaPlayer.
        assertEquals(1, players.size)
    }

    @Test
    fun unitsSwitchToFlOzAndLbsAndTheScreensFollow() {
        val main = start()
        // The 200 ml cup, chosen in the cup strip: [settings, 150, 200, ...].
        main.findViewById<View>(R.id.viewClickAddWaterType).performClick()
        AppHost.idle(1)
        // The strip must be shown and laid out before a view holder exists at position 2, hence
        // the idle after opening it.
        main.binding.rcvListWaterType.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppHost.idle(1)
        val activity = openSettings(main)
        openRow(activity, 4)
        val dialog = activity.supportFragmentManager.findFragmentByTag("UnitsDialogFragment")!!.requireView()
        dialog.findViewById<View>(R.id.rbFlOzWaterDialog).performClick()
        dialog.findViewById<View>(R.id.rb_lbs_weight_dialog).performClick()
        dialog.findViewById<View>(R.id.imgTextOkDialog).performClick()
        AppHost.idle(1)
        // The weight number stays 60.0 while its unit changes. The expected model pairs the lbs
        // choice with weight_type 3 and fl oz with water_type 1.
        assertEquals(UnitsSaveModel(60.0, 3, 1), AppPrefs.get().unitsSave)
        assertTrue(AppPrefs.get().isWaterTypeUnitFlOz)
        assertEquals("fl oz, lbs", rowValue(activity, 4))
        // The expected texts fit 0.034 fl oz per ml: the 2000 ml goal gives 2000 × 0.034 = 68.0,
        // and the 200 ml cup below gives 6.8.
        assertEquals("68.0 fl oz", rowValue(activity, 2))

        // The top bar's drink icon goes back to the Today tab, where the goal and the selected cup
        // must follow the new unit.
        activity.findViewById<View>(R.id.imgDrinkTop).performClick()
        AppHost.idle(1)
        val today = activity.supportFragmentManager.fragments.filterIsInstance<DrinkNewFragment>().single().requireView()
        val texts = AppHost.texts(today)
        // The collected texts are the failure message, so a miss lists everything the tab showed.
        assertTrue(texts.toString(), texts.containsAll(listOf("68.0", "fl oz")))
        assertEquals("6.8 fl oz", today.findViewById<TextView>(R.id.tvValueWaterType).text.toString())
    }

    @Test
    fun genderAndWeightAreStoredAndTheRecommendedGoalApplied() {
        val activity = openSettings()
        // 229.7 kg is set before row 5 opens, so the weight screen starts from it, with 229 on the
        // whole-number wheel.
        AppPrefs.get().unitsSave = UnitsSaveModel(229.7)
        openRow(activity, 5)
        val fm = settings(activity).childFragmentManager
        val screen = fm.fragments.filterIsInstance<GenderWeightDialogFragment>().single().requireView()
        // The weight screen covers the tab, and the top bar's settings icon stays hidden until the
        // screen closes.
        assertFalse(activity.findViewById<View>(R.id.imgSettingTop).isShown)
        screen.findViewById<View>(R.id.viewPregnant).performClick()
        screen.findViewById<View>(R.id.tvNumberWeightDialog).performClick()
        AppHost.idle(1)
        val picker = fm.findFragmentByTag("WeightPickerDialogFragment")!!.requireView()
        // The picker's window is made visible so its wheels can scroll, since nothing animates in
        // a hidden window.
        showWindow(picker)
        AppHost.idle(1)
        // A tap below the middle of the wheel turns it one up: 229 -> 230 kg, where the decimal wheel stops at 0.
        val whole = picker.findViewById<NumberPicker>(R.id.firstNumberWeight)
        tap(whole, whole.width / 2f, whole.height * 0.85f)
        picker.findViewById<View>(R.id.tvOkWeightPicker).performClick()
        AppHost.idle(1)
        assertEquals("230.0", screen.findViewById<TextView>(R.id.tvNumberWeightDialog).text.toString())
        screen.findViewById<View>(R.id.tvSaveGender).performClick()
        AppHost.idle(1)

        // Save stores the pregnant choice as genderUser 2 and the wheel's 230.0 with weight_type
        // 2.
        assertEquals(2, AppPrefs.get().genderUser)
        assertEquals(UnitsSaveModel(230.0, 2, 0), AppPrefs.get().unitsSave)
        // (230 kg x 1.15 pregnant + 12 sometimes) x 30 = 8295 ml
        assertEquals("8295", AppPrefs.get().valueDailyGoal)
        // Save closes the screen and brings back the top bar icon. The goal row in the database is
        // polled because it may be written after the click returns.
        assertTrue(fm.fragments.none { it is GenderWeightDialogFragment })
        assertTrue(activity.findViewById<View>(R.id.imgSettingTop).isShown)
        assertEquals("8295 ml", rowValue(activity, 2))
        assertTrue(AppHost.waitFor { todaysGoal() == 8295 })
    }

    @Test
    fun dailyGoalRowSetsTodaysGoal() {
        val activity = openSettings()
        openRow(activity, 2)
        val dialog = settings(activity).childFragmentManager.fragments
            .filterIsInstance<DailyGoalDialogFragment>().single().requireView()
        // The goal is typed in ml, the unit that start() leaves.
        dialog.findViewById<EditText>(R.id.edtValueDialogDailyGoal).setText("2500")
        dialog.findViewById<View>(R.id.btnSaveDailyGoal).performClick()
        AppHost.idle(1)
        assertEquals("2500", AppPrefs.get().valueDailyGoal)
        assertEquals("2500 ml", rowValue(activity, 2))
        assertTrue(AppHost.waitFor { todaysGoal() == 2500 })
    }

    @Test
    fun languageChoiceRestartsTheAppInTheNewLanguage() {
        val activity = openSettings()
        openRow(activity, 6)
        // This gives the language screen time to fill its list before a view holder is looked up.
        AppHost.idle(5)
        val grid = activity.findViewById<RecyclerView>(R.id.rcvLanguage)
        // Position 2 is the row that the later assertions expect to be Spanish.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppHost.idle(1)
        activity.findViewById<View>(R.id.tvSave).performClick()
        AppHost.idle(1)
        // Save finishes this activity. AppHost.follow records each activity it starts, and the one
        // it returns is the DrinkActivity opened on the Settings tab.
        assertTrue(activity.isFinishing)
        val started = mutableListOf<Intent>()
        val next = openSettings(AppHost.follow(activity) { started += it.intent } as DrinkActivity)
        // The restart goes through SplashActivity, flagged with isChangeLanguage, before
        // DrinkActivity opens.
        assertEquals(listOf(SplashActivity::class.java.name, DrinkActivity::class.java.name), started.map { it.component!!.className })
        assertTrue(started[0].getBooleanExtra("isChangeLanguage", false))
        // Lingver's stored locale and the new activity's configuration both switch, and row 6
        // names the choice in that language.
        assertEquals("es", Lingver.getInstance().getLocale().language)
        assertEquals("es", next.resources.configuration.locales[0].language)
        assertEquals("Español", rowValue(next, 6))
    }

    @Test
    fun shareRowOffersTheStoreLink() {
        val activity = openSettings()
        openRow(activity, 7)
        // The row starts a chooser that wraps an ACTION_SEND intent. Its text carries the store
        // page address built from the app's package name.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=${app.packageName}"))
    }

    @Test
    fun policyRowLoadsThePolicyAndGivesUpAfterTenSeconds() {
        val activity = openSettings()
        openRow(activity, 9)
        val policy = settings(activity).childFragmentManager.fragments.filterIsInstance<PolicyFragment>().single().requireView()
        // The address is read from the WebView's Robolectric shadow, and the top bar icon is
        // hidden while the policy screen is up.
        assertEquals("https://policy.example/privacy-policy", shadowOf(policy.findViewById<WebView>(R.id.webViewPolicy)).lastLoadedUrl)
        assertFalse(activity.findViewById<View>(R.id.imgSettingTop).isShown)
        AppHost.idle(11)
        // After idling 11, the load-failed image is visible.
        assertEquals(View.VISIBLE, policy.findViewById<View>(R.id.imgLoadPolicyFailed).visibility)
        // btnLeft closes the policy screen and the settings icon shows again.
        policy.findViewById<View>(R.id.btnLeft).performClick()
        AppHost.idle(1)
        assertTrue(activity.findViewById<View>(R.id.imgSettingTop).isShown)
    }
}

/** The main screen's Settings tab as the tests reach it (shared with RateFeedbackTest). */
object SettingsScreen {
    private val app get() = AppHost.app

    /**
     * Blocks on the first value of today's goal flow from the repository; the result is null when
     * today has no goal row.
     */
    fun todaysGoal() = runBlocking {
        DrinkAppRepository.getWaterGoalByDayId(DateUtil.getCurrentDateFormatted(Date())).first()?.waterGoalValue
    }

    /** A returning user as onboarding left them (60 kg male, ml, goal 2000 ml) on the main screen. */
    fun start(): DrinkActivity {
        // Exact alarms are allowed, so no alarm-permission prompt covers the main screen.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        AppPrefs.get().apply {
            // isNotFirstTimeOpenApp and the preset answers let the launch land on DrinkActivity
            // instead of onboarding.
            isNotFirstTimeOpenApp = true; unitsSave = UnitsSaveModel(); valueDailyGoal = "2000"; genderUser = 1; usageWorkOut = 1
        }
        return AppHost.launch(Intent(app, DrinkActivity::class.java)) as DrinkActivity
    }

    /**
     * The default start() can be replaced by an activity a test has already prepared, as the units
     * test does after choosing a cup.
     */
    fun openSettings(activity: DrinkActivity = start()): DrinkActivity {
        activity.findViewById<View>(R.id.imgSettingTop).performClick()
        AppHost.idle(1)
        return activity
    }

    /**
     * Rows 2, 5 and 9 open their screens in this fragment's child manager, so tests look them up
     * through it.
     */
    fun settings(activity: DrinkActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<SettingsTopFragment>().single()

    /**
     * Scrolling and idling let the RecyclerView bind the row. For a position that was never bound,
     * findViewHolderForAdapterPosition returns null and the !! throws.
     */
    fun row(activity: DrinkActivity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.rcvListItemSettingsTop)
        list.scrollToPosition(position)
        AppHost.idle(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun openRow(activity: DrinkActivity, position: Int) {
        row(activity, position).performClick()
        AppHost.idle(1)
    }

    /**
     * Reads the value text at the side of a row, such as "fl oz, lbs" for row 4 or the goal for
     * row 2.
     */
    fun rowValue(activity: DrinkActivity, position: Int) =
        row(activity, position).findViewById<TextView>(R.id.tvValueItemSettingsTop).text.toString()

    /** Robolectric leaves a dialog's window hidden (nothing draws or animates in it); the system shows it. */
    fun showWindow(view: View) = view.rootView.viewRootImpl.dispatchAppVisibility(true)

    /**
     * Sends a DOWN and an UP at the same point 50 ms apart. SeekBar and NumberPicker react to
     * where the touch lands, which performClick cannot give.
     */
    fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.idle(1)
    }
}

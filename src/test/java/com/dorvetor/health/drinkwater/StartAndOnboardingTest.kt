/*
 * Launches the app from its launcher intent and walks the first run. The launch reaches the
 * language screen, whose Save applies the chosen locale through Lingver and opens onboarding. The
 * onboarding steps (gender, weight, workouts, times) lead to SettingDailyGoalActivity with a
 * suggested goal. The private helpers click a view and idle, or set a field's text.
 * startAndChooseLanguage returns whatever activity the language screen hands off to. Each test
 * checks both the screens reached and the values left in AppPrefs. The last test presets a goal
 * screen that was left open, then checks that the launcher returns there, and that Done moves on
 * to the main screen.
 */
package com.dorvetor.health.drinkwater

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.activity.ChangeLanguageActivity
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.activity.MainActivity
import com.dorvetor.health.drinkwater.activity.SettingDailyGoalActivity
import com.dorvetor.health.drinkwater.adapter.ChangeLanguageAdapter
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.ui.AlarmDialogFragment
import com.dorvetor.health.drinkwater.ui.SettingTimeLivingFragment
import com.dorvetor.health.drinkwater.ui.SettingWeightFragment
import com.shawnlin.numberpicker.NumberPicker
import com.yariksoffice.lingver.Lingver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The app's start and first run: splash routing, language, onboarding steps and the daily goal. */
@RunWith(AppRunner::class)
class StartAndOnboardingTest {
    /**
     * Resolved by action, category and package, like a tap on the home-screen icon, so the app's
     * own routing decides the first screen.
     */
    private val launcher get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(AppHost.app.packageName)

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        AppHost.idle(1)
    }

    /**
     * No idle follows, so only checks that run at once on the text change, such as a button's
     * enabled state, can be asserted right after.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Launcher -> splash -> language screen; the chosen language is applied and onboarding opens. */
    private fun startAndChooseLanguage(position: Int): Activity {
        val language = AppHost.launch(launcher)
        assertTrue(language is ChangeLanguageActivity)
        // The language screen may still be loading, so the test waits until Save is shown.
        AppHost.waitFor { language.findViewById<View>(R.id.tvSave).isShown }
        // The first start follows the system, so the automatic row starts checked.
        assertTrue((language.findViewById<RecyclerView>(R.id.rcvLanguage).adapter as ChangeLanguageAdapter).currentList[0].isChecked)
        // Position 0 is the automatic row; the other positions pick a fixed language, and 7 gives
        // German in the first test.
        language.findViewById<RecyclerView>(R.id.rcvLanguage).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        language.click(R.id.tvSave)
        return AppHost.follow(language)
    }

    @Test
    fun firstStartOpensLanguageScreenAndSaveAppliesTheChosenLanguage() {
        val main = startAndChooseLanguage(7)
        assertTrue(main is MainActivity)
        // Choosing a fixed language also stops Lingver from following the system locale.
        assertEquals("de", Lingver.getInstance().getLocale().language)
        assertFalse(Lingver.getInstance().isFollowingSystemLocale())
    }

    @Test
    fun onboardingStoresGenderWeightWorkoutAndTimesThenSuggestsTheGoal() {
        // With exact alarms not allowed, the times step shows AlarmDialogFragment, which the test
        // closes below.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val main = startAndChooseLanguage(0) as AppCompatActivity
        main.click(R.id.btnLestGo)
        main.click(R.id.viewFemale)
        main.click(R.id.btnNextStep)
        main.click(R.id.rbIbsWeight)
        main.type(R.id.tvNumberWeight, "40")
        // 40 lbs is refused: the toast states the allowed lbs range and the weight step stays in
        // the container.
        main.click(R.id.btnNextStep)
        assertEquals(main.getString(R.string.tv_weight_range_44_1_1102_5Lbs), ShadowToast.getTextOfLatestToast())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is SettingWeightFragment)
        main.type(R.id.tvNumberWeight, "154.3")
        main.click(R.id.btnNextStep)
        main.click(R.id.viewOften)
        // Going back from the workout step keeps the typed 154.3 in the weight field.
        main.click(R.id.imgBackStep)
        assertEquals("154.3", main.findViewById<EditText>(R.id.tvNumberWeight).text.toString())
        // Forward again past the workouts to the times step.
        main.click(R.id.btnNextStep)
        main.click(R.id.btnNextStep)

        val living = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SettingTimeLivingFragment
        val alarmDialog = living.childFragmentManager.findFragmentByTag("AlarmDialogFragment") as AlarmDialogFragment
        alarmDialog.requireView().findViewById<View>(R.id.iv_close).performClick() // not now: alarms stay off, notifications asked
        AppHost.idle(1)
        assertTrue(AppPrefs.get().isTurnOffAlarm)
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(main).lastRequestedPermission.requestedPermissions)

        main.click(R.id.imgIconWakeUp)
        val picker = ShadowDialog.getLatestDialog()
        // The wheels set wake-up to 6:30, stored below as "06:30".
        picker.findViewById<NumberPicker>(R.id.first_number_timer).value = 6
        picker.findViewById<NumberPicker>(R.id.second_number_timer).value = 30
        picker.findViewById<View>(R.id.tvOkWeightPicker).performClick()
        main.click(R.id.btnNextStep)

        val goal = AppHost.follow(main)
        assertTrue(goal is SettingDailyGoalActivity)
        AppPrefs.get().run {
            assertEquals(0, genderUser)
            // 154.3 lbs is stored as 70.0 with weight_type 3, which is 154.3 / 2.2046 ≈ 69.99,
            // rounded.
            assertEquals(UnitsSaveModel(weight_value = 70.0, weight_type = 3), unitsSave)
            // viewOften is stored as workout level 2.
            assertEquals(2, usageWorkOut)
            assertEquals("06:30", timerLivingModel?.timer_wake_up)
        }
        // (70 kg x 1.0 for a woman + 24 for frequent workouts) x 30 ml
        assertEquals("2820", goal.findViewById<EditText>(R.id.edtSizeWaterDailyGoal).text.toString())
    }

    @Test
    fun goalScreenLeftOpenComesBackAndDoneStoresTheGoalThenStartsOnTheMainScreen() {
        AppPrefs.get().run {
            // The weight and answers are already stored, and isWasOpenSettingDailyActivity is set,
            // as if the goal screen had been left open. genderUser 3 is the breastfeeding case in
            // the formula below.
            unitsSave = UnitsSaveModel(weight_value = 70.0); genderUser = 3; usageWorkOut = 1
            isWasOpenSettingDailyActivity = true; valueDailyGoal = "2000"
        }
        val goal = AppHost.launch(launcher)
        assertTrue(goal is SettingDailyGoalActivity)
        val amount = goal.findViewById<EditText>(R.id.edtSizeWaterDailyGoal)
        assertEquals("2000", amount.text.toString())
        // Reset drops the stored 2000 and recomputes the goal from the stored answers.
        goal.click(R.id.tvReset)
        // (70 kg x 1.25 when breastfeeding + 12 for some workouts) x 30 ml
        assertEquals("2985", amount.text.toString())
        goal.click(R.id.rbWaterFlOz)
        // Switching to fl oz converts the shown amount: 2985 × 0.034 = 101.49, shown as 101.5.
        assertEquals("101.5", amount.text.toString())
        goal.type(R.id.edtSizeWaterDailyGoal, "400")
        // 400 fl oz is out of range, so Done is disabled.
        assertFalse(goal.findViewById<View>(R.id.imgBtnDoneToDrink).isEnabled)
        goal.type(R.id.edtSizeWaterDailyGoal, "80")
        // 80 fl oz is saved back in ml, as 80 / 0.034 ≈ 2353.
        goal.click(R.id.imgBtnDoneToDrink)

        assertTrue(AppHost.follow(goal) is DrinkActivity)
        AppPrefs.get().run {
            assertEquals("2353", valueDailyGoal)
            assertTrue(isWaterTypeUnitFlOz)
            assertEquals(1, unitsSave?.water_type)
        }
        // After Done, the launcher opens the main screen instead of the goal screen.
        assertTrue(AppHost.launch(launcher) is DrinkActivity)

        // Reopened, the screen keeps fl oz, and an emptied field is not stored when it is left.
        val again = Robolectric.buildActivity(SettingDailyGoalActivity::class.java).setup()
        assertTrue(again.get().findViewById<RadioButton>(R.id.rbWaterFlOz).isChecked)
        again.get().type(R.id.edtSizeWaterDailyGoal, "")
        // Pausing is the point where leaving the screen would store the field; here it is empty,
        // and both stored values stay as they were.
        again.pause()
        AppPrefs.get().run {
            assertEquals("2353", valueDailyGoal)
            assertTrue(isWaterTypeUnitFlOz)
        }
    }
}

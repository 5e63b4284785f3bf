/*
 * Drives the rating dialog and the feedback form through real clicks. The dialog is opened either
 * from the Settings list or by the fifth cup added on the today tab. Five stars start a view
 * intent for the app's store page. Fewer stars open the feedback form, whose send button wraps a
 * mail intent in a chooser. Every test reaches the dialog through rateDialog, so star clicks only
 * happen once the stars are shown. The tests set AppPrefs and WaterCupDrinkPrefs before acting and
 * read them afterwards to check the rating flags and counters.
 */
package com.dorvetor.health.drinkwater

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.test.platform.app.InstrumentationRegistry
import com.dorvetor.health.drinkwater.SettingsScreen.openRow
import com.dorvetor.health.drinkwater.SettingsScreen.openSettings
import com.dorvetor.health.drinkwater.SettingsScreen.settings
import com.dorvetor.health.drinkwater.SettingsScreen.showWindow
import com.dorvetor.health.drinkwater.SettingsScreen.start
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.prefers.WaterCupDrinkPrefs
import com.dorvetor.health.drinkwater.ui.DrinkNewFragment
import com.dorvetor.health.drinkwater.ui.FeedBackFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Rating the app (from Settings row 8 and by itself on the today tab) and sending feedback. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RateFeedbackTest {
    /**
     * A getter rather than a stored value, so each use reads whatever AppHost.app holds at that
     * moment.
     */
    private val app get() = AppHost.app

    /** The rate dialog in fm once its animation has ended and the stars show. */
    private fun rateDialog(fm: FragmentManager): View {
        // The non-null assertion makes the test stop here if no fragment with that tag was added.
        val view = fm.findFragmentByTag("RateDialogFragment")!!.requireView()
        showWindow(view)
        // The fifth star is the last one drawn, so the assertion fails unless waitFor sees it
        // shown.
        assertTrue(AppHost.waitFor { view.findViewById<View>(R.id.imageStar5).isShown })
        return view
    }

    @Test
    fun fiveStarsFromSettingsOpenTheStorePage() {
        val activity = openSettings()
        openRow(activity, 8)
        // The rate dialog is a child of the settings fragment, so it is looked up there and not in
        // the activity's own fragment manager.
        val fm = settings(activity).childFragmentManager
        val dialog = rateDialog(fm)
        dialog.findViewById<View>(R.id.imageStar5).performClick()
        dialog.findViewById<View>(R.id.btnRate).performClick()
        AppHost.idle(1)
        // nextStartedActivity takes the earliest recorded start, which here is the one the rate
        // button triggered.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Built from the package name, so the expected page follows whatever application id the
        // build uses.
        assertEquals("http://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
        // A five-star rating leaves showRateNew true, while the low-rating test below expects it
        // false.
        assertTrue(AppPrefs.get().showRateNew)
        // The dialog has been removed from the manager, not just hidden.
        assertNull(fm.findFragmentByTag("RateDialogFragment"))
    }

    @Test
    fun lowStarsLeadToFeedbackWhichNeedsSixCharactersAndThanksOnReturn() {
        val mailApp = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "com.example.mail.Compose" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        val activity = openSettings()
        openRow(activity, 8)
        val fm = settings(activity).childFragmentManager
        val dialog = rateDialog(fm)
        dialog.findViewById<View>(R.id.imageStar2).performClick()
        // Chosen stars look unlike the rest.
        val star = { id: Int -> dialog.findViewById<ImageView>(id).drawable.current.constantState }
        assertNotEquals(star(R.id.imageStar2), star(R.id.imageStar3))
        dialog.findViewById<View>(R.id.btnRate).performClick()
        AppHost.idle(1)
        // single() fails if the rate button opened no feedback form or more than one.
        val feedback = fm.fragments.filterIsInstance<FeedBackFragment>().single().requireView()
        feedback.findViewById<View>(R.id.cbBug).performClick()
        val look = { id: Int -> feedback.findViewById<View>(id).background.current.constantState }
        // The ticked bug box must draw a background unlike the unticked crash box.
        assertNotEquals(look(R.id.cbBug), look(R.id.cbCrash))
        val text = feedback.findViewById<EditText>(R.id.edtContentFeedBack)
        val send = feedback.findViewById<View>(R.id.btnSendFeedBack)
        // Five characters keep send disabled. Seven characters in the next step enable it, so the
        // limit lies at six.
        text.setText("Crash")
        assertFalse(send.isEnabled)
        text.setText("Crashes")
        assertTrue(send.isEnabled)
        send.performClick()
        AppHost.idle(1)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real mail intent as its EXTRA_INTENT, so the checks below unwrap
        // it.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Compose"), mail.component)
        assertArrayEquals(arrayOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body is passed as the failure message, so a failed check prints the whole mail text.
        // It must carry the tag of the ticked box, the typed text and the package name.
        assertTrue(body, body.contains("#Bug") && body.contains("Crashes") && body.contains("Package Name: ${app.packageName}"))
        // Sending closes the feedback form.
        assertTrue(fm.fragments.none { it is FeedBackFragment })
        // Back from the mail app, the thanks show.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnResume(activity) }
        AppHost.idle(1)
        // The thanks dialog is looked up in the activity's manager, unlike the rate and feedback
        // fragments above.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ThankFeedbackDialogFragment"))
    }

    @Test
    fun ratePromptOpensAtTheFifthCupAndASecondLowRatingStopsIt() {
        // Online: the cup count rises only when the network offers internet.
        val network = app.getSystemService(ConnectivityManager::class.java)
        // The capability is set on the active network's shadow, so code that asks the
        // ConnectivityManager about that network sees internet access.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity = start()
        // One earlier low rating is already on record.
        AppPrefs.get().numberRateLowStart = 1
        // Four cups stored, so the single click below makes five, the count at which the prompt
        // opens.
        WaterCupDrinkPrefs.numberWaterCupDrink = 4
        val todayTab = activity.supportFragmentManager.fragments.filterIsInstance<DrinkNewFragment>().single()
        activity.findViewById<View>(R.id.imgButtonAddValueWater).performClick()
        AppHost.idle(1)
        assertEquals(5, WaterCupDrinkPrefs.numberWaterCupDrink)
        val dialog = rateDialog(todayTab.childFragmentManager)
        dialog.findViewById<View>(R.id.imageStar1).performClick()
        dialog.findViewById<View>(R.id.btnRate).performClick()
        AppHost.idle(1)
        assertTrue(todayTab.childFragmentManager.fragments.any { it is FeedBackFragment })
        // The low rating raises the low-rating count from 1 to 2.
        assertEquals(2, AppPrefs.get().numberRateLowStart)
        assertFalse(AppPrefs.get().showRateNew)

        // Closes the feedback form so the today tab is back on top before the next cup.
        todayTab.childFragmentManager.popBackStack()
        // 9 plus the next click gives 10. At 10 cups, with the count now at 2, no rate dialog may
        // appear.
        WaterCupDrinkPrefs.numberWaterCupDrink = 9
        AppHost.idle(1)
        activity.findViewById<View>(R.id.imgButtonAddValueWater).performClick()
        AppHost.idle(2)
        assertEquals(10, WaterCupDrinkPrefs.numberWaterCupDrink)
        assertNull(todayTab.childFragmentManager.findFragmentByTag("RateDialogFragment"))
    }
}

/*
 * Tests the articles tab of DrinkActivity by driving the real UI. openTab launches the activity
 * through AppHost, taps the tab button and returns the one InfoTopFragment. openCard scrolls a row
 * to a card, taps it and returns the DetailInfoFragment it added. assertBackToList checks that no
 * detail page is left and that the drink button pane is visible again. The first test opens one
 * card from each of the three rows. The second test repeats Back under three combinations of
 * network state and the app's interstitial switch.
 */
package com.dorvetor.health.drinkwater

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.ui.DetailInfoFragment
import com.dorvetor.health.drinkwater.ui.InfoTopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The articles tab (tab 2 of DrinkActivity), an article's detail page and Back to the list. */
@RunWith(AppRunner::class)
class ArticlesTabTest {
    private val app get() = AppHost.app

    private fun openTab(): Pair<FragmentActivity, InfoTopFragment> {
        val activity = AppHost.launch(Intent(app, DrinkActivity::class.java)) as FragmentActivity
        activity.findViewById<View>(R.id.imgInfoTop).performClick()
        // Lets the fragment transaction commit before the fragment list is read; single() fails if
        // there are zero or several InfoTopFragments.
        AppHost.idle(1)
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<InfoTopFragment>().single()
    }

    /** Taps card [card] of the row [rowId] and returns the detail page it opened. */
    private fun openCard(tab: InfoTopFragment, rowId: Int, card: Int): DetailInfoFragment {
        val row = tab.requireView().findViewById<RecyclerView>(rowId)
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the row is scrolled and the looper run first; otherwise the !! below would throw.
        row.scrollToPosition(card)
        AppHost.idle(1)
        row.findViewHolderForAdapterPosition(card)!!.itemView.findViewById<View>(R.id.llItemInfoTop).performClick()
        AppHost.idle(1)
        // The detail page is added to the tab's child fragment manager, not the activity's, so it
        // is looked up there.
        return tab.childFragmentManager.fragments.filterIsInstance<DetailInfoFragment>().single()
    }

    private fun assertBackToList(activity: FragmentActivity, tab: InfoTopFragment, why: String) {
        AppHost.idle(1)
        // The why text becomes the failure message, so a failure names the card or combination
        // that did not return.
        assertEquals(why, emptyList<Any>(), tab.childFragmentManager.fragments.filterIsInstance<DetailInfoFragment>())
        assertEquals(why, View.VISIBLE, activity.findViewById<View>(R.id.paneButtonDrink).visibility)
    }

    @Test
    fun aCardOfEachRowShowsItsArticleAndBackReturnsToTheList() {
        val (activity, tab) = openTab()
        val s = { id: Int -> app.getString(id) }
        // Each triple holds a row id, a card position in that row, and the string ids of the
        // article's title, its first heading and its first paragraph.
        listOf(
            Triple(R.id.rcvDrinkingWater, 2, listOf(R.string.tv_drinking_water_at_the_right_time, R.string.tv_drinking_water_special_3_1, R.string.tv_drinking_water_special_3_1_content)),
            Triple(R.id.rcvWaterFasting, 1, listOf(R.string.tv_losing_weight, R.string.tv_water_fasting_special_2_1, R.string.tv_water_fasting_special_2_1_content)),
            Triple(R.id.rcvBeautyHealth, 0, listOf(R.string.tv_benefits_of_drinking_water_for_skin_and_hair, R.string.tv_beauty_health_special_1_1, R.string.tv_beauty_health_special_1_1_content)),
        ).forEach { (rowId, card, texts) ->
            val detail = openCard(tab, rowId, card)
            val page = detail.requireView()
            assertEquals(s(texts[0]), page.findViewById<TextView>(R.id.tvTitle).text.toString())
            // The first child of bgDetailInfo is the first section; AppHost.texts gathers every
            // shown text below it, however deeply nested, so containsAll does not depend on its
            // layout.
            val first = page.findViewById<ViewGroup>(R.id.bgDetailInfo).getChildAt(0) as ViewGroup
            assertTrue(AppHost.texts(first).containsAll(listOf("1.", s(texts[1]), s(texts[2]))))
            // While an article is open, the drink button pane is hidden; assertBackToList checks
            // that it comes back.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.paneButtonDrink).visibility)
            // Only the first row's triple uses card 2, so the table check runs once.
            if (card == 2) // this article's table: 8 rows
                assertEquals(8, page.findViewById<ViewGroup>(R.id.bgDetailInfoTable).childCount)
            page.findViewById<View>(R.id.btnLeft).performClick()
            assertBackToList(activity, tab, "card $card of row $rowId")
        }
    }

    /** Back leaves the article whether or not an interstitial may be tried (the stand-in never fills). */
    @Test
    fun backReturnsToTheListOfflineAndOnlineWithTheInterstitialSwitchOnOrOff() {
        val (activity, tab) = openTab()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Three passes: offline with the switch on, online with it on, online with it off. Passes
        // 0 and 2 leave by the toolbar arrow, pass 1 by system Back.
        listOf(false to true, true to true, true to false).forEachIndexed { i, (online, interOn) ->
            val caps = ShadowNetworkCapabilities.newInstance()
            if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
            // Sets the app-wide static switch before the card opens, so the detail page sees it
            // when Back is handled.
            MyApplication.Inter_Ads_Click_Back_View_Info = interOn
            val detail = openCard(tab, R.id.rcvDrinkingWater, 0)
            // the toolbar arrow and the system Back take the same path; both are tried
            if (i % 2 == 0) detail.requireView().findViewById<View>(R.id.btnLeft).performClick()
            else activity.onBackPressedDispatcher.onBackPressed()
            assertBackToList(activity, tab, "online=$online switch=$interOn")
        }
    }
}

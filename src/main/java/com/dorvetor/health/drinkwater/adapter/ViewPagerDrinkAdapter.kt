/*
 * Supplies a ViewPager2 with four pages: drink, history, info and settings fragments at positions
 * 0 through 3. FragmentStateAdapter calls createFragment only when it needs a page, so the count
 * and the when branches must change together.
 */
package com.dorvetor.health.drinkwater.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvetor.health.drinkwater.ui.DrinkNewFragment
import com.dorvetor.health.drinkwater.ui.HistoryDrinkWaterNewFragment
import com.dorvetor.health.drinkwater.ui.InfoTopFragment
import com.dorvetor.health.drinkwater.ui.SettingsTopFragment

/**
 * Built from an activity, so the pages are hosted by that activity's FragmentManager and follow
 * its lifecycle.
 */
class ViewPagerDrinkAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private var selectedPosition = -1

    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DrinkNewFragment()
            1 -> HistoryDrinkWaterNewFragment.newInstance()
            2 -> InfoTopFragment.newInstance()
            3 -> SettingsTopFragment.newInstance()
            else -> throw IllegalStateException("Unexpected position $position")
        }
    }
}

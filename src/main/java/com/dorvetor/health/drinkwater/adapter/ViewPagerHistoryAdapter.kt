/*
 * Supplies a ViewPager2 with three history pages: day, week and month fragments at positions 0, 1
 * and 2.
 */
package com.dorvetor.health.drinkwater.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvetor.health.drinkwater.ui.HistoryDayFragment
import com.dorvetor.health.drinkwater.ui.HistoryMonthFragment
import com.dorvetor.health.drinkwater.ui.HistoryWeekFragment

/**
 * Built from a Fragment, so the pages become that fragment's child fragments and follow its
 * lifecycle.
 */
class ViewPagerHistoryAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HistoryDayFragment.newInstance()
            1 -> HistoryWeekFragment.newInstance()
            2 -> HistoryMonthFragment.newInstance()
            else -> throw IllegalStateException("Unexpected position $position")
        }
    }
}

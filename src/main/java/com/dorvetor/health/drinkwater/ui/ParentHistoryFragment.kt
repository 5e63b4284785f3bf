/*
 * Shows the history screen as a ViewPager2 that holds the day, week and month pages at positions
 * 0, 1 and 2. Only three radio buttons switch between the pages, not swiping. A checked button
 * turns white and jumps straight to its page. An unchecked button goes back to the dimmed
 * unselected color, and the visible page stays as it is until another button is checked.
 */
package com.dorvetor.health.drinkwater.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.adapter.ViewPagerHistoryAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentParentHistoryBinding

class ParentHistoryFragment :
    BaseFragment<FragmentParentHistoryBinding>() {

    companion object {
        /**
         * Builds the fragment with no arguments, so there is no bundle state to restore.
         */
        fun newInstance(): ParentHistoryFragment = ParentHistoryFragment()
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ViewPagerHistoryAdapter

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentParentHistoryBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentParentHistoryBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        adapter = ViewPagerHistoryAdapter(this)
        binding.viewPagerHistory.adapter = adapter
        // Swiping is turned off, so the page changes only through the radio buttons and the
        // checked button and visible page stay in step.
        binding.viewPagerHistory.isUserInputEnabled = false
        // smoothScroll is false, so the pager starts on the day page with no scroll animation.
        binding.viewPagerHistory.setCurrentItem(0, false)
    }

    override fun initViewListener() {
        with(binding) {
            imgBellHistory.setOnClickListener { }
            // Each listener handles both states. Checking highlights the label and shows the
            // matching page; unchecking only restores the dimmed color.
            rbDay.setOnCheckedChangeListener { rb, isChecked ->
                if (isChecked) {
                    rb.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    // The day button maps to page 0.
                    viewPagerHistory.setCurrentItem(0, false)
                } else {
                    rb.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_text_unselect_history
                        )
                    )
                }
            }
            rbWeek.setOnCheckedChangeListener { rb, isChecked ->
                if (isChecked) {
                    rb.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    // The week button maps to page 1.
                    viewPagerHistory.setCurrentItem(1, false)
                } else {
                    rb.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_text_unselect_history
                        )
                    )
                }
            }
            rbMonth.setOnCheckedChangeListener { rb, isChecked ->
                if (isChecked) {
                    rb.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    // The month button maps to page 2.
                    viewPagerHistory.setCurrentItem(2, false)
                } else {
                    rb.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_text_unselect_history
                        )
                    )
                }
            }
        }
    }
}

/*
 * Shows the first welcome screen, which draws nothing in code beyond the inflated layout. Its one
 * button asks a MainActivity host to go to the gender setting step through
 * goDetailSettingGenderFragment, and under any other host the cast fails and the tap does nothing.
 */
package com.dorvetor.health.drinkwater.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetor.health.drinkwater.activity.MainActivity
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentFirstWelcomeBinding

class FirstWelcomeFragment : BaseFragment<FragmentFirstWelcomeBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFirstWelcomeBinding {
        return FragmentFirstWelcomeBinding.inflate(inflater, container, false)
    }

    override fun initViewListener() {
        binding.btnLestGo.setOnClickListener {
            (activity as? MainActivity)?.goDetailSettingGenderFragment()
        }
    }
}

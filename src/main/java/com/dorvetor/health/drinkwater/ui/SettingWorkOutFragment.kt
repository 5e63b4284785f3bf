/*
 * Shows three checkboxes for how often the user works out and makes them act as a single choice,
 * stored as 0, 1 or 2 in AppPrefs.usageWorkOut. The stored value is read once to tick the matching
 * box. Each box's check listener clears the other two, and tapping a row view flips that row's
 * box. The choice is written back before each way out of the screen (back, next and skip), and
 * again in onPause.
 */
package com.dorvetor.health.drinkwater.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetor.health.drinkwater.activity.MainActivity
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentSettingWorkOutBinding
import com.dorvetor.health.drinkwater.extensions.hideKeyboard
import com.dorvetor.health.drinkwater.prefers.AppPrefs

class SettingWorkOutFragment : BaseFragment<FragmentSettingWorkOutBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSettingWorkOutBinding.inflate(inflater, container, false)

    override fun initView() {
        checkView()
        activity?.hideKeyboard()
    }

    private fun checkView() {
        // A stored value other than 0, 1 or 2 matches no branch and leaves the boxes as the layout
        // defines them.
        when (AppPrefs.get().usageWorkOut) {
            0 -> {
                binding.cbRarely.isChecked = true
                binding.cbSometimes.isChecked = false
                binding.cbOften.isChecked = false

            }
            1 -> {
                binding.cbSometimes.isChecked = true
                binding.cbRarely.isChecked = false
                binding.cbOften.isChecked = false
            }

            2 -> {
                binding.cbOften.isChecked = true
                binding.cbRarely.isChecked = false
                binding.cbSometimes.isChecked = false
            }
        }
    }

    override fun initViewListener() {
        binding.imgBackStep.setOnClickListener {
            saveUsageWorkOut()
            (activity as? MainActivity)?.supportFragmentManager?.popBackStack()
        }

        // Checking one box unchecks the other two, which fires their listeners with isChecked
        // false, so the chain stops there; unchecking a box changes nothing else.
        binding.cbRarely.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbSometimes.isChecked = false
                binding.cbOften.isChecked = false
            }
        }

        binding.cbSometimes.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbRarely.isChecked = false
                binding.cbOften.isChecked = false
            }
        }

        binding.cbOften.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cbRarely.isChecked = false
                binding.cbSometimes.isChecked = false
            }
        }

        // Tapping a row flips its box, so tapping the already selected row leaves no box checked.
        binding.viewOften.setOnClickListener {
            binding.cbOften.isChecked = !binding.cbOften.isChecked
        }

        binding.viewRarely.setOnClickListener {
            binding.cbRarely.isChecked = !binding.cbRarely.isChecked
        }
        binding.viewSometimes.setOnClickListener {
            binding.cbSometimes.isChecked = !binding.cbSometimes.isChecked
        }

        binding.btnNextStep.setOnClickListener {
            saveUsageWorkOut()
            goDetailSettingTimeLiving()
        }

        binding.tvSkipTutorial.setOnClickListener {
            saveUsageWorkOut()
            (activity as? MainActivity)?.createDailyGoalActivity()
        }
    }

    private fun goDetailSettingTimeLiving() {
        (activity as? MainActivity)?.goDetailSettingTimeLiving()
    }

    private fun saveUsageWorkOut() {
        // With no box checked, no branch runs and the stored value stays as it was. For example, a
        // user who untaps Often and then leaves keeps whatever value was saved before.
        when {
            binding.cbRarely.isChecked -> {
                AppPrefs.get().usageWorkOut = 0
            }
            binding.cbSometimes.isChecked -> {
                AppPrefs.get().usageWorkOut = 1
            }
            binding.cbOften.isChecked -> {
                AppPrefs.get().usageWorkOut = 2
            }
        }
    }

    /**
     * Saving on pause as well keeps the selection when the screen is left without any of the
     * buttons, such as when the app goes to the background.
     */
    override fun onPause() {
        super.onPause()
        saveUsageWorkOut()
    }
}

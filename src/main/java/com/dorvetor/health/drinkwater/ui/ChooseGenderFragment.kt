/*
 * A setup screen that lets the user mark one of four options (male, female, pregnant,
 * breastfeeding) and stores it in AppPrefs.genderUser as code 1, 0, 2 or 3 respectively. On view
 * setup, any pending statusUserFemale value is first folded into genderUser, and then the matching
 * box is checked. The checkbox listeners keep at most one box checked. The choice is written back
 * before each navigation (back, next, skip) and on pause, and MainActivity performs the actual
 * navigation.
 */
package com.dorvetor.health.drinkwater.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetor.health.drinkwater.activity.MainActivity
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentChooseGenderBinding
import com.dorvetor.health.drinkwater.prefers.AppPrefs

class ChooseGenderFragment : BaseFragment<FragmentChooseGenderBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentChooseGenderBinding =
        FragmentChooseGenderBinding.inflate(inflater, container, false)
    override fun initView() {
        checkChooseGender()
    }
    override fun initViewListener() {
        // The choice is saved before popping, while the binding is still available. If the host is
        // not MainActivity, the safe cast makes the pop a no-op.
        binding.imgBackStep.setOnClickListener {
            saveSettingGender()
            (activity as? MainActivity)?.supportFragmentManager?.popBackStack()
        }
        binding.btnNextStep.setOnClickListener {
            saveSettingGender()
            goToDetailSettingWeightFragment()
        }
        binding.tvSkipTutorial.setOnClickListener {
            saveSettingGender()
            goDailyGoalActivity()
        }

        // Checking a box clears the other three; unchecking does nothing. The cleared boxes fire
        // their own listeners with isChecked false, so the changes do not cascade.
        binding.cbMale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbFemale.isChecked = false
                binding.cbPregnant.isChecked = false
                binding.cbBreastFeeding.isChecked = false
            }
        }

        binding.cbFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbMale.isChecked = false
                binding.cbPregnant.isChecked = false
                binding.cbBreastFeeding.isChecked = false
            }
        }

        binding.cbPregnant.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbFemale.isChecked = false
                binding.cbMale.isChecked = false
                binding.cbBreastFeeding.isChecked = false
            }
        }

        binding.cbBreastFeeding.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbFemale.isChecked = false
                binding.cbMale.isChecked = false
                binding.cbPregnant.isChecked = false
            }
        }

        // Each row toggles its box rather than setting it, so tapping the selected row unchecks it
        // and leaves no box checked.
        binding.viewMale.setOnClickListener {
            binding.cbMale.isChecked = !binding.cbMale.isChecked
        }

        binding.viewFemale.setOnClickListener {
            binding.cbFemale.isChecked = !binding.cbFemale.isChecked
        }

        binding.viewPregnant.setOnClickListener {
            binding.cbPregnant.isChecked = !binding.cbPregnant.isChecked
        }

        binding.viewBreastFeeding.setOnClickListener {
            binding.cbBreastFeeding.isChecked = !binding.cbBreastFeeding.isChecked
        }
    }

    private fun goDailyGoalActivity() {
        (activity as? MainActivity)?.createDailyGoalActivity()
    }

    private fun goToDetailSettingWeightFragment() {
        (activity as? MainActivity)?.goToDetailSettingWeightFragment()
    }

    /**
     * Translates statusUserFemale into genderUser: 0 becomes 2 and 1 becomes 3. It then resets
     * statusUserFemale to -1 so the translation is applied only once. Null, -1 or any other value
     * leaves genderUser unchanged.
     */
    private fun checkStatusUserFemale() {
        if (AppPrefs.get().statusUserFemale != null && AppPrefs.get().statusUserFemale == 0) {
            AppPrefs.get().genderUser = 2
            AppPrefs.get().statusUserFemale = -1
        } else if (AppPrefs.get().statusUserFemale != null && AppPrefs.get().statusUserFemale == 1) {
            AppPrefs.get().genderUser = 3
            AppPrefs.get().statusUserFemale = -1
        }
    }

    private fun checkChooseGender() {
        // This must run before the when below, so a pending status overrides the stored gender
        // code.
        checkStatusUserFemale()
        // A genderUser value outside 0..3 matches no branch, so the boxes keep their inflated
        // state.
        when (AppPrefs.get().genderUser) {
            1 -> {
                binding.cbMale.isChecked = true
                binding.cbFemale.isChecked = false
                binding.cbPregnant.isChecked = false
                binding.cbBreastFeeding.isChecked = false
            }
            0 -> {
                binding.cbMale.isChecked = false
                binding.cbFemale.isChecked = true
                binding.cbPregnant.isChecked = false
                binding.cbBreastFeeding.isChecked = false
            }
            2 -> {
                binding.cbMale.isChecked = false
                binding.cbFemale.isChecked = false
                binding.cbPregnant.isChecked = true
                binding.cbBreastFeeding.isChecked = false
            }
            3 -> {
                binding.cbMale.isChecked = false
                binding.cbFemale.isChecked = false
                binding.cbPregnant.isChecked = false
                binding.cbBreastFeeding.isChecked = true
            }
        }
    }

    private fun saveSettingGender() {
        // The listeners allow at most one checked box, so branch order only matters as a fallback.
        // If no box is checked, for example after the user taps the selected row, the else branch
        // stores 1, the male code.
        AppPrefs.get().genderUser = when {
            binding.cbMale.isChecked -> {
                1
            }
            binding.cbFemale.isChecked -> {
                0
            }
            binding.cbPregnant.isChecked -> {
                2
            }
            binding.cbBreastFeeding.isChecked -> {
                3
            }
            else -> {
                1
            }
        }
    }

    /**
     * Saving here also covers exits that skip the three buttons, such as the system back key or
     * leaving the app.
     */
    override fun onPause() {
        super.onPause()
        saveSettingGender()
    }
}

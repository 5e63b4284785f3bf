package com.dorvetor.health.drinkwater.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdView
import com.dorvetor.health.drinkwater.Const
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogGenderWeightBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.library.admob.BannerUtils

/**
 * Settings screen for gender and weight, placed in SettingsTopFragment's child container. The
 * weight comes from WeightPickerDialogFragment. Save stores genderUser and unitsSave (weight always
 * in kg), sets the daily goal to the profile recommendation and sends it, in ml, as
 * "value_daily_goal_recommend" under "gender_weight_setting_key".
 */
class GenderWeightDialogFragment : BaseFragment<FragmentDialogGenderWeightBinding>() {

    private var adViewGenderWeight: AdView? = null

    // 2 = kg, 3 = lbs
    private var weightType = Const.UnitsTop.WEIGHT_TYPE_KG

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogGenderWeightBinding {
        return FragmentDialogGenderWeightBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Like the other screens of the tab's container, it covers the bottom bar while open.
        (activity as? DrinkActivity)?.hideBottomBar()
        checkChooseGender()
        // Without saved units the screen starts at 60.0 kg. Saved weights are in kg, so the lbs
        // view converts them for display.
        val unitsSave = AppPrefs.get().unitsSave ?: UnitsSaveModel()
        weightType = unitsSave.weight_type
        if (weightType == Const.UnitsTop.WEIGHT_TYPE_KG) {
            binding.rbKgWeightGenderDialog.isChecked = true
            binding.tvNumberWeightDialog.setText(unitsSave.weight_value.toFixed(1))
        } else {
            binding.rbLbsWeightGenderDialog.isChecked = true
            binding.tvNumberWeightDialog.setText((unitsSave.weight_value * 2.205).toFixed(1))
        }
        // The number is picked on the wheel, not typed.
        binding.tvNumberWeightDialog.isFocusable = false

        initAds()
    }

    private fun checkChooseGender() {
        // Codes: female 0, male 1, pregnant 2, breastfeeding 3; anything else leaves the boxes as
        // inflated.
        when (AppPrefs.get().genderUser) {
            0 -> binding.cbFemale.isChecked = true
            1 -> binding.cbMale.isChecked = true
            2 -> binding.cbPregnant.isChecked = true
            3 -> binding.cbBreastFeeding.isChecked = true
        }
    }

    override fun initViewListener() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        binding.imgBackCloseGenderDialog.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The four boxes act as a single choice, as on the first-run gender screen.
        val boxes = listOf(binding.cbMale, binding.cbFemale, binding.cbPregnant, binding.cbBreastFeeding)
        boxes.forEach { box ->
            box.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) boxes.filter { it != box }.forEach { it.isChecked = false }
            }
        }
        binding.viewMale.setOnClickListener { binding.cbMale.isChecked = !binding.cbMale.isChecked }
        binding.viewFemale.setOnClickListener { binding.cbFemale.isChecked = !binding.cbFemale.isChecked }
        binding.viewPregnant.setOnClickListener {
            binding.cbPregnant.isChecked = !binding.cbPregnant.isChecked
        }
        binding.viewBreastFeeding.setOnClickListener {
            binding.cbBreastFeeding.isChecked = !binding.cbBreastFeeding.isChecked
        }

        // Switching the unit converts the shown number, 2.205 lbs per kg, to one decimal.
        binding.rdGroupWeightDialog.setOnCheckedChangeListener { _, checkedId ->
            val newType = if (checkedId == binding.rbKgWeightGenderDialog.id) {
                Const.UnitsTop.WEIGHT_TYPE_KG
            } else {
                Const.UnitsTop.WEIGHT_TYPE_LBS
            }
            if (newType == weightType) return@setOnCheckedChangeListener
            weightType = newType
            binding.tvNumberWeightDialog.text.toString().toDoubleOrNull()?.let {
                val converted = if (newType == Const.UnitsTop.WEIGHT_TYPE_KG) it / 2.205 else it * 2.205
                binding.tvNumberWeightDialog.setText(converted.toFixed(1))
            }
        }

        binding.tvNumberWeightDialog.setOnClickListener {
            // The picker answers through onActivityResult, so it must share this fragment's
            // manager to have it as target.
            WeightPickerDialogFragment.newInstance(
                binding.tvNumberWeightDialog.text.toString(),
                weightType
            ).apply {
                setTargetFragment(
                    this@GenderWeightDialogFragment,
                    Const.RequestCodeCallBack.REQUEST_CODE_WEIGHT_DIALOG
                )
                show(this@GenderWeightDialogFragment.parentFragmentManager, "WeightPickerDialogFragment")
            }
        }

        binding.tvSaveGender.setOnClickListener {
            saveGenderWeight()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.RequestCodeCallBack.REQUEST_CODE_WEIGHT_DIALOG && resultCode == Activity.RESULT_OK) {
            val weight = data?.getStringExtra("key_weight") ?: return
            // The unit is set before the radio, so the group listener does not convert the
            // picked number.
            weightType = if (data.getBooleanExtra("key_save_choose_type_kg", true)) {
                Const.UnitsTop.WEIGHT_TYPE_KG
            } else {
                Const.UnitsTop.WEIGHT_TYPE_LBS
            }
            if (weightType == Const.UnitsTop.WEIGHT_TYPE_KG) {
                binding.rbKgWeightGenderDialog.isChecked = true
            } else {
                binding.rbLbsWeightGenderDialog.isChecked = true
            }
            binding.tvNumberWeightDialog.setText(weight)
        }
    }

    /**
     * The recommendation is the one SettingDailyGoalActivity makes: (kg × gender factor + workout
     * extra) × 30 ml, e.g. 60 kg, pregnant, sometimes: (60 × 1.15 + 12) × 30 = 2430 ml.
     */
    private fun saveGenderWeight() {
        val genderUser = when {
            binding.cbMale.isChecked -> Const.GENDER_MALE
            binding.cbFemale.isChecked -> Const.GENDER_FEMALE
            binding.cbPregnant.isChecked -> Const.GENDER_FEMALE_PREGNANT
            binding.cbBreastFeeding.isChecked -> Const.GENDER_FEMALE_BREASTFEEDING
            else -> Const.GENDER_MALE
        }
        val number = binding.tvNumberWeightDialog.text.toString().toDoubleOrNull()
        val weightKg = (if (weightType == Const.UnitsTop.WEIGHT_TYPE_KG) number else number?.div(2.205))
            ?.toFixed(1)?.toDoubleOrNull() ?: 60.0

        AppPrefs.get().genderUser = genderUser
        AppPrefs.get().unitsSave = (AppPrefs.get().unitsSave ?: UnitsSaveModel()).copy(
            weight_value = weightKg,
            weight_type = weightType
        )

        val multipleGenderWeight = when (genderUser) {
            0 -> 1.0
            3 -> 1.25
            2 -> 1.15
            1 -> 1.1
            else -> 1.0
        }
        val multipleWorkOut = when (AppPrefs.get().usageWorkOut) {
            1 -> 12
            2 -> 24
            else -> 0
        }
        val valueDailyGoalRecommend = ((weightKg * multipleGenderWeight + multipleWorkOut) * 30).toInt().toString()
        // Stored first: SettingsTopFragment's updateDailyGoal reads today's goal from the prefs.
        AppPrefs.get().valueDailyGoal = valueDailyGoalRecommend

        val bundle = Bundle().apply {
            putString("value_daily_goal_recommend", valueDailyGoalRecommend)
        }
        parentFragmentManager.setFragmentResult("gender_weight_setting_key", bundle)
        parentFragmentManager.popBackStack()
    }

    private fun initAds() {
        activity?.apply {
            val bannerAdsGenderWeight = MyApplication.Banner_Ads_Bottom_Gender_Weight
            // The shimmer only starts when an ad can load. Both callbacks stop and hide it.
            if (NetworkUtils.isInternetAvailable(this) && bannerAdsGenderWeight) {
                binding.shimmerFrameLayout.adView.startShimmer()
            }
            adViewGenderWeight = BannerUtils.initBannerAds(
                activity = this,
                fragment = this@GenderWeightDialogFragment,
                flBannerAds = binding.frameBottomGenderWeightAds,
                show = bannerAdsGenderWeight,
                loadSuccess = {
                    binding.shimmerFrameLayout.adView.stopShimmer()
                    binding.shimmerFrameLayout.adView.isVisible = false
                },
                loadFailed = {
                    binding.shimmerFrameLayout.adView.stopShimmer()
                    binding.shimmerFrameLayout.adView.isVisible = false
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        adViewGenderWeight?.pause()
    }

    override fun onResume() {
        super.onResume()
        adViewGenderWeight?.resume()
    }

    override fun onDestroyView() {
        (activity as? DrinkActivity)?.showBottomBar()
        adViewGenderWeight?.destroy()
        super.onDestroyView()
    }
}

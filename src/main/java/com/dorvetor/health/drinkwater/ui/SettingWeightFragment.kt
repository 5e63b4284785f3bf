/*
 * Lets the user enter a body weight in kg or lbs and keeps it in AppPrefs.unitsSave, with lbs
 * converted back to kilograms before saving. On start, checkView fills the field from the stored
 * kilogram value, or with 60.0 kg when nothing is stored. The radio listeners convert the text
 * already in the field between units. Next and Skip check the range before saving and asking
 * MainActivity to move on. weightType is the shared state that saveValueWeightUser reads to decide
 * whether to convert, and the soft input mode captured in onAttach is restored in onDestroyView.
 */
package com.dorvetor.health.drinkwater.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.activity.MainActivity
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentSettingWeightBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingWeightFragment : BaseFragment<FragmentSettingWeightBinding>() {

    // 2 = kg, 3 = lbs
    private var weightType = 2
    /**
     * Holds the result of the previous layout pass, so hideSystemUI runs only when the keyboard
     * goes from shown to hidden, not on every layout.
     */
    private var isKeyboardVisible = false
    private var isSaveTypeKg = true
    /**
     * Captured in onAttach before this fragment switches the window to adjust-pan. It stays null
     * when no window is available, and then onDestroyView restores nothing.
     */
    private var originalSoftInputMode : Int? = null
    /**
     * Kept so onDestroyView can remove this same listener instance.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingWeightBinding {
        return FragmentSettingWeightBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        checkView()
        checkKeyboardVisibility()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        originalSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun checkView() {
        // With no saved model, the default of 60.0 kg is shown.
        if (AppPrefs.get().unitsSave == null){
            binding.tvNumberWeight.setText("60.0")
            binding.rbKgWeight.isChecked = true
            binding.rbIbsWeight.isChecked = false
        }else{
            val unitsSave: UnitsSaveModel? = AppPrefs.get().unitsSave
            if (unitsSave?.weight_type == 2){
                weightType = 2
                binding.rbKgWeight.isChecked = true
                binding.rbIbsWeight.isChecked = false
                // Stored values are always kilograms, so kg mode shows the value unchanged.
                binding.tvNumberWeight.setText("${AppPrefs.get().unitsSave?.weight_value}")

            }else{
                weightType = 3
                binding.rbKgWeight.isChecked = false
                binding.rbIbsWeight.isChecked = true
                // Converts for display: 60.0 kg gives 60.0 × 2.205 = 132.3 before toFixed(1).
                binding.tvNumberWeight.setText("${convertKgToIbs(AppPrefs.get().unitsSave?.weight_value)}")
            }
        }
    }
    /**
     * Drops a zero fraction: 60.0 gives "60", while 60.5 stays "60.5".
     */
    private fun trimDecimal(input: Double): String {
        return if (input % 1 == 0.0) {
            input.toInt().toString()
        } else {
            input.toString()
        }
    }

    private fun checkKeyboardVisibility() {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // The window's observer may still call this while this view is being torn down.
            if (view == null) return@OnGlobalLayoutListener
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.rootView.height
            // The height of the root view below the visible frame. With a screen height of 2000
            // and rect.bottom at 1200 it is 800, which is above 300 (15%), so the keyboard counts
            // as visible.
            val keypadHeight = screenHeight - rect.bottom
            val isKeyboardNowVisible = keypadHeight > screenHeight * 0.15 // giả sử keyboard chiếm hơn 15% chiều cao màn

            if (isKeyboardVisible && !isKeyboardNowVisible) {
                hideSystemUI()
            }

            isKeyboardVisible = isKeyboardNowVisible
        }
        globalLayoutListener = listener
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun initViewListener() {
        binding.imgBackStep.setOnClickListener {
            // Saves before popping so the entered weight is not lost on back.
            saveValueWeightUser()
            (activity as? MainActivity)?.supportFragmentManager?.popBackStack()
        }
        binding.rbKgWeight.setOnCheckedChangeListener { compoundButton: CompoundButton, checked: Boolean ->
            if (checked) {
                weightType = 2
                binding.rbKgWeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.rbIbsWeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tv_quest_first))
                // Converts only when the text parses as a number. Empty or invalid text is left as
                // it is.
                binding.tvNumberWeight.text.toString().toDoubleOrNull()?.let {
                    // Converts lbs to kg: 132.3 / 2.205 = 60.0.
                    binding.tvNumberWeight.setText(convertIbsToKg(it).toString())
                    // After setText, the cursor is moved to the end of the new text on the main
                    // thread.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            binding.tvNumberWeight.setSelection(binding.tvNumberWeight.text.length)
                        }
                    }
                }
                isSaveTypeKg = true
            }
        }
        binding.rbIbsWeight.setOnCheckedChangeListener { compoundButton: CompoundButton, checked: Boolean ->
            if (checked) {
                weightType = 3
                binding.rbKgWeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_tv_quest_first))
                binding.rbIbsWeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.tvNumberWeight.text.toString().toDoubleOrNull()?.let {
                    // Converts kg to lbs: 60.0 × 2.205 = 132.3.
                    binding.tvNumberWeight.setText(convertKgToIbs(it).toString())
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            binding.tvNumberWeight.setSelection(binding.tvNumberWeight.text.length)
                        }
                    }
                }
                isSaveTypeKg = false
            }
        }
        binding.btnNextStep.setOnClickListener {
            // Empty or unparsable text becomes 0.0, which fails the range check and shows the
            // toast.
            val weightNumber = binding.tvNumberWeight.text.toString().toDoubleOrNull() ?: 0.0
            if (binding.rbKgWeight.isChecked) {
                // Accepted kilograms run from 20.0 to 500.0, both ends included.
                if (weightNumber > 500.0 || weightNumber < 20.0){
                    context?.let {
                        Toast.makeText(it, getString(R.string.tv_weight_range_20_500Kg), Toast.LENGTH_SHORT).show()
                    }
                }else{
                    goToDetailSettingWorkOutFragment()
                }
            } else {
                // These limits are the kg limits converted: 20 × 2.205 = 44.1 and 500 × 2.205 =
                // 1102.5.
                if (weightNumber > 1102.5 || weightNumber < 44.1){
                    context?.let {
                        Toast.makeText(it, getString(R.string.tv_weight_range_44_1_1102_5Lbs), Toast.LENGTH_SHORT).show()
                    }
                }else{
                    goToDetailSettingWorkOutFragment()
                }
            }
        }

        // Uses the same validation as Next, but saves and opens the daily goal screen instead of
        // the workout step.
        binding.tvSkipTutorial.setOnClickListener {
            val weightNumber = binding.tvNumberWeight.text.toString().toDoubleOrNull() ?: 0.0
            if (binding.rbKgWeight.isChecked) {
                if (weightNumber > 500.0 || weightNumber < 20.0){
                    context?.let {
                        Toast.makeText(it, getString(R.string.tv_weight_range_20_500Kg), Toast.LENGTH_SHORT).show()
                    }
                }else{
                    saveValueWeightUser()
                    (activity as? MainActivity)?.createDailyGoalActivity()
                }
            } else {
                if (weightNumber > 1102.5 || weightNumber < 44.1){
                    context?.let {
                        Toast.makeText(it, getString(R.string.tv_weight_range_44_1_1102_5Lbs), Toast.LENGTH_SHORT).show()
                    }
                }else{
                    saveValueWeightUser()
                    (activity as? MainActivity)?.createDailyGoalActivity()
                }
            }
        }
    }
    private fun goToDetailSettingWorkOutFragment() {
        saveValueWeightUser()
        (activity as? MainActivity)?.goToDetailSettingWorkOutFragment()
    }

    private fun convertIbsToKg(input: Double?): Double? {
        // A null input gives null. Otherwise the quotient goes through toFixed(1) and is parsed
        // back to a Double.
        return (input?.div(2.205))?.toFixed(1)?.toDoubleOrNull()
    }

    private fun convertKgToIbs(input: Double?): Double? {
        return (input?.times(2.205))?.toFixed(1)?.toDoubleOrNull()
    }

    private fun saveValueWeightUser() {
        // Falls back to 60.0 when the text does not parse, whichever unit is selected.
        val numberWeight = binding.tvNumberWeight.text.toString().toDoubleOrNull()?.toFixed(1)?.toDoubleOrNull() ?: 60.0
        if (weightType == 2) {
            // copy on a null unitsSave yields null, so nothing is written when no UnitsSaveModel
            // exists yet.
            AppPrefs.get().unitsSave = AppPrefs.get().unitsSave?.copy(
                weight_value = numberWeight,
                weight_type = weightType
            )
        } else {
            // The lbs entry is stored as kilograms: 150.0 / 2.205 ≈ 68.03 before toFixed(1).
            val kgType = convertIbsToKg(numberWeight)
            AppPrefs.get().unitsSave = AppPrefs.get().unitsSave?.copy(
                weight_value = kgType ?: 60.0,
                weight_type = weightType
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving here keeps the entry when the user leaves the screen or the app without pressing
        // a button.
        saveValueWeightUser()
    }

    override fun onDestroyView() {
        // Removes the layout listener before the view goes away, then puts back the soft input
        // mode the window had before attach.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        originalSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        super.onDestroyView()
    }
}

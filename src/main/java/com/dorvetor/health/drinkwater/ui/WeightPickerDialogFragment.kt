/*
 * Shows a centered dialog with two number wheels, one for the whole part of a body weight and one
 * for a single decimal digit, in kilograms or pounds. newInstance puts the starting weight string
 * and unit type in the arguments. onCreate turns them into a range and starting positions held in
 * fields, and initView sets up the wheels from those fields. The change listeners keep the fields
 * in step with the wheels. The OK button joins the two parts as "whole.decimal" and hands the
 * result, with the unit flag, to the target fragment's onActivityResult.
 */
package com.dorvetor.health.drinkwater.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.LayoutWeightPickerDialogFragmentBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import java.util.Locale

class WeightPickerDialogFragment : BaseDialogFragment<LayoutWeightPickerDialogFragmentBinding>() {

    /**
     * Chooses the range, the defaults and the top-of-range decimal cap, and is returned with the
     * result.
     */
    private var isTypeKgWeight: Boolean = true
    /**
     * The raw starting weight, such as "72.5" or "72", or null when none was passed.
     */
    private var weightValue: String? = null

    private var minWeightValue: Int? = null
    private var maxWeightValue: Int? = null
    /**
     * Whole and decimal parts of the current selection: onCreate seeds them, the listeners update
     * them and callBackData reads them.
     */
    private var firstWeightValue: Int? = null
    private var secondWeightValue: Int? = null

    companion object {

        private const val WEIGHT_TYPE = "weight_type"
        private const val WEIGHT_VALUE = "weight_value"
        private const val TYPE_UNITS_CHANGE = "type_units_change"

        /**
         * When weightType is null no int is stored, so onCreate falls back to its default of 2,
         * which means kilograms.
         */
        fun newInstance(weightValue: String?, weightType: Int?): WeightPickerDialogFragment {
            return WeightPickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(WEIGHT_VALUE, weightValue)
                    weightType?.let { putInt(WEIGHT_TYPE, it) }
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LayoutWeightPickerDialogFragmentBinding {
        return LayoutWeightPickerDialogFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            // Weight type 2 stands for kilograms
            isTypeKgWeight = bundle.getInt(WEIGHT_TYPE, 2) == 2
            weightValue = bundle.getString(WEIGHT_VALUE)
        }

        val weight = weightValue
        // Each part is parsed on its own. In kilograms, "72.5" gives 72 and 5, "72.x" gives 72 and
        // 0, and "x.5" gives 60 and 5. Pounds falls back to 132 and 3 instead.
        if (weight != null && weight.contains(".")) {
            val split = weightValue?.split(".")
            val firstValue = split?.getOrNull(0)
            val secondValue = split?.getOrNull(1)

            if (isTypeKgWeight) {
                minWeightValue = 20
                maxWeightValue = 230
                firstWeightValue = firstValue?.toIntOrNull() ?: 60
                secondWeightValue = secondValue?.toIntOrNull() ?: 0
            } else {
                minWeightValue = 44
                maxWeightValue = 507
                firstWeightValue = firstValue?.toIntOrNull() ?: 132
                secondWeightValue = secondValue?.toIntOrNull() ?: 3
            }
        } else {
            // No value or a whole number: use it as the integer part, or the default
            if (isTypeKgWeight) {
                minWeightValue = 20
                maxWeightValue = 230
                // A whole-number string such as "72" becomes 72. Null or non-numeric text gives
                // the unit's default, and the decimal starts at 0.
                firstWeightValue = weightValue?.toIntOrNull() ?: 60
                secondWeightValue = 0
            } else {
                minWeightValue = 44
                maxWeightValue = 507
                firstWeightValue = weightValue?.toIntOrNull() ?: 132
                secondWeightValue = 0
            }
        }
    }

    private fun numberSeparation(numberWeight: String): Pair<Int, Int> {
        val splitNumber = numberWeight.split(".")
        return splitNumber[0].toInt() to splitNumber[1].toInt()
    }

    override fun onResume() {
        // Sizing happens here so the window is 85% of the display width, with its height wrapping
        // the content. For example, a 1080 px wide display gives 918 px. The transparent
        // background leaves only the layout's own drawing visible.
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displaySize = Point()
        @Suppress("DEPRECATION")
        window.windowManager.defaultDisplay.getSize(displaySize)
        window.setLayout((displaySize.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun initView() {
        initWeightPicker()
    }

    private fun initWeightPicker() {
        // Labels are zero-padded to two digits in the English locale, so 5 shows as "05" while 120
        // stays "120". The first wheel gets one label per whole unit from min to max.
        val firstValue = generateFormattedValues(
            minValue = minWeightValue ?: 20,
            maxValue = maxWeightValue ?: 230,
        )
        val secondValue = generateFormattedValues(minValue = 0, maxValue = 9)

        binding.firstNumberWeight.apply {
            // Picker values are the weights themselves, so the range ends at min + count - 1
            maxValue = (minWeightValue ?: 20) + firstValue.size - 1
            minValue = minWeightValue ?: 20
            // The picker value is the weight itself and the label shown is at value minus min. For
            // example, 72 kg shows the label at index 52.
            value = firstWeightValue ?: 60
            displayedValues = firstValue
        }

        binding.secondNumberWeight.apply {
            minValue = 0
            // The decimal wheel covers a single digit, 0 to 9, capped at the top of the range.
            maxValue = when {
                // At the top of the kilogram range only .0 remains, so 230.0 is the highest
                // weight. In pounds the highest is 507.1.
                isTypeKgWeight && firstWeightValue == 230 -> 0
                !isTypeKgWeight && firstWeightValue == 507 -> 1
                else -> secondValue.size - 1
            }
            value = secondWeightValue ?: 0
            // Read back after assigning, so the field matches what the picker actually holds under
            // its new range.
            secondWeightValue = value
            displayedValues = secondValue
        }

        with(binding.firstNumberWeight) {
            val dividerColor = ContextCompat.getColor(requireContext(), R.color.blue_weight)

            // Both wheels get the same styling. Wrapping lets a scroll past max continue from min.
            setDividerColor(dividerColor)
            setFadingEdgeEnabled(true)
            setScrollerEnabled(true)
            setWrapSelectorWheel(true)
            setAccessibilityDescriptionEnabled(true)
        }

        with(binding.secondNumberWeight) {
            val dividerColor = ContextCompat.getColor(requireContext(), R.color.blue_weight)

            setDividerColor(dividerColor)
            setFadingEdgeEnabled(true)
            setScrollerEnabled(true)
            setWrapSelectorWheel(true)
            setAccessibilityDescriptionEnabled(true)
        }
    }

    private fun generateFormattedValues(minValue: Int, maxValue: Int): Array<String> {
        return (minValue..maxValue).map { value ->
            String.format(Locale.ENGLISH, "%02d", value)
        }.toTypedArray()
    }

    override fun initViewListener() {
        // Reaching the top of the range narrows the decimal wheel to 0 in kilograms or 0 to 1 in
        // pounds; any other whole value restores 0 to 9. For example, moving from 229.7 to 230 kg
        // leaves a decimal of at most 0.
        binding.firstNumberWeight.setOnValueChangedListener { _, _, newVal ->
            if (isTypeKgWeight) {
                if (newVal == 230) {
                    binding.secondNumberWeight.maxValue = 0
                } else {
                    binding.secondNumberWeight.maxValue = 9
                }
            } else {
                if (newVal == 507) {
                    binding.secondNumberWeight.maxValue = 1
                } else {
                    binding.secondNumberWeight.maxValue = 9
                }
            }

            // Lowering maxValue moves the decimal wheel without calling its listener.
            secondWeightValue = binding.secondNumberWeight.value
            firstWeightValue = newVal
        }

        // Only a user scroll of the decimal wheel reaches this path; changes to its range are
        // picked up by the whole-part listener instead.
        binding.secondNumberWeight.setOnValueChangedListener { _, _, newVal ->
            secondWeightValue = newVal
        }

        // Cancel closes the dialog without calling the target, so the caller gets no result.
        binding.tvCancelWeightPicker.setOnClickListener {
            dismiss()
        }

        binding.tvOkWeightPicker.setOnClickListener {
            callBackData()
        }
    }

    private fun convertIbsToKg(value: Double?): Double? = (value?.div(2.205))?.toFixed(1)?.toDoubleOrNull()

    private fun convertKgToIbs(value: Double?): Double? = (value?.times(2.205))?.toFixed(1)?.toDoubleOrNull()

    private fun callBackData() {
        // Built from the fields, so 72 and 5 give "72.5", with no padding, unlike the wheel
        // labels.
        val result = "$firstWeightValue.$secondWeightValue"
        Intent().apply {
            putExtra("key_weight", result)
            putExtra("key_save_choose_type_kg", isTypeKgWeight)
            // Delivered with RESULT_OK and the request code the target was registered with.
            // Without a target fragment nothing is delivered, but the dialog still closes.
            targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                this
            )
        }
        dismiss()
    }
}

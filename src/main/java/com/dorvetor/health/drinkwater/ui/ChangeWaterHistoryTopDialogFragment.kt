/*
 * Shows a dialog that edits or deletes one water-intake history entry, which arrives as a
 * Parcelable argument built by newInstance. initView reads the entry and shows its amount, either
 * as stored in ml or converted to fl oz according to AppPrefs, and its time as HH:mm. The
 * listeners turn the save button on or off by an amount range, let the user pick a new time and,
 * for an entry dated today, refuse a time later than now. Edits are written into the same model
 * object and returned under "water_drink_history_key", deletes under "delete_history_top_key",
 * both through parentFragmentManager.setFragmentResult, and then the dialog dismisses itself.
 */
package com.dorvetor.health.drinkwater.ui

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogChangeWaterHistoryTopBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.utils.DialogUtil
import java.util.Calendar

class ChangeWaterHistoryTopDialogFragment :
    BaseDialogFragment<FragmentDialogChangeWaterHistoryTopBinding>() {

    /**
     * The entry being edited. It is null when no argument was set; then the amount and time views
     * keep their layout values and the result bundles carry null.
     */
    private var waterConsumptionModel: WaterConsumptionModel? = null

    companion object {
        private const val WATER_CONSUMPTION_MODEL_DRINK = "WATER_CONSUMPTION_MODEL_DRINK"

        fun newInstance(waterConsumptionModel: WaterConsumptionModel): ChangeWaterHistoryTopDialogFragment {
            val fragment = ChangeWaterHistoryTopDialogFragment()
            val args = Bundle()
            // The literal matches WATER_CONSUMPTION_MODEL_DRINK, so initView reads the entry back
            // under the same key.
            args.putParcelable("WATER_CONSUMPTION_MODEL_DRINK", waterConsumptionModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            // The typed getParcelable overload exists only from API 33, so older devices use the
            // untyped form.
            waterConsumptionModel = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(
                    WATER_CONSUMPTION_MODEL_DRINK,
                    WaterConsumptionModel::class.java
                )
            } else {
                it.getParcelable(WATER_CONSUMPTION_MODEL_DRINK)
            }
        }

        // The input type is set before the amount text is filled in, so fl oz values with a
        // decimal point are accepted.
        setInputType(AppPrefs.get().isWaterTypeUnitFlOz)

        val formattedTimer =
            DateUtil.getCurrentDateFormatted(Calendar.getInstance().time, "HH:mm")

        // The stored amount is in ml. For example, 250 ml times 0.034 gives 8.5 fl oz.
        waterConsumptionModel?.let {
            binding.edtValueWaterDrinkHistory.setText(
                if (AppPrefs.get().isWaterTypeUnitFlOz) {
                    binding.typeWaterSetting.text = "fl oz"
                    // ml -> fl oz, falling back to 5.0 when the amount can't be parsed
                    (it.drinkAmount.toDoubleOrNull()?.times(0.034)?.toFixed(1)
                        ?.toDoubleOrNull() ?: 5.0).toString()
                } else {
                    binding.typeWaterSetting.text = "ml"
                    AppUtil.removeLeadingZeros(it.drinkAmount)
                }
            )


            // `?.isNotEmpty()` yields a Boolean?, hence the `== true` check. An empty or null
            // timer, or a conversion that returns null, shows the current time instead.
            binding.tvTimerDrinkHistory.text =
                waterConsumptionModel?.drinkTimer?.isNotEmpty().let {
                    if (it == true) waterConsumptionModel?.drinkTimer?.let { timer ->
                        DateUtil.convertTimeFormat("yyyy-MM-dd HH:mm", "HH:mm", timer)
                    } ?: formattedTimer else formattedTimer
                }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogChangeWaterHistoryTopBinding {
        return FragmentDialogChangeWaterHistoryTopBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        // The window is sized here to 85% of the display width before super.onResume, so a display
        // 1080 px wide gives a dialog 918 px wide.
        dialog?.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            setLayout((0.85 * size.x).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }

        super.onResume()
    }

    private fun setInputType(isWaterUnitFlOz: Boolean) {
        // In ml only whole numbers can be typed, while fl oz also allows a decimal point.
        if (isWaterUnitFlOz.not()) {
            binding.edtValueWaterDrinkHistory.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.edtValueWaterDrinkHistory.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    override fun initViewListener() {
        binding.btnSaveChangeDrinkHistory.setOnClickListener {
            // dayId is compared with today's date in DateUtil's default format. Only entries from
            // today need the check against a future time, and entries from other days save at
            // once.
            if (DateUtil.getCurrentDateFormatted(Calendar.getInstance().time) == waterConsumptionModel?.dayId) {
                DateUtil.getCurrentDateFormatted(
                    Calendar.getInstance().time,
                    "HH:mm"
                ).let { currencyTime ->
                    checkInvalidTime(currencyTime)
                }
            } else {
                callBackData()
            }
        }

        binding.tvTimerDrinkHistory.setOnClickListener {
            // This expects the text to be in HH:mm form. A part that is not a number reaches the
            // picker as null.
            val hourTimer = binding.tvTimerDrinkHistory.text.toString().split(":")[0]
            val minuteTimer = binding.tvTimerDrinkHistory.text.toString().split(":")[1]

            DialogUtil.showSnapTimePickerDialog(
                context = requireContext(),
                inflater = LayoutInflater.from(requireContext()),
                title = R.string.tv_edit_timer,
                hourSet = hourTimer.toIntOrNull(),
                minuteSet = minuteTimer.toIntOrNull()
            ) {
                onTimePicked(it.first, it.second)
            }
        }

        // The delete icon swaps the edit panel for a confirmation panel inside the same dialog.
        binding.imgDeleteDrinkHistoryTop.setOnClickListener {
            binding.bgClEditDrinkHistory.visibility = View.GONE
            binding.bgClDeleteDrinkHistory.visibility = View.VISIBLE
        }

        binding.btnCancelDeleteHistory.setOnClickListener {
            dismiss()
        }

        binding.btnDeleteHistory.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("water_drink_history_delete", waterConsumptionModel)
            parentFragmentManager.setFragmentResult("delete_history_top_key", bundle)
            dismiss()
        }

        binding.edtValueWaterDrinkHistory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The limits are the same in both units: 50 ml times 0.034 is 1.7 fl oz and 1500 ml is
            // 51.0 fl oz, with both ends allowed. Empty text turns save off, and text that does
            // not parse leaves the button as it was.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    s.toString().toDoubleOrNull()?.let {
                        if (AppPrefs.get().isWaterTypeUnitFlOz) {
                            binding.btnSaveChangeDrinkHistory.isEnabled = (it < 1.7).not() && (it > 51.0).not()
                        } else {
                            binding.btnSaveChangeDrinkHistory.isEnabled = (it < 50.0).not() && (it > 1500.0).not()
                        }
                    }
                } else {
                    binding.btnSaveChangeDrinkHistory.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Values are padded to two digits, so 7 and 5 become "07" and "05". The regex turns away
     * anything that is not exactly two digits, such as "-5" or "123".
     */
    private fun onTimePicked(selectedHour: Int, selectedMinute: Int) {
        val formattedHour = selectedHour.toString().padStart(2, '0')
        val formattedMinute = selectedMinute.toString().padStart(2, '0')
        if (formattedHour.matches(Regex("\\d{2}")) && formattedMinute.matches(Regex("\\d{2}"))) {
            binding.tvTimerDrinkHistory.text = String.format(
                getString(R.string.selected_time_format, formattedHour, formattedMinute)
            )
        } else {
            Log.e("TimePicker", "Invalid time format: $formattedHour:$formattedMinute")
        }
    }

    /**
     * The hour and minute parts are compared as strings, which orders correctly only because both
     * are zero-padded to two digits. For example, if it is now 14:30, then 14:45 is refused
     * because "45" > "30", and 15:00 is refused because "15" > "14".
     */
    private fun checkInvalidTime(currencyTime: String) {
        val timerChangeDrink = binding.tvTimerDrinkHistory.text
        val currencyTimeArray = currencyTime.split(":")
        val timerChangeDrinkArr = timerChangeDrink.split(":")
        // Reject a time later than now
        if ((timerChangeDrinkArr[0] == currencyTimeArray[0] && timerChangeDrinkArr[1] > currencyTimeArray[1] ||
                    timerChangeDrinkArr[0] > currencyTimeArray[0])
        ) {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.tv_timer_edit_fail_new),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            callBackData()
        }
    }

    /**
     * A fl oz entry is turned back into ml by dividing by 0.034, so 8.5 gives 250. If the text
     * does not parse, the old amount is kept, and empty text leaves the amount unchanged.
     */
    private fun callBackData() {
        if (binding.edtValueWaterDrinkHistory.text.toString().isNotEmpty()) {
            waterConsumptionModel?.let {
                it.drinkAmount =
                    if (AppPrefs.get().isWaterTypeUnitFlOz) (binding.edtValueWaterDrinkHistory.text.toString()
                        .toDoubleOrNull()?.div(0.034)
                        ?.toFixed(0) ?: it.drinkAmount).toString() else AppUtil.removeLeadingZeros(binding.edtValueWaterDrinkHistory.text.toString())
            }
        }

        waterConsumptionModel?.let {
            // The time is stored again as "dayId HH:mm", the same "yyyy-MM-dd HH:mm" pattern that
            // initView reads.
            it.drinkTimer = "${it.dayId} ${binding.tvTimerDrinkHistory.text}"
        }

        val bundle = Bundle()
        bundle.putParcelable("water_drink_history_change", waterConsumptionModel)
        parentFragmentManager.setFragmentResult("water_drink_history_key", bundle)
        dismiss()
    }
}

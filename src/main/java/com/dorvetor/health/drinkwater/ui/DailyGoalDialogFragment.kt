/*
 * Shows a dialog for editing the daily water goal, either today's goal kept in AppPrefs or the
 * goal of another day passed in through the arguments. onCreate reads the prefs and the arguments.
 * initView fills the input with the goal in ml or in fl oz. A text watcher enables saving only
 * inside a fixed range. Saving either updates the other day through the view model or writes the
 * prefs and posts a fragment result. Values in fl oz become the stored number by dividing by
 * 0.034, and go back by multiplying.
 */
package com.dorvetor.health.drinkwater.ui

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogDailyGoalBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.viewmodel.DailyGoalDialogViewModel
import java.util.Calendar

class DailyGoalDialogFragment : BaseDialogFragment<FragmentDialogDailyGoalBinding>() {

    private val dailyGoalDialogViewModel: DailyGoalDialogViewModel by viewModels()

    private var unitsSave : UnitsSaveModel? = null
    private var valueDailyGoalRecommend: String?= null
    /**
     * Stays null when there are no arguments. When it is set and differs from today's formatted
     * date, every method runs in other-day mode instead of editing today's goal.
     */
    private var dayIdChangeDailyGoal: String ?= null
    private var valueLastDailyGoal: String ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unitsSave = AppPrefs.get().unitsSave
        valueDailyGoalRecommend = AppPrefs.get().valueDailyGoal
        arguments?.let { args ->
            dayIdChangeDailyGoal = args.getString(DAY_ID_CHANGE_DAILY_GOAL)
            // Falls back to "1980" only when the key is absent from the arguments.
            valueLastDailyGoal = args.getString(VALUE_LAST_DAILY_GOAL, "1980")
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogDailyGoalBinding {
        return FragmentDialogDailyGoalBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        // Sizes the window before super.onResume. The width is 85% of the display, so a 1080 px
        // screen gives 918 px, and the height wraps the content.
        dialog?.window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val point = Point()
            val display = this.windowManager.defaultDisplay
            display.getSize(point)
            val width = (point.x * 0.85).toInt()
            this.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    override fun initView() {
        setInputType(isWaterUnitFlOz = AppPrefs.get().isWaterTypeUnitFlOz)
        val dateToday = Calendar.getInstance().time
        val dateTodayStr = DateUtil.getCurrentDateFormatted(dateToday)
        // In other-day mode the value comes from the arguments; otherwise it is the goal stored in
        // prefs.
        val value = if (dayIdChangeDailyGoal != null && dayIdChangeDailyGoal!= dateTodayStr)
            valueLastDailyGoal else valueDailyGoalRecommend

        if (unitsSave?.water_type == 0) {
            binding.edtValueDialogDailyGoal.setText(removeLeadingZeros(value ?: "1980"))
            binding.tvUnitTypeDialogDailyGoal.text = "ml"
        } else {

            // The other-day value is only rounded to one decimal, not converted, while today's
            // stored value is converted, so "2000" shows as 68.0. If parsing fails the field shows
            // 67.0.
            if (dayIdChangeDailyGoal != null && dayIdChangeDailyGoal!= dateTodayStr){
                binding.edtValueDialogDailyGoal.setText(
                    (value.toString().toDoubleOrNull()?.let { toFixed(it, 1) }?.toDoubleOrNull() ?: 67.00).toString()
                )
            } else {
                val value2 = value.toString().toDoubleOrNull()
                binding.edtValueDialogDailyGoal.setText(
                    (value2?.let { toFixed(it * 0.034, 1) }?.toDoubleOrNull() ?: 67.00).toString()
                )
            }


            binding.tvUnitTypeDialogDailyGoal.text = "fl oz"
        }
    }

    /**
     * Only fl oz allows a decimal point, because ml values are whole numbers.
     */
    private fun setInputType(isWaterUnitFlOz: Boolean) {
        if (!isWaterUnitFlOz) {
            binding.edtValueDialogDailyGoal.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.edtValueDialogDailyGoal.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    override fun initViewListener() {
        // Today's date is taken once, when the listeners are set, and every click compares against
        // it.
        val dateToday = Calendar.getInstance().time
        val dateTodayStr = DateUtil.getCurrentDateFormatted(dateToday)

        binding.btnSaveDailyGoal.setOnClickListener {
            if (dayIdChangeDailyGoal != null && dayIdChangeDailyGoal!= dateTodayStr){
                val valueString = binding.edtValueDialogDailyGoal.text.toString()
                var noValue = 1980
                if (AppPrefs.get().isWaterTypeUnitFlOz) {
                    val valueDouble = valueString.toDoubleOrNull()
                    // Converts fl oz back to the stored number, so 68.0 / 0.034 gives "2000",
                    // which becomes 2000. Text that does not parse falls back to 1980.
                    noValue = valueDouble?.let { toFixed(it / 0.034, 0) }?.toIntOrNull() ?: 1980
                } else {
                    noValue = removeLeadingZeros(valueString).toIntOrNull() ?: 1980
                }

              dayIdChangeDailyGoal?.let { dateId ->
                  dailyGoalDialogViewModel.updateDailyGoal(noValue, dateId)
              }
                dismiss()
            } else {
                callBackData()
            }
        }

        binding.edtValueDialogDailyGoal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The fl oz range 3.4 to 340 matches the ml range 100 to 10000 after dividing by
            // 0.034. Text that does not parse, such as ".", leaves the button as it was, and empty
            // text disables it.
            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                if (value != null && value.isNotEmpty()) {
                    val valueInt = value.toString().toDoubleOrNull()
                    if (valueInt != null) {
                        if (AppPrefs.get().isWaterTypeUnitFlOz) {
                            binding.btnSaveDailyGoal.isEnabled = !(valueInt < 3.4 || valueInt > 340)
                        } else {
                            binding.btnSaveDailyGoal.isEnabled = !(valueInt < 100 || valueInt > 10000)
                        }
                    }
                } else {
                    binding.btnSaveDailyGoal.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    /**
     * "0075" becomes "75", and "000" becomes "0" rather than an empty string, which would fail
     * toIntOrNull.
     */
    private fun removeLeadingZeros(number: String): String {
        var numberTrim = number.trimStart('0')
        return if (numberTrim.isEmpty()) "0" else numberTrim // Trả về "0" nếu toàn bộ là số 0
    }

    /**
     * Drops a zero fraction, so 5.0 gives "5" and 5.5 stays "5.5".
     */
    private fun trimDecimal(input: Double): String {
        return if (input % 1 == 0.0) {
            input.toInt().toString()  // Nếu không có phần thập phân, chuyển thành Int
        } else {
            input.toString()
        }
    }


    private fun callBackData() {
        val value = binding.edtValueDialogDailyGoal.text.toString()
        var str = value
        val bundle = Bundle()

        // For fl oz, 68.0 is stored as "2000". Input that does not parse is stored as "1980".
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            val valueDouble = value.toDoubleOrNull()
            val valueInt = valueDouble?.let { toFixed(it / 0.034, 0)?.toIntOrNull() }
            str = if (value != null && valueInt != null) {
                valueInt.toString()
            }else {
                "1980"
            }
        } else {
            str = removeLeadingZeros(str)
        }

        AppPrefs.get().valueDailyGoal = str
        // The result carries the text as typed, in the unit shown, while the prefs receive the
        // converted number.
        bundle.putString("water_daily_goal", value)
        parentFragmentManager.setFragmentResult("water_daily_goal_key", bundle)
        dismiss()
    }

    companion object {
        private const val DAY_ID_CHANGE_DAILY_GOAL = "DAY_ID_CHANGE_DAILY_GOAL"
        private const val VALUE_LAST_DAILY_GOAL = "VALUE_LAST_DAILY_GOAL"

        /**
         * Always puts both arguments. Other-day mode therefore depends only on whether the given
         * day id differs from today's formatted date.
         */
        fun newInstance(dayIdChangeDailyGoal: String, valueLastDailyGoal: String): DailyGoalDialogFragment {
            val fragment = DailyGoalDialogFragment()
            val args = Bundle()
            args.putString(DAY_ID_CHANGE_DAILY_GOAL, dayIdChangeDailyGoal)
            args.putString(VALUE_LAST_DAILY_GOAL, valueLastDailyGoal)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a centred dialog for adding or editing one drink entry. The caller passes a list of cup
 * types, the entry and an add-or-edit flag through newInstance, and onCreate reads them back from
 * the arguments. initView highlights the pre-selected cup, fills the amount and time fields, and
 * chooses litres or millilitres from AppPrefs. The cup buttons, the plus and minus steppers and a
 * text watcher keep the amount in range and enable OK only for valid values. On OK, callBackData
 * writes the cup index, amount in millilitres and time into the entry, returns it to the target
 * fragment and dismisses.
 */
package com.dorvetor.health.drinkwater.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogEditDrinkHistoryBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.ListTypeCupsWaterModel
import com.dorvetor.health.drinkwater.model.TypeCupsWaterSave
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.utils.DialogUtil

import java.util.Calendar

class EditDrinkHistoryDialogFragment : BaseDialogFragment<FragmentDialogEditDrinkHistoryBinding>() {

    /**
     * Cup types in the same order as the six image views; it is changed in place when a clamped
     * amount is written back to the selected cup.
     */
    private var listTypeWaterCupsModel: ListTypeCupsWaterModel? = null
    private var waterConsumptionModel: WaterConsumptionModel? = null

    /**
     * Set in initView before any cup is selected, because checkTypeWaterCups reads it to mark
     * exactly one view as activated.
     */
    private lateinit var listViewTypeWaterCups: List<View>
    private var isEditDrinkHistory = false
    private var isEditOrAddDrinkToday: Boolean = false
    /**
     * Index of the selected cup, 0 until one is chosen; callBackData stores it as the entry's
     * drinkType.
     */
    private var positionChangeValue: Int = 0

    companion object {
        const val LIST_TYPE_CUPS_WATER_MODEL = "list_type_cups_water_model"
        const val WATER_CONSUMPTION_MODEL = "water_consumption_model"
        const val IS_EDIT_DRINK_HISTORY = "is_edit_drink_history"

        /**
         * Packs both models as parcelables with the edit flag; onCreate reads them back under the
         * same keys.
         */
        fun newInstance(
            listTypeCupsWaterModel: ListTypeCupsWaterModel,
            waterConsumptionModel: WaterConsumptionModel,
            isEditDrinkHistory: Boolean
        ) =
            EditDrinkHistoryDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(LIST_TYPE_CUPS_WATER_MODEL, listTypeCupsWaterModel)
                    putParcelable(WATER_CONSUMPTION_MODEL, waterConsumptionModel)
                    putBoolean(IS_EDIT_DRINK_HISTORY, isEditDrinkHistory)
                }
            }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentDialogEditDrinkHistoryBinding {
        return FragmentDialogEditDrinkHistoryBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the class-typed getParcelable is used; older releases only have the
            // untyped overload.
            if (Build.VERSION.SDK_INT >= 33) {
                listTypeWaterCupsModel =
                    it.getParcelable(
                        LIST_TYPE_CUPS_WATER_MODEL,
                        ListTypeCupsWaterModel::class.java
                    )
                waterConsumptionModel =
                    it.getParcelable(WATER_CONSUMPTION_MODEL, WaterConsumptionModel::class.java)
            } else {
                listTypeWaterCupsModel =
                    it.getParcelable(LIST_TYPE_CUPS_WATER_MODEL)
                waterConsumptionModel =
                    it.getParcelable(WATER_CONSUMPTION_MODEL)
            }
            isEditDrinkHistory = it.getBoolean(IS_EDIT_DRINK_HISTORY)
        }
    }

    /**
     * Sizes the window on every resume: 85% of the screen width, content height, centred, with a
     * transparent background so only the layout's own drawing shows. The !! throws if the fragment
     * has no dialog.
     */
    override fun onResume() {
        val window: Window = dialog?.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val size = Point()
        val display = window.windowManager.defaultDisplay
        display.getSize(size)
        // For example, a 1080-pixel-wide display gives a 918-pixel-wide dialog.
        val width = (size.x * 0.85).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun initView() {

        context?.let {
            when (isEditDrinkHistory) {
                true -> {
                    binding.tvDialogAddOrEditDrink.text = it.getString(R.string.tv_edit_drink)
                }
                else -> {
                    binding.tvDialogAddOrEditDrink.text = it.getString(R.string.tv_add_drink)
                }
            }
        }

        // The order here is the cup index: view i matches listTypeCupsWater[i], the fixed
        // positions 0 to 5 in the click listeners and the stored drinkType.
        val listViewTypeWaterCups = listOf(
            binding.imgChooseTeaDrinkDialog,
            binding.imgChooseCocaDrinkDialog,
            binding.imgChooseCafeDrinkDialog,
            binding.imgChooseMilkTeaDrinkDialog,
            binding.imgChooseWaterBottlesDrinkDialog,
            binding.imgChooseWaterContainerDrinkDialog,
        )

        this.listViewTypeWaterCups = listViewTypeWaterCups

        // Only a cup flagged isSelected is applied; if several are flagged, the last one wins,
        // because each call clears the others' activated state.
        listTypeWaterCupsModel?.listTypeCupsWater?.forEachIndexed { index, typeCupsWaterSave ->
            if (typeCupsWaterSave.isSelected)
                checkTypeWaterCups(
                    viewCups = listViewTypeWaterCups[index],
                    position = index,
                    typeCupsWaterSave = typeCupsWaterSave
                )
        }

        val strCurrentDateTimeFormatted = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time, "HH:mm")
        // A stored time in "yyyy-MM-dd HH:mm" form is cut down to "HH:mm"; a null or empty value
        // falls back to the current time.
        binding.tvTimerDrinkWaterIntakeEntry.text = waterConsumptionModel?.drinkTimer?.takeIf { it.isNotEmpty() }?.let {
            DateUtil.convertTimeFormat("yyyy-MM-dd HH:mm", "HH:mm", it)
        } ?: strCurrentDateTimeFormatted

        // The true branch of isWaterTypeUnitFlOz works in litres, shown with "L", and the false
        // branch in millilitres; the stored values stay in millilitres in both cases.
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            binding.tvRangeValueWaterCupsDialog.text = requireContext().getString(R.string.tv_water_intake_range_0_0_5l_1_5l)
            binding.tvTypeUnitWaterDrinkHistory.text = "L"
        } else {
            binding.tvRangeValueWaterCupsDialog.text = requireContext().getString(R.string.tv_water_intake_range_50ml_1500ml)
            binding.tvTypeUnitWaterDrinkHistory.text = "ml"
        }

    }

    /**
     * Marks the cup as selected, remembers its index and loads its saved amount into the amount
     * field.
     */
    private fun checkTypeWaterCups(viewCups: View, position: Int, typeCupsWaterSave: TypeCupsWaterSave?) {
        listViewTypeWaterCups.forEach {
            it.isActivated = it == viewCups
        }

        positionChangeValue = position

        // In litre mode the millilitre value is divided by 1000, so 250 is shown as 0.25 after
        // toFixed(2).
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            binding.edtNumberValueWaterCupsDialog.setText(typeCupsWaterSave?.valueWater.toString().toDoubleOrNull()?.div(1000)?.toFixed(2))
        } else {
            binding.edtNumberValueWaterCupsDialog.setText(typeCupsWaterSave?.valueWater.toString())
        }

        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            // Decimal input is allowed only in litre mode; millilitre entry accepts whole numbers
            // only.
            binding.edtNumberValueWaterCupsDialog.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            binding.edtNumberValueWaterCupsDialog.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Pads both parts to two digits, so 9 and 5 become "09" and "05"; checkInvalidTime relies on
     * this fixed width when it compares strings.
     */
    private fun onTimePicked(
        selectedHour: Int,
        selectedMinute: Int
    ) {
        val strHour = selectedHour.toString().padStart(2, '0')
        val strMinute = selectedMinute.toString().padStart(2, '0')

        binding.tvTimerDrinkWaterIntakeEntry.text =
            String.format(getString(R.string.selected_time_format, strHour, strMinute))
    }

    override fun initViewListener() {
        binding.tvTimerDrinkWaterIntakeEntry.setOnSingleClickListener {
            // The field is expected to hold "HH:mm"; toIntOrNull passes null to the picker when a
            // part is not a number.
            val currentHour = binding.tvTimerDrinkWaterIntakeEntry.text.toString().split(":")[0]
            val currentMinute = binding.tvTimerDrinkWaterIntakeEntry.text.toString().split(":")[1]

            DialogUtil.showSnapTimePickerDialog(
                context = requireContext(),
                inflater = LayoutInflater.from(requireContext()),
                title = R.string.tv_edit_timer,
                hourSet = currentHour.toIntOrNull(),
                minuteSet = currentMinute.toIntOrNull()
            ) { selectValue ->
                onTimePicked(selectValue.first, selectValue.second)
            }
        }

        // Each cup listener passes a fixed index; get(i) throws if the cup list has fewer than i+1
        // entries.
        binding.imgChooseTeaDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                viewCups = binding.imgChooseTeaDrinkDialog,
                position = 0,
                typeCupsWaterSave = listTypeWaterCupsModel?.listTypeCupsWater?.get(0)
            )
        }

        binding.imgChooseCocaDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                viewCups = binding.imgChooseCocaDrinkDialog,
                position = 1,
                typeCupsWaterSave = listTypeWaterCupsModel?.listTypeCupsWater?.get(1)
            )
        }

        binding.imgChooseCafeDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                viewCups = binding.imgChooseCafeDrinkDialog,
                position = 2,
                typeCupsWaterSave = listTypeWaterCupsModel?.listTypeCupsWater?.get(2)
            )
        }

        binding.imgChooseMilkTeaDrinkDialog.setOnClickListener {

            checkTypeWaterCups(
                viewCups = binding.imgChooseMilkTeaDrinkDialog,
                position = 3,
                typeCupsWaterSave = listTypeWaterCupsModel?.listTypeCupsWater?.get(3)
            )
        }

        binding.imgChooseWaterBottlesDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                viewCups = binding.imgChooseWaterBottlesDrinkDialog,
                position = 4,
                typeCupsWaterSave = listTypeWaterCupsModel?.listTypeCupsWater?.get(4)
            )
        }

        binding.imgChooseWaterContainerDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                viewCups = binding.imgChooseWaterContainerDrinkDialog,
                position = 5,
                typeCupsWaterSave = listTypeWaterCupsModel?.listTypeCupsWater?.get(5)
            )
        }

        binding.imgTextCancelDialog.setOnClickListener {
            dismiss()
        }

        // The future-time check applies only when the entry's dayId equals today's date in
        // DateUtil's default format; entries on other days are saved with any time.
        binding.imgTextOkDialog.setOnClickListener {
            val currentTimeStamp = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
            if (currentTimeStamp == waterConsumptionModel?.dayId) {
                val strCurrentDateTimeFormatted = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time, "HH:mm")
                checkInvalidTime(strCurrentDateTimeFormatted)
            } else {
                callBackData()
            }
        }

        // The amount steps down by 0.1 L or 100 ml and stops at 0.05 L or 50 ml; text that does
        // not parse leaves the field unchanged.
        binding.imgIconSubtraction.setOnClickListener {
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                // For example, 0.12 minus 0.1 gives 0.02, which is below 0.05, so the field
                // becomes "0.05".
                val valueNewWater = binding.edtNumberValueWaterCupsDialog.text.toString().toDoubleOrNull()?.minus(0.1)?.toFixed(2)
                valueNewWater?.toDoubleOrNull()?.let {
                    if (it < 0.05) {
                        binding.edtNumberValueWaterCupsDialog.setText("0.05")
                    } else {
                        binding.edtNumberValueWaterCupsDialog.setText(valueNewWater)
                    }
                }
            } else {
                // A non-numeric field gives the string "null", which fails toIntOrNull, so nothing
                // is set. For example, 120 becomes 20 and is raised to 50.
                val valueNewWater = binding.edtNumberValueWaterCupsDialog.text.toString().toIntOrNull()?.minus(100).toString()
                valueNewWater.toIntOrNull()?.let {
                    if (it < 50) {
                        binding.edtNumberValueWaterCupsDialog.setText("50")
                    } else {
                        binding.edtNumberValueWaterCupsDialog.setText(valueNewWater)
                    }
                }
            }
        }

        // The amount steps up by 0.1 L or 100 ml and is capped at 1.5 L or 1500 ml, so 1450 plus
        // 100 gives "1500".
        binding.imgIconSummation.setOnClickListener {
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                val valueNewWater = binding.edtNumberValueWaterCupsDialog.text.toString().toDoubleOrNull()?.plus(0.1)?.toFixed(2)
                valueNewWater?.toDoubleOrNull()?.let {
                    if (it > 1.5) {
                        binding.edtNumberValueWaterCupsDialog.setText("1.5")
                    } else {
                        binding.edtNumberValueWaterCupsDialog.setText(valueNewWater)
                    }
                }
            } else {
                val valueNewWater = binding.edtNumberValueWaterCupsDialog.text.toString().toIntOrNull()?.plus(100).toString()
                valueNewWater.toIntOrNull()?.let {
                    if (it > 1500) {
                        binding.edtNumberValueWaterCupsDialog.setText("1500")
                    } else {
                        binding.edtNumberValueWaterCupsDialog.setText(valueNewWater)
                    }
                }
            }
        }

        binding.edtNumberValueWaterCupsDialog.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // OK is enabled only while the value is within 0.05 to 1.5 in litre mode or 50 to 1500
            // in millilitre mode; empty text disables it. Non-empty text that does not parse
            // leaves the button as it was.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    s.toString().toDoubleOrNull()?.let {
                        if (AppPrefs.get().isWaterTypeUnitFlOz) {
                            if (it < 0.05 || it > 1.5) {
                                binding.imgTextOkDialog.isEnabled = false
                                binding.imgTextOkDialog.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_30))
                            } else {
                                binding.imgTextOkDialog.isEnabled = true
                                binding.imgTextOkDialog.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_weight))
                            }
                        } else {
                            if (it < 50 || it > 1500) {
                                binding.imgTextOkDialog.isEnabled = false
                                binding.imgTextOkDialog.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_30))
                            } else {
                                binding.imgTextOkDialog.isEnabled = true
                                binding.imgTextOkDialog.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_weight))
                            }
                        }
                    }
                } else {
                    binding.imgTextOkDialog.isEnabled = false
                    binding.imgTextOkDialog.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_30))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Clamps the typed amount to the range of the current unit and then copies it into the
     * selected cup's saved value. Each setText here also runs the text watcher, which enables OK
     * again.
     */
    private fun checkValueWaterDrink() {
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            if (binding.edtNumberValueWaterCupsDialog.text.toString().isNotEmpty()) {
                val curValueWater = binding.edtNumberValueWaterCupsDialog.text.toString().toDoubleOrNull()
                curValueWater?.let {
                    when {
                        it > 1.5 -> {
                            binding.edtNumberValueWaterCupsDialog.setText("1.5")
                        }
                        it < 0.05 -> {
                            binding.edtNumberValueWaterCupsDialog.setText("0.05")
                        }
                        else -> {

                        }
                    }
                    // The copy runs after the clamp, so the cup stores the clamped value rather
                    // than the typed one.
                    updateListTypeCupsWater(position = positionChangeValue)
                }
            }
        } else {
            if (binding.edtNumberValueWaterCupsDialog.text.toString().isNotEmpty()) {
                when {
                    // The millilitre branch parses with toInt, so the field must hold an integer
                    // here; the number-only input type set in checkTypeWaterCups supports this.
                    binding.edtNumberValueWaterCupsDialog.text.toString().toInt() > 1500 -> {
                        binding.edtNumberValueWaterCupsDialog.setText("1500")
                    }
                    binding.edtNumberValueWaterCupsDialog.text.toString().toInt() < 50 -> {
                        binding.edtNumberValueWaterCupsDialog.setText("50")
                    }
                    else -> {

                    }
                }
                updateListTypeCupsWater(position = positionChangeValue)
            }
        }
    }

    /**
     * Both times are compared as two-digit strings, first by hour and then by minute, so string
     * order matches time order. At 14:30, 14:45 and 15:00 are rejected with a toast, and 13:59 is
     * saved.
     */
    private fun checkInvalidTime(currencyTime: String) {
        val selectedTime = binding.tvTimerDrinkWaterIntakeEntry.text
        val currencyTimeSplit = currencyTime.split(":")

        val selectedTimeSplit = selectedTime.split(":")

        if ((selectedTimeSplit[0] == currencyTimeSplit[0] && selectedTimeSplit[1].compareTo(currencyTimeSplit[1]) > 0) || selectedTimeSplit[0].compareTo(currencyTimeSplit[0]) > 0) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.tv_timer_edit_fail_new), Toast.LENGTH_SHORT).show()
        } else {
            callBackData()
        }
    }

    /**
     * Writes the field's amount into the cup at the given index, converting litres back to whole
     * millilitres.
     */
    private fun updateListTypeCupsWater(position: Int) {
        listTypeWaterCupsModel?.listTypeCupsWater?.forEachIndexed { index, typeCupsWaterSave ->
            if (index == position) {
                if (AppPrefs.get().isWaterTypeUnitFlOz) {
                    // For example, "0.25" times 1000 gives 250.0, which toFixed(0) and toIntOrNull
                    // turn into 250.
                    typeCupsWaterSave.valueWater = binding.edtNumberValueWaterCupsDialog.text.toString().toDoubleOrNull()?.times(1000)?.toFixed(0)?.toIntOrNull()
                } else {
                    typeCupsWaterSave.valueWater = binding.edtNumberValueWaterCupsDialog.text.toString().toIntOrNull()
                }
            }
        }
    }

    /**
     * Strips leading zeros, so "0050" becomes "50" and "000" becomes "0".
     */
    private fun String.removeLeadingZeros(): String {
        val result = this.trimStart('0')
        return if (result.isEmpty()) "0" else result
    }

    /**
     * Saves the dialog state into the entry, sends it to the target fragment and closes the
     * dialog.
     */
    private fun callBackData() {
        waterConsumptionModel?.drinkType = positionChangeValue
        if (binding.edtNumberValueWaterCupsDialog.text.toString().isNotEmpty()) {
            // Clamps first, so the amount read on the next lines is already within range.
            checkValueWaterDrink()

            waterConsumptionModel?.let {
                if (AppPrefs.get().isWaterTypeUnitFlOz) {
                    // The litre text is stored as whole millilitres; if it does not parse, the
                    // previous amount is kept.
                    it.drinkAmount = binding.edtNumberValueWaterCupsDialog.text.toString().toDoubleOrNull()?.times(1000)?.toFixed(0) ?: it.drinkAmount
                } else {
                    it.drinkAmount = binding.edtNumberValueWaterCupsDialog.text.toString().removeLeadingZeros()
                }
            }
        }
        waterConsumptionModel?.let {
            // Rebuilds the timestamp as the entry's dayId, a space, and the "HH:mm" shown in the
            // field, which is the form initView parses when the dialog opens.
            it.drinkTimer = "${it.dayId} ${binding.tvTimerDrinkWaterIntakeEntry.text}"
        }
        // The result reaches the caller through targetFragment's onActivityResult with RESULT_OK;
        // with no target fragment set, nothing is delivered, but the dialog still closes.
        Intent().apply {
            putExtra("key_water_consumption_model_change", waterConsumptionModel)
            putExtra("key_is_edit_drink_history", isEditDrinkHistory)
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, this)
        }
        dismiss()
    }
}

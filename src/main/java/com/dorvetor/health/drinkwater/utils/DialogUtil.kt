/*
 * Builds and shows two picker dialogs from inflated layouts: an hour/minute wheel dialog, and a
 * single wheel over a range of whole or one-decimal numbers. Each wraps the view in an AlertDialog
 * and fills the pickers with generated text labels, so the picker index stands for a label rather
 * than the number itself. The chosen value reaches the caller only through the callback, and only
 * when the confirm control is pressed. The number picker finds its starting position by comparing
 * formatted strings, so the labels and the lookup must use the same formatter.
 */
package com.dorvetor.health.drinkwater.utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.dorvetor.health.drinkwater.R
import com.shawnlin.numberpicker.NumberPicker
import java.util.Locale
import kotlin.math.roundToInt

object DialogUtil {
    /**
     * Starts the wheels at hourSet and minuteSet, with null read as 0. On OK it passes the (hour,
     * minute) pair to setSelectedValue and then dismisses the dialog; Cancel only dismisses it.
     */
    fun showSnapTimePickerDialog(
        context: Context,
        inflater: LayoutInflater,
        @StringRes title: Int,
        hourSet: Int? = 0,
        minuteSet: Int? = 0,
        setSelectedValue: (Pair<Int, Int>) -> Unit
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val dialogView = inflater.inflate(R.layout.layout_timer_picker_dialog, null)

        alertDialogBuilder.setView(dialogView)

        val hoursNumberPicker =
            dialogView.findViewById<NumberPicker>(R.id.first_number_timer)
        val minuteNumberPicker =
            dialogView.findViewById<NumberPicker>(R.id.second_number_timer)

        // The labels run "00".."23" (24 entries) and "00".."59". Both ranges start at 0, so a
        // picker index equals its value: index 5 shows "05" and reports 5.
        val hourArray: Array<String> = generateFormattedValues(0, 23)
        val minuteArray: Array<String> = generateFormattedValues(0, 59)

        hoursNumberPicker.apply {
            dividerColor = ContextCompat.getColor(context, R.color.blue_weight)
            minValue = 0
            maxValue = hourArray.size - 1
            value = hourSet ?: 0
            setFormatter("%02d")
            displayedValues = hourArray
        }
        minuteNumberPicker.apply {
            dividerColor = ContextCompat.getColor(context, R.color.blue_weight)
            minValue = 0
            maxValue = minuteArray.size - 1
            value = minuteSet ?: 0
            setFormatter("%02d")
            displayedValues = minuteArray
        }

        hoursNumberPicker.apply {
            isFadingEdgeEnabled = true
            isScrollerEnabled = true
            setWrapSelectorWheel(true)
            setAccessibilityDescriptionEnabled(true)
        }
        minuteNumberPicker.apply {
            isFadingEdgeEnabled = true
            isScrollerEnabled = true
            setWrapSelectorWheel(true)
            setAccessibilityDescriptionEnabled(true)
        }

        dialogView.findViewById<TextView>(R.id.tvTitleDialog).apply {
            setText(title)
        }

        // The dialog is created before the click listeners are attached so that both handlers can
        // dismiss this same instance.
        val wheelDialog = alertDialogBuilder.create()

        dialogView.findViewById<TextView>(R.id.tvOkWeightPicker).apply {
            setOnClickListener {
                setSelectedValue.invoke(
                    Pair(
                        hoursNumberPicker.value,
                        minuteNumberPicker.value
                    )
                )
                wheelDialog.dismiss()
            }
        }
        dialogView.findViewById<TextView>(R.id.tvCancelWeightPicker).apply {
            setOnClickListener {
                wheelDialog.dismiss()
            }
        }
        wheelDialog.show()
    }

    /**
     * Produces one two-digit, zero-padded label per integer in the inclusive range, so (0, 3)
     * gives "00", "01", "02", "03". Locale.ENGLISH keeps the digits ASCII.
     */
    fun generateFormattedValues(minValue: Int, maxValue: Int): Array<String> {
        return (minValue..maxValue).map { value ->
            String.format(Locale.ENGLISH, "%02d", value)
        }.toTypedArray()
    }

    /**
     * The wheel covers min..max in steps of 1 or 0.1. The value parameter is preselected if its
     * formatted label appears, and the positive button hands back the label string rather than a
     * number. Each button is added only when its title is non-null.
     */
    fun showNumberPickerDialog(
        context: Context,
        inflater: LayoutInflater,
        min: Double,
        max: Double,
        value: Double,
        isDecimal: Boolean = false,
        title: String? = null,
        positiveTitle: String? = null,
        setSelectedValue: (String) -> Unit,
        negativeTitle: String? = null,
        negativeAction: DialogInterface.OnClickListener? = null
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val dialogView = inflater.inflate(R.layout.layout_number_picker, null)

        alertDialogBuilder.setView(dialogView)

        val numberPicker = dialogView.findViewById<android.widget.NumberPicker>(R.id.number_picker)

        // Stays -1 when no label matches value, and the picker then keeps its default position.
        var valueIndex = -1

        // mutableSetOf keeps insertion order, so the labels stay in ascending order.
        val valueStrings =
            mutableSetOf<String>()

        val numberFormat: Int
        val step: Double
        val count: Int

        if (isDecimal) {
            step = 0.1
            // roundToInt gives the nearest step count. For example, min 40.0 and max 45.5 give 55, so there
            // are 56 entries, "40.0".."45.5".
            count = ((max - min) * 10).roundToInt()
            numberFormat = 1
        } else {
            step = 1.0
            // Whole-number mode truncates the span. For example, min 1.0 and max 5.0 give 4, so
            // there are five entries, "1".."5".
            count = (max - min).toInt()
            numberFormat = 0
        }

        numberPicker.minValue = 0
        numberPicker.maxValue = count

        val stringValue = value.toDoubleString(numberFormat)

        // Repeated 0.1 additions drift, for example to 0.30000000000000004. Formatting to
        // numberFormat decimals hides this, so the label still reads "0.3".
        var offset = 0.0
        for (ix in 0..count) {
            val newValue = min + offset
            val stringNewValue = newValue.toDoubleString(numberFormat)
            valueStrings.add(stringNewValue)

            // Comparing formatted text lets a value between steps still match. In decimal mode,
            // 42.04 formats as "42.0" and selects that entry.
            if (stringNewValue == stringValue) {
                valueIndex = ix
            }
            offset += step
        }

        numberPicker.displayedValues = valueStrings.toTypedArray()

        if (valueIndex != -1) {
            numberPicker.value = valueIndex
        }

        title?.let {
            alertDialogBuilder.setTitle(it)
        }

        negativeTitle?.let {
            alertDialogBuilder.setNegativeButton(it, negativeAction)
        }

        positiveTitle?.let {
            alertDialogBuilder.setPositiveButton(it) { _, _ ->
                val selectedValue = numberPicker.displayedValues[numberPicker.value]
                setSelectedValue(selectedValue)
            }
        }

        val pickerAlertDialog = alertDialogBuilder.create()
        pickerAlertDialog.show()
    }

    // Formats with the given number of decimals, always using a dot as separator.
    private fun Double.toDoubleString(numberFormat: Int): String {
        // A numberFormat of 0 gives "%.0f", which rounds half up, so 40.6 becomes "41".
        return String.format(Locale.ENGLISH, "%.${numberFormat}f", this)
    }
}

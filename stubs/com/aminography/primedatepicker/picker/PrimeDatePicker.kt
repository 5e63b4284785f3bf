// Stand-in for PrimeDatePicker (com.aminography.primedatepicker), which no registry serves: a
// DialogFragment built in code around android.widget.CalendarView, with a bar showing the picked
// day (or range) and Cancel/OK buttons. OK hands the pick to the callback and closes the dialog.
// A range takes two taps: start, then end (swapped if the end comes first); a third tap starts a
// new range. Days after maxPossibleDate cannot be picked.
package com.aminography.primedatepicker.picker

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import com.aminography.primedatepicker.picker.callback.RangeDaysPickCallback
import com.aminography.primedatepicker.picker.callback.SingleDayPickCallback
import com.aminography.primedatepicker.picker.theme.LightThemeFactory
import com.aminography.primedatepicker.picker.theme.base.ThemeFactory

open class PrimeDatePicker : DialogFragment() {

    private var request: Builder? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    /** The picked day (single mode), or the start of the picked range. */
    var pickedStartDay: PrimeCalendar? = null
        private set

    /** The end of the picked range; null in single mode and until the second tap. */
    var pickedEndDay: PrimeCalendar? = null
        private set

    // The views are public so that the picker can be driven as a user would; null until shown.
    var calendarView: CalendarView? = null
        private set
    var selectionTextView: TextView? = null
        private set
    var positiveButton: Button? = null
        private set
    var negativeButton: Button? = null
        private set

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the FragmentManager (e.g. after a configuration change), the callbacks
        // are gone, so the picker closes.
        if (request == null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val req = request ?: return null
        val context = requireContext()
        val theme = req.theme
        theme.context = context
        val typeface = theme.typefacePath?.let { path ->
            try {
                Typeface.createFromAsset(context.assets, path)
            } catch (e: RuntimeException) {
                null
            }
        }
        val pad = (16 * resources.displayMetrics.density).toInt()

        val selection = TextView(context).apply {
            setPadding(pad, pad, pad, pad)
            setTextColor(Color.WHITE)
            textSize = 18f
            setBackgroundColor(theme.selectionBarBackgroundColor)
            typeface?.let { setTypeface(it) }
        }
        val calendar = CalendarView(context).apply {
            req.firstDayOfWeek?.let { firstDayOfWeek = it }
            req.maxDate?.let { maxDate = it.timeInMillis }
            val shown = (pickedStartDay ?: req.today).timeInMillis
            date = req.maxDate?.let { minOf(shown, it.timeInMillis) } ?: shown
            setOnDateChangeListener { _, year, month, dayOfMonth -> pickDay(year, month, dayOfMonth) }
        }
        val negative = Button(context).apply {
            setText(android.R.string.cancel)
            setTextColor(theme.actionBarNegativeTextColor)
            typeface?.let { setTypeface(it) }
            setOnClickListener { dismiss() }
        }
        val positive = Button(context).apply {
            setText(android.R.string.ok)
            setTextColor(theme.actionBarPositiveTextColor)
            typeface?.let { setTypeface(it) }
            setOnClickListener { confirm() }
        }
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(negative)
            addView(positive)
        }
        selectionTextView = selection
        calendarView = calendar
        negativeButton = negative
        positiveButton = positive
        showSelection()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(theme.dialogBackgroundColor)
            addView(selection, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(calendar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(buttons, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    /** A tap on a day (month is 0-based); the calendar view calls it. */
    fun pickDay(year: Int, month: Int, dayOfMonth: Int) {
        val req = request ?: return
        val day = CivilCalendar(req.today.locale).also {
            it.year = year
            it.month = month
            it.dayOfMonth = dayOfMonth
        }
        val max = req.maxDate
        if (max != null && key(day) > key(max)) return
        val start = pickedStartDay
        if (req.rangeCallback == null || start == null || pickedEndDay != null) {
            pickedStartDay = day
            pickedEndDay = null
        } else if (key(day) < key(start)) {
            pickedStartDay = day
            pickedEndDay = start
        } else {
            pickedEndDay = day
        }
        showSelection()
    }

    private fun confirm() {
        val req = request ?: return
        val start = pickedStartDay ?: return
        val range = req.rangeCallback
        if (range == null) {
            req.singleCallback?.onSingleDayPicked(start)
        } else {
            range.onRangeDaysPicked(start, pickedEndDay ?: return)
        }
        dismiss()
    }

    private fun showSelection() {
        val req = request ?: return
        val start = pickedStartDay
        val end = pickedEndDay
        selectionTextView?.text = when {
            start == null -> ""
            req.rangeCallback == null -> label(req.theme, start)
            else -> "${label(req.theme, start)} – ${end?.let { label(req.theme, it) } ?: "…"}"
        }
        positiveButton?.isEnabled = start != null && (req.rangeCallback == null || end != null)
    }

    /** The day of month and the theme's month label, e.g. "5 March 2024". */
    private fun label(theme: ThemeFactory, day: PrimeCalendar): String =
        "${day.dayOfMonth} ${theme.calendarViewMonthLabelFormatter(day)}"

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    /** Collects the picker's settings; [build] makes the dialog. */
    class Builder internal constructor(internal val today: PrimeCalendar) {
        internal var singleCallback: SingleDayPickCallback? = null
        internal var rangeCallback: RangeDaysPickCallback? = null
        internal var initialStart: PrimeCalendar? = null
        internal var initialEnd: PrimeCalendar? = null
        internal var theme: ThemeFactory = LightThemeFactory()
        internal var firstDayOfWeek: Int? = null
        internal var maxDate: PrimeCalendar? = null

        fun pickSingleDay(callback: SingleDayPickCallback): Builder = apply {
            singleCallback = callback
            rangeCallback = null
        }

        fun pickRangeDays(callback: RangeDaysPickCallback): Builder = apply {
            rangeCallback = callback
            singleCallback = null
        }

        fun initiallyPickedSingleDay(day: PrimeCalendar): Builder = apply {
            initialStart = day
            initialEnd = null
        }

        fun initiallyPickedRangeDays(start: PrimeCalendar, end: PrimeCalendar): Builder = apply {
            initialStart = start
            initialEnd = end
        }

        fun applyTheme(themeFactory: ThemeFactory): Builder = apply { theme = themeFactory }

        /** A java.util.Calendar day constant, e.g. Calendar.SUNDAY. */
        fun firstDayOfWeek(day: Int): Builder = apply { firstDayOfWeek = day }

        fun maxPossibleDate(day: PrimeCalendar): Builder = apply { maxDate = day }

        fun build(): PrimeDatePicker = PrimeDatePicker().also {
            it.request = this
            it.pickedStartDay = initialStart
            it.pickedEndDay = if (rangeCallback != null) initialEnd else null
        }
    }

    companion object {
        @JvmStatic
        fun dialogWith(today: PrimeCalendar): Builder = Builder(today)

        /** Orders days by date alone, ignoring the time of day. */
        private fun key(day: PrimeCalendar): Int = day.year * 10000 + day.month * 100 + day.dayOfMonth
    }
}

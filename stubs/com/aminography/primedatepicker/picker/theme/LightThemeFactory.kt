// Stand-in for PrimeDatePicker's LightThemeFactory (com.aminography.primedatepicker), which no
// registry serves: a light theme with plain color values; subclasses override any of them.
package com.aminography.primedatepicker.picker.theme

import android.graphics.Color
import android.util.SparseIntArray
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primedatepicker.picker.theme.base.CalendarViewMonthLabelFormatter
import com.aminography.primedatepicker.picker.theme.base.ThemeFactory
import java.util.Calendar

/**
 * Returns fixed light-theme values, with no custom font: a white dialog, one shared accent for the
 * picked day, the selection bar and the OK text, gray Cancel text, and dark gray labels for all
 * seven weekdays, in a new array on each read.
 */
open class LightThemeFactory : ThemeFactory() {

    override val typefacePath: String?
        get() = null

    override val dialogBackgroundColor: Int
        get() = Color.WHITE

    override val calendarViewMonthLabelFormatter: (PrimeCalendar) -> String
        get() = CalendarViewMonthLabelFormatter

    override val calendarViewWeekLabelFormatter: (PrimeCalendar) -> String
        get() = { it.weekDayNameShort }

    override val calendarViewWeekLabelTextColors: SparseIntArray
        get() = SparseIntArray(7).apply {
            for (day in Calendar.SUNDAY..Calendar.SATURDAY) put(day, Color.DKGRAY)
        }

    override val calendarViewPickedDayBackgroundColor: Int
        get() = ACCENT

    override val calendarViewPickedDayInRangeBackgroundColor: Int
        get() = 0x402196F3

    override val calendarViewShowAdjacentMonthDays: Boolean
        get() = false

    override val selectionBarBackgroundColor: Int
        get() = ACCENT

    override val selectionBarRangeDaysItemBackgroundColor: Int
        get() = 0xFF1976D2.toInt()

    override val actionBarPositiveTextColor: Int
        get() = ACCENT

    override val actionBarNegativeTextColor: Int
        get() = Color.GRAY

    private companion object {
        const val ACCENT = 0xFF2196F3.toInt()
    }
}

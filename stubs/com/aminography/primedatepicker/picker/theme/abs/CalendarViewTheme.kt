// Stand-in for PrimeDatePicker's theme interface (com.aminography.primedatepicker), which no
// registry serves: the calendar values this app overrides. The picker stand-in shows the platform
// CalendarView, so of these it uses only the month label formatter (for the picked days' labels).
package com.aminography.primedatepicker.picker.theme.abs

import android.util.SparseIntArray
import com.aminography.primecalendar.PrimeCalendar

interface CalendarViewTheme {
    /** The month and year of a date, e.g. "March 2024". */
    val calendarViewMonthLabelFormatter: (PrimeCalendar) -> String
    val calendarViewWeekLabelFormatter: (PrimeCalendar) -> String
    /** Text colors of the week labels, keyed by the Calendar.SUNDAY..SATURDAY constants. */
    val calendarViewWeekLabelTextColors: SparseIntArray
    val calendarViewPickedDayBackgroundColor: Int
    val calendarViewPickedDayInRangeBackgroundColor: Int
    val calendarViewShowAdjacentMonthDays: Boolean
}

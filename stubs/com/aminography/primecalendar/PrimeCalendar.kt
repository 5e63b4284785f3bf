// Stand-in for PrimeCalendar (com.aminography.primecalendar), which no registry serves: a
// calendar date backed by a java.util.Calendar, with the members this app and the date picker
// stand-in use.
package com.aminography.primecalendar

import java.util.Calendar
import java.util.Locale

/**
 * Month is 0-based as in [Calendar]. The setters only set the field, as [Calendar.set] does, so
 * year, month and day may be set one after another in any order before the date is read.
 */
abstract class PrimeCalendar(val locale: Locale) {

    protected abstract val calendar: Calendar

    var year: Int
        get() = calendar.get(Calendar.YEAR)
        set(value) = calendar.set(Calendar.YEAR, value)

    var month: Int
        get() = calendar.get(Calendar.MONTH)
        set(value) = calendar.set(Calendar.MONTH, value)

    var dayOfMonth: Int
        get() = calendar.get(Calendar.DAY_OF_MONTH)
        set(value) = calendar.set(Calendar.DAY_OF_MONTH, value)

    var timeInMillis: Long
        get() = calendar.timeInMillis
        set(value) {
            calendar.timeInMillis = value
        }

    val monthName: String
        get() = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale) ?: ""

    val monthNameShort: String
        get() = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale) ?: ""

    val weekDayNameShort: String
        get() = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale) ?: ""

    /** A [Calendar] field, e.g. `calendar[Calendar.MONTH]`. */
    operator fun get(field: Int): Int = calendar.get(field)

    override fun toString(): String = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
}

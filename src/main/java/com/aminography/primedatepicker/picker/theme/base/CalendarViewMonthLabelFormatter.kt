/*
 * Turns a calendar into a month label: the month name, capitalized by the default locale's rules,
 * then a space and the full year.
 */
package com.aminography.primedatepicker.picker.theme.base

import com.aminography.primecalendar.PrimeCalendar

import java.util.Locale

/**
 * @see NormalThemeFactory.calendarViewMonthLabelFormatter
 */
internal object CalendarViewMonthLabelFormatter : (PrimeCalendar) -> String {
    override fun invoke(primeCalendar: PrimeCalendar): String {
        return "${primeCalendar.monthName.capitalize(Locale.getDefault())} ${primeCalendar.year}"
    }
}

/*
 * Turns a calendar into a short label: the short month name, an apostrophe, then the year after
 * its first two digits, so year 2024 gives "'24".
 */
package com.aminography.primedatepicker.picker.theme.base

import com.aminography.primecalendar.PrimeCalendar

/**
 * @see NormalThemeFactory.selectionBarMultipleDaysItemBottomLabelFormatter
 */
internal object SelectionBarMultipleDaysItemBottomLabelFormatter : (PrimeCalendar) -> String {
    override fun invoke(primeCalendar: PrimeCalendar): String {
        return String.format("%s '%s", primeCalendar.monthNameShort, primeCalendar.year.toString().substring(2))
    }
}

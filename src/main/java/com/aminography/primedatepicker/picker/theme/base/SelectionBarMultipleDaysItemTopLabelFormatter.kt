/*
 * Turns a calendar into a label holding the day of month padded to two digits, so day 7 becomes
 * "07" and 15 stays "15".
 */
package com.aminography.primedatepicker.picker.theme.base

import com.aminography.primecalendar.PrimeCalendar

/**
 * @see NormalThemeFactory.selectionBarMultipleDaysItemTopLabelFormatter
 */
internal object SelectionBarMultipleDaysItemTopLabelFormatter : (PrimeCalendar) -> String {
    override fun invoke(primeCalendar: PrimeCalendar): String {
        return String.format("%02d", primeCalendar.dayOfMonth)
    }
}

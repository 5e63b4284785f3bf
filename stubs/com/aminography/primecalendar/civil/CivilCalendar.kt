// Stand-in for PrimeCalendar's CivilCalendar (com.aminography.primecalendar), which no registry
// serves: the Gregorian calendar, set to now when made.
package com.aminography.primecalendar.civil

import com.aminography.primecalendar.PrimeCalendar
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CivilCalendar @JvmOverloads constructor(locale: Locale = Locale.getDefault()) : PrimeCalendar(locale) {
    override val calendar: Calendar = GregorianCalendar(locale)
}

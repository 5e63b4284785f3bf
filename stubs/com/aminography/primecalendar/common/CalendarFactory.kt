// Stand-in for PrimeCalendar's CalendarFactory (com.aminography.primecalendar), which no registry
// serves: makes a calendar of the given type, set to now.
package com.aminography.primecalendar.common

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import java.util.Locale

object CalendarFactory {
    @JvmStatic
    @JvmOverloads
    fun newInstance(type: CalendarType, locale: Locale = Locale.getDefault()): PrimeCalendar =
        when (type) {
            CalendarType.CIVIL -> CivilCalendar(locale)
        }
}

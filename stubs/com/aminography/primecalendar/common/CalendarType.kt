// Stand-in for PrimeCalendar's CalendarType (com.aminography.primecalendar), which no registry
// serves: only the civil (Gregorian) calendar is provided.
package com.aminography.primecalendar.common

enum class CalendarType {
    CIVIL
}

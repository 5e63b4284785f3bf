// Stand-in for PrimeDatePicker's callback (com.aminography.primedatepicker), which no registry
// serves: receives the first and last day confirmed in a range picker (start is never after end).
package com.aminography.primedatepicker.picker.callback

import com.aminography.primecalendar.PrimeCalendar

fun interface RangeDaysPickCallback {
    fun onRangeDaysPicked(startDay: PrimeCalendar, endDay: PrimeCalendar)
}

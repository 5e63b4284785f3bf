// Stand-in for PrimeDatePicker's callback (com.aminography.primedatepicker), which no registry
// serves: receives the day confirmed in a single-day picker.
package com.aminography.primedatepicker.picker.callback

import com.aminography.primecalendar.PrimeCalendar

fun interface SingleDayPickCallback {
    fun onSingleDayPicked(singleDay: PrimeCalendar)
}

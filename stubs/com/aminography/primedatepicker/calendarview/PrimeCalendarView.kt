// Stand-in for PrimeDatePicker's PrimeCalendarView (com.aminography.primedatepicker), which no
// registry serves: only the view type the library's committed bindings name (databinding/); the
// picker stand-in uses android.widget.CalendarView instead.
package com.aminography.primedatepicker.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PrimeCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

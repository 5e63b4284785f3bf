// Stand-in for PrimeDatePicker's TouchControllableRecyclerView (com.aminography.primedatepicker),
// which no registry serves: only the view type the library's committed bindings name (databinding/).
package com.aminography.primedatepicker.calendarview.other

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class TouchControllableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)

// Stand-in for PrimeDatePicker's TwoLinesTextView (com.aminography.primedatepicker), which no
// registry serves: only the view type the library's committed bindings name (databinding/).
package com.aminography.primedatepicker.picker.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

class TwoLinesTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

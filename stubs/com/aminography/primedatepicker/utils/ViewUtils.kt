// Stand-in for PrimeDatePicker's view helpers (com.aminography.primedatepicker), which no
// registry serves: shortcuts for a view's visibility.
package com.aminography.primedatepicker.utils

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

// Stand-in for PrimeDatePicker's theme interface (com.aminography.primedatepicker), which no
// registry serves: the colors of the dialog's OK and Cancel buttons.
package com.aminography.primedatepicker.picker.theme.abs

interface ActionBarTheme {
    val actionBarPositiveTextColor: Int
    val actionBarNegativeTextColor: Int
}

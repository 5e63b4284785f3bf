// Stand-in for PrimeDatePicker's theme interface (com.aminography.primedatepicker), which no
// registry serves: the values of the whole dialog that the picker stand-in applies.
package com.aminography.primedatepicker.picker.theme.abs

interface GeneralTheme {
    /** An asset path of a font for the dialog's texts, or null for the default font. */
    val typefacePath: String?
    val dialogBackgroundColor: Int
}

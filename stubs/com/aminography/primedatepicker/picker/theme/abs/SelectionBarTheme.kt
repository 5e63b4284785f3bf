// Stand-in for PrimeDatePicker's theme interface (com.aminography.primedatepicker), which no
// registry serves: the colors of the bar that shows the picked day or range.
package com.aminography.primedatepicker.picker.theme.abs

interface SelectionBarTheme {
    val selectionBarBackgroundColor: Int
    /** Background of the start and end labels of a picked range. */
    val selectionBarRangeDaysItemBackgroundColor: Int
}

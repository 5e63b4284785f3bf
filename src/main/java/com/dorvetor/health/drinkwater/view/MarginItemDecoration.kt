package com.dorvetor.health.drinkwater.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the same offsets, in pixels, around every item: space on all four sides, plus each side's
 * own value. end goes on the right in left-to-right layouts and on the left in right-to-left ones.
 */
class MarginItemDecoration(
    private val space: Int = 0,
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val end: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        outRect.set(
            space + left + if (isRtl) end else 0,
            space + top,
            space + right + if (isRtl) 0 else end,
            space + bottom
        )
    }
}

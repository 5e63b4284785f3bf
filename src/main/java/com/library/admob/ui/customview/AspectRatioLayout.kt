package com.library.admob.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.library.admob.R

/**
 * A FrameLayout that keeps an aspect ratio: with heightToWidth its height follows its width
 * (height = width * heightToWidth), with widthToHeight its width follows its height. With neither
 * it measures as a plain FrameLayout.
 */
class AspectRatioLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val heightToWidth: Float
    private val widthToHeight: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout, defStyleAttr, 0)
        heightToWidth = a.getFloat(R.styleable.AspectRatioLayout_heightToWidth, 0f)
        widthToHeight = a.getFloat(R.styleable.AspectRatioLayout_widthToHeight, 0f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when {
            heightToWidth > 0f -> {
                val height = (MeasureSpec.getSize(widthMeasureSpec) * heightToWidth).toInt()
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            }
            widthToHeight > 0f -> {
                val width = (MeasureSpec.getSize(heightMeasureSpec) * widthToHeight).toInt()
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
            }
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

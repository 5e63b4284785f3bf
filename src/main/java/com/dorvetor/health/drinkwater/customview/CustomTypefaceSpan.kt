/*
 * A span that draws and measures text with a given Typeface. It fakes any bold or italic that the
 * paint's old typeface had but the new one lacks, and it is applied in both draw and measure so
 * widths match.
 */
package com.dorvetor.health.drinkwater.customview

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val newType: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old = paint.typeface
        oldStyle = old?.style ?: 0
        // Bits set in the old style but missing from tf. Old BOLD_ITALIC with a NORMAL tf sets
        // both, so fake bold and a skew are applied. A null old typeface fakes nothing.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}

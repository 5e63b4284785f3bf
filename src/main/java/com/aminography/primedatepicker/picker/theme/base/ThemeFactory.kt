package com.aminography.primedatepicker.picker.theme.base

import android.content.Context
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import androidx.annotation.AnimRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FractionRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.aminography.primedatepicker.picker.theme.abs.ActionBarTheme
import com.aminography.primedatepicker.picker.theme.abs.CalendarViewTheme
import com.aminography.primedatepicker.picker.theme.abs.GeneralTheme
import com.aminography.primedatepicker.picker.theme.abs.GotoViewTheme
import com.aminography.primedatepicker.picker.theme.abs.SelectionBarTheme

import java.io.Serializable

/**
 * The abstract base theme of the date picker. Create a subclass of this with your own factory methods.
 */
abstract class ThemeFactory : GeneralTheme, CalendarViewTheme, ActionBarTheme, SelectionBarTheme, GotoViewTheme, Serializable {

    /**
     * Not serialized; it must be set again after deserialization before any getter runs, or
     * lateinit access throws.
     */
    @Transient
    internal lateinit var context: Context

    /**
     * @param colorResId the color resource id.
     * @return the color value.
     */
    protected fun getColor(@ColorRes colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }

    /**
     * @param dimenResId the dimension resource id.
     * @return the dimension value.
     */
    protected fun getDimension(@DimenRes dimenResId: Int): Int {
        // Converts to whole pixels; a nonzero dimension never comes back as 0.
        return context.resources.getDimensionPixelSize(dimenResId)
    }

    /**
     * @param boolResId the bool resource id.
     * @return the bool value.
     */
    protected fun getBoolean(@BoolRes boolResId: Int): Boolean {
        return context.resources.getBoolean(boolResId)
    }

    /**
     * @param intResId the integer resource id.
     * @return the integer value.
     */
    protected fun getInteger(@IntegerRes intResId: Int): Int {
        return context.resources.getInteger(intResId)
    }

    /**
     * @param floatResId the float resource id.
     * @return the float value.
     */
    protected fun getFloat(@FractionRes floatResId: Int): Float {
        // The value is read as text and parsed, so it must be a plain decimal number or toFloat
        // throws NumberFormatException.
        return context.resources.getString(floatResId).toFloat()
    }

    /**
     * @param stringResId the string resource id.
     * @return the string value.
     */
    protected fun getString(@StringRes stringResId: Int): String {
        return context.resources.getString(stringResId)
    }

    /**
     * @param interpolatorResId the interpolator resource id.
     * @return the [Interpolator] value.
     */
    protected fun getInterpolator(@AnimRes interpolatorResId: Int): Interpolator {
        return AnimationUtils.loadInterpolator(context, interpolatorResId)
    }

}

/*
 * Converts between dp, sp and pixels using one reassignable DisplayMetrics, taken at first from
 * system resources. Int results truncate: for example, 3 dp at density 2.75 gives 8 px.
 */
package com.dorvetor.health.drinkwater.extensions

import android.content.res.Resources
import android.util.DisplayMetrics

var displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

val Int.dpToPx get() = (this * displayMetrics.density).toInt()

val Int.pxToDp get() = (this / displayMetrics.density).toInt()

val Int.spToPx: Int get() = (this * displayMetrics.scaledDensity).toInt()

val Float.dpToPx get() = this * displayMetrics.density

val Float.pxToDp get() = this / displayMetrics.density

val Float.spToPx: Float get() = this * displayMetrics.scaledDensity

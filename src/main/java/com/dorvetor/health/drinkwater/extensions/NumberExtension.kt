package com.dorvetor.health.drinkwater.extensions

import java.util.Locale

/**
 * Rounds half up to the given number of decimals and prints a plain number: '.' as the decimal
 * point and no grouping, whatever the device locale, so toDoubleOrNull() reads it back. For
 * example 67.32.toFixed(1) gives "67.3" and 1979.41.toFixed(0) gives "1979".
 */
fun Double.toFixed(digits: Int): String = String.format(Locale.US, "%.${digits}f", this)

/**
 * The same as [Double.toFixed] for callers that pass the value, Double or Float.
 */
fun toFixed(value: Number, digits: Int): String = value.toDouble().toFixed(digits)

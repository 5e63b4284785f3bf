/*
 * Reads Parcelable values from a Bundle. On API 33 and above it uses the type-checked getter with
 * T's class, which the reified parameter supplies; older versions fall back to the deprecated
 * untyped getter.
 */
package com.dorvetor.health.drinkwater.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.util.ArrayList

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String?): ArrayList<T>? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return getParcelableArrayList(key, T::class.java)
    }
    @Suppress("DEPRECATION")
    return getParcelableArrayList(key)
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String?): T? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return getParcelable(key, T::class.java)
    }

    @Suppress("DEPRECATION")
    return getParcelable(key)
}

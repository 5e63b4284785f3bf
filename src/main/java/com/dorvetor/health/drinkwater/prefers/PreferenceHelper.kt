package com.dorvetor.health.drinkwater.prefers

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson

object PreferenceHelper {

    /**
     * A private preferences file of the given name; the same name always returns the same file.
     */
    fun newPrefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

/**
 * Writes with apply. Strings, Ints and Booleans are stored as they are, null removes
 * the key, and any other object is stored as its Gson JSON, which the getters read back with
 * Gson().fromJson(prefs.get(key, ""), X).
 */
operator fun SharedPreferences.set(key: String, value: Any?) {
    edit {
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            else -> putString(key, Gson().toJson(value))
        }
    }
}

/**
 * A missing key gives defaultValue, which is null when none is passed, so get<Int>(key) can tell
 * "never stored" from any stored number.
 */
inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
    if (!contains(key)) return defaultValue
    return when (T::class) {
        String::class -> getString(key, null) as T?
        Int::class -> getInt(key, 0) as T?
        Boolean::class -> getBoolean(key, false) as T?
        else -> throw UnsupportedOperationException("Not a preference type: ${T::class}")
    }
}

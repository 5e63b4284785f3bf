// Stand-in for Lingver's PreferenceLocaleStore (com.yariksoffice.lingver), which no registry
// serves: keeps the chosen locale and the "follow system" choice in SharedPreferences.
package com.yariksoffice.lingver.store

import android.content.Context
import java.util.Locale

/**
 * Until something is stored, the locale is [defaultLocale] and the system locale is not followed.
 */
class PreferenceLocaleStore @JvmOverloads constructor(
    context: Context,
    private val defaultLocale: Locale = Locale.getDefault(),
    preferenceName: String = "lingver_preference"
) {
    private val prefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    fun getLocale(): Locale {
        val language = prefs.getString(KEY_LANGUAGE, null) ?: return defaultLocale
        return Locale(language, prefs.getString(KEY_COUNTRY, "") ?: "")
    }

    fun persistLocale(locale: Locale) {
        prefs.edit().putString(KEY_LANGUAGE, locale.language).putString(KEY_COUNTRY, locale.country).apply()
    }

    fun isFollowingSystemLocale(): Boolean = prefs.getBoolean(KEY_FOLLOW_SYSTEM, false)

    fun setFollowSystemLocale(value: Boolean) {
        prefs.edit().putBoolean(KEY_FOLLOW_SYSTEM, value).apply()
    }

    private companion object {
        const val KEY_LANGUAGE = "language_key"
        const val KEY_COUNTRY = "country_key"
        const val KEY_FOLLOW_SYSTEM = "follow_system_locale_key"
    }
}

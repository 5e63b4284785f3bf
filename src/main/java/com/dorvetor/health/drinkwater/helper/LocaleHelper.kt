/*
 * Builds a Context whose resources use the locale currently held by Lingver, and also makes that
 * locale the process-wide default.
 */
package com.dorvetor.health.drinkwater.helper

import android.content.Context
import android.content.res.Configuration
import com.yariksoffice.lingver.Lingver
import java.util.Locale

object LocaleHelper {
    fun setLocale(context: Context): Context {
        return updateResources(context, Lingver.getInstance().getLocale())
    }

    private fun updateResources(
        context: Context,
        languageLocale: Locale
    ): Context {
        Locale.setDefault(languageLocale)
        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(languageLocale)
        // The layout direction follows the locale, so right-to-left languages get mirrored
        // layouts.
        configuration.setLayoutDirection(languageLocale)
        return context.createConfigurationContext(configuration)
    }
}

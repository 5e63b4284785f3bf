// Stand-in for Lingver's Locales (com.yariksoffice.lingver), which no registry serves: the locale
// constants the language screen uses, matching the rows of ui/ChangeLanguageFragment.
package com.yariksoffice.lingver

import java.util.Locale

object Locales {
    val english: Locale = Locale.ENGLISH
    val spanish: Locale = Locale("es", "ES")
    val indonesian: Locale = Locale("id", "ID")
    val portuguese: Locale = Locale("pt", "BR")
}

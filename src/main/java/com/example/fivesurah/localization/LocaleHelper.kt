/*
 * Saves a chosen language code in private preferences and applies it as the process default locale
 * and as the resource configuration. getSelectedLanguage returns the saved code, or else the
 * device language, or "en" when that is empty.
 */
package com.example.fivesurah.localization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    private const val PREFS = "locale_helper"
    private const val KEY = "selected_language"

    fun getSelectedLanguage(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
            ?: Locale.getDefault().language.ifEmpty { "en" }

    /**
     * Updates the passed context's resources in place and also returns a new context built from
     * the same configuration.
     */
    fun setLocale(context: Context, code: String): Context {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, code).apply()
        val locale = Locale.forLanguageTag(code)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }
}

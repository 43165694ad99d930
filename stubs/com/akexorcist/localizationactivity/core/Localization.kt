// Stand-in for akexorcist Localization (not served): keeps the chosen language in SharedPreferences and applies it to the activity.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Has no members here, unlike the library's application delegate.
 */
class LocalizationApplicationDelegate

interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()
    fun onAfterLocaleChanged()
}

class LocalizationActivityDelegate(private val activity: Activity) {
    private val listeners = ArrayList<OnLocaleChangedListener>()

    fun addOnLocaleChangedListener(listener: OnLocaleChangedListener) {
        listeners += listener
    }

    fun onCreate() {
        prefs(activity).getString(KEY, null)?.let { apply(it) }
    }

    fun setLanguage(context: Context, language: String) {
        val prefs = prefs(context)
        if (language == prefs.getString(KEY, null)) return
        listeners.forEach { it.onBeforeLocaleChanged() }
        prefs.edit().putString(KEY, language).apply()
        apply(language)
        activity.recreate()
        listeners.forEach { it.onAfterLocaleChanged() }
    }

    private fun apply(language: String) {
        val locale = Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        val res = activity.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        res.updateConfiguration(config, res.displayMetrics)
    }

    private fun prefs(context: Context) = context.getSharedPreferences("localization", Context.MODE_PRIVATE)

    private companion object {
        const val KEY = "language"
    }
}

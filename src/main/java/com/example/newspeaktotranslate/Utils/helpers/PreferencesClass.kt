/*
 * Wraps one private preferences file in typed put and get calls, and applies each write at once
 * through a single shared editor.
 */
package com.example.newspeaktotranslate.Utils.helpers

import android.content.Context
import android.content.SharedPreferences

class PreferencesClass(context: Context) {
    private val PREFS_NAME = "sharedpref12345"
    private var sharedPref: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor = sharedPref.edit()

    fun put(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    fun put(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    /**
     * A missing key reads as true, not false.
     */
    fun getBoolean(key: String): Boolean {
        return sharedPref.getBoolean(key, true)
    }

    fun getString(key: String): String? {
        return sharedPref.getString(key, null);
    }

    /**
     * A missing key reads as 0.
     */
    fun getInt(key: String): Int {
        return sharedPref.getInt(key, 0)
    }

    /**
     * Uses the shared editor, so every key in this file is removed.
     */
    fun clear() {
        editor.clear().apply()
    }


}

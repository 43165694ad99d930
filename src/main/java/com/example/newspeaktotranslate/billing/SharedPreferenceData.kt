/*
 * Stores the single is_purchased flag in private preferences; getBoolean returns false until it is
 * set. apply writes asynchronously.
 */
package com.example.newspeaktotranslate.billing

import android.content.Context

object SharedPreferenceData {

    fun getBoolean(context: Context): Boolean = prefs(context).getBoolean("is_purchased", false)

    fun setBoolean(context: Context, value: Boolean) {
        prefs(context).edit().putBoolean("is_purchased", value).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("MyPrefs_new", Context.MODE_PRIVATE)
}

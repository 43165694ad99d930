/*
 * Keeps app settings in one private SharedPreferences file, reached through a single process-wide
 * instance that initPrefs creates and getPrefsInstance returns. The settings are a locale, a
 * language position, a first-run flag, a purchase flag, a notification toggle and notification
 * texts. Each getter supplies a default when its key is missing. Each setter writes with apply, so
 * the new value reads back at once while the disk write finishes in the background.
 */
package com.example.newspeaktotranslate.ui

import android.content.Context

class Prefs(context: Context) {

    /**
     * Every instance opens the same file name, so all of them see the same stored values.
     */
    private val mPrefs = context.getSharedPreferences("MyPrefs_new", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        private var INSTANCE: Prefs? = null

        // The first call creates the instance, and later calls return it unchanged, ignoring the
        // context they pass.
        fun initPrefs(context: Context): Prefs {
            if (INSTANCE == null) {
                synchronized(this) {
                    INSTANCE = Prefs(context)
                }
            }
            return INSTANCE!!
        }

        // Throws IllegalStateException if initPrefs has not run yet.
        fun getPrefsInstance(): Prefs {
            INSTANCE?.let {
                return it
            } ?: throw IllegalStateException("Preferences not initialized!")
        }
    }


    /**
     * Reads "en" until a locale is stored.
     */
    fun getLocale(): String? {
        return mPrefs.getString("lan", "en")
    }

    fun setLocale(value: String?) {
        val editor = mPrefs.edit()
        editor.putString("lan", value)
        editor.apply()
    }

    fun getLanguagePosition(): Int {
        return mPrefs.getInt("lang_position", 0)
    }

    fun setLanguagePosition(value: Int) {
        val editor = mPrefs.edit()
        editor.putInt("lang_position", value)
        editor.apply()
    }

    /**
     * Reads true until setFirstTime(false) is stored.
     */
    fun isFirstTime(): Boolean {
        return mPrefs.getBoolean("is_first_time", true)
    }

    fun setFirstTime(value: Boolean) {
        val editor = mPrefs.edit()
        editor.putBoolean("is_first_time", value)
        editor.apply()
    }

    /**
     * Reads false until a purchase is stored.
     */
    fun isPurchased(): Boolean {
        return mPrefs.getBoolean("is_purchased", false)
    }

    fun setPurchased(value: Boolean) {
        val editor = mPrefs.edit()
        editor.putBoolean("is_purchased", value)
        editor.apply()
    }

    fun getNotification(): Boolean {
        return mPrefs.getBoolean("is_notification", false)
    }

    fun setNotification(value: Boolean) {
        val editor = mPrefs.edit()
        editor.putBoolean("is_notification", value)
        editor.apply()
    }

    /**
     * The notification title, body and image fall back to built-in defaults until a setter stores
     * a value. Storing null removes the key, so the default is returned again.
     */
    fun getNotificationTitle(): String? {
        return mPrefs.getString("notificationTitle", "Ready to Edit PDFs?")
    }


    fun setNotificationTitle(value: String?){
        val editor = mPrefs.edit()
        editor.putString("notificationTitle", value)
        editor.apply()
    }

    fun getNotificationBody(): String? {
        return mPrefs.getString("notificationBody", "All your PDF tools in one place, ready to go.")
    }

    fun setNotificationBody(value: String?){
        val editor = mPrefs.edit()
        editor.putString("notificationBody",value)
        editor.apply()
    }

    fun getNotificationImage(): String? {
        return mPrefs.getString("notificationImage", "https://img.freepik.com/free-vector/illustration-people-downloading-information_53876-26642.jpg?w=900&t=st=1723176801~exp=1723177401~hmac=5a67a5720c694b22cc4a9349a9d4133b25bd3aecf1dd0989674dd48a5d1f4b3a")
    }

    fun setNotificationImage(value: String?){
        val editor = mPrefs.edit()
        editor.putString("notificationImage", value)
        editor.apply()
    }
}

/*
 * Stores boolean flags by string key in a preferences DataStore named "settings", reached through
 * the application context. Writes are fire-and-forget on the IO dispatcher. Reads take the current
 * snapshot and deliver the value on the main thread.
 */
package com.example.newspeaktotranslate.dataSource.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Kept top-level so a single DataStore exists for the file, since DataStore rejects two active
 * instances on the same file.
 */
private val Context.dataStore by preferencesDataStore(name = "settings")

class DataStoreDb(context: Context) {
    private val store = context.applicationContext.dataStore

    fun saveBoolean(key: String, value: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            store.edit { it[booleanPreferencesKey(key)] = value }
        }
    }

    fun getBoolean(key: String, callback: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // A missing key reads as false, which cannot be told apart from a stored false.
            val value = store.data.first()[booleanPreferencesKey(key)] ?: false
            withContext(Dispatchers.Main) { callback(value) }
        }
    }
}

/*
 * Sets up the Firebase Remote Config instance with a short fetch interval and a default value,
 * then returns it.
 */
package com.example.newspeaktotranslate.remote

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.selmeren.R

class RemoteDataClient {
    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        // Both setters run asynchronously and are not awaited, so the instance is returned before
        // they finish.
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Until a fetched value is activated, the key named by R.string.remote_topic reads as the
        // JSON of a default RemoteAdSettings.
        val defaults = mapOf(
            context.getString(R.string.remote_topic) to Gson().toJson(RemoteAdSettings())
        )
        remoteConfig.setDefaultsAsync(defaults)
        return remoteConfig
    }
}

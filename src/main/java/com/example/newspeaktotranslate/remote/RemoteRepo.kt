/*
 * Returns the injected Remote Config instance as is, for callers to fetch and read from.
 */
package com.example.newspeaktotranslate.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class RemoteRepo @Inject constructor(private val remoteData: FirebaseRemoteConfig) {

    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return remoteData
    }
}

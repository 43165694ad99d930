package com.example.newspeaktotranslate.remote

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.selmeren.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class RemoteViewModel @Inject constructor(private val repository: RemoteRepo) : ViewModel() {

    var remoteConfig = MutableLiveData<RemoteAdSettings>()

    /**
     * Fetches and activates remote values; the completion listener is tied to this activity and is
     * removed when the activity stops.
     */
    fun getRemoteConfigSplash(context: Activity){

        repository.getFirebaseRemoteConfig()
            .fetchAndActivate()
            .addOnCompleteListener(context) {
                // On an unsuccessful fetch remoteConfig is not updated, so observers keep whatever
                // value they last received.
                if (it.isSuccessful) {
                    // getRemoteConfig yields null for an empty or malformed value, and observers
                    // then receive that null.
                    remoteConfig.value = getRemoteConfig(context)
                    Log.e("TAG12", "remote Config remote data ${remoteConfig.value.toString()}")
                    Log.e("RemoteConfigg", "loadRemoteConfig: "+Gson().toJson(getRemoteConfig(context)))
                    Timber.i("remote Config success ${remoteConfig.value.toString()}")
                } else {
                    Timber.i("remote Config")
                }
            }.addOnFailureListener {
                Timber.i("remote Config ${it.stackTrace}, reason:${it.message}")
            }
    }
    /**
     * Reads the currently active value without fetching; returns null for empty JSON, a null parse
     * result, or any exception such as malformed JSON.
     */
    fun getRemoteConfig(context: Context): RemoteAdSettings? {
        return try {
            // Get JSON string from Firebase Remote Config
            val json = repository.getFirebaseRemoteConfig().getString(context.getString(R.string.remote_topic))

            // Check if the JSON string is empty or null
            if (json.isNullOrEmpty()) {
                // Log a message if the JSON is empty or null
                Log.e("RemoteConfig", "JSON is empty or null")
                return null
            }

            // Log the JSON string for debugging purposes
            Log.d("RemoteConfig", "JSON: $json")

            // Parse the JSON string to RemoteAdSettings object
            val gson = Gson()
            val remoteAdSettings = gson.fromJson(json, RemoteAdSettings::class.java)

            // Check if the resulting remoteAdSettings is null after parsing
            if (remoteAdSettings == null) {
                // Log a message if parsing resulted in a null object
                Log.e("RemoteConfig", "Failed to parse JSON to RemoteAdSettings")
                return null
            }

            remoteAdSettings  // Return the parsed RemoteAdSettings object
        } catch (e: Exception) {
            // Handle any exceptions that occur during fetching or parsing the JSON
            Log.e("RemoteConfig", "Error fetching remote config: " + e.message)
            null
        }
    }

}

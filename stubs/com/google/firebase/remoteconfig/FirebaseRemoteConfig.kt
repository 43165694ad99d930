// Stand-in for Firebase Remote Config (not served): fetches key -> string values from the JSON file named by System property remoteconfig.source.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.concurrent.Executor
import org.json.JSONObject

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this
        fun build() = FirebaseRemoteConfigSettings()
    }
}

class FirebaseRemoteConfig private constructor() {
    private val worker = Executor { Thread(it).apply { isDaemon = true }.start() }
    private val defaults = HashMap<String, String>()
    @Volatile
    private var active: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) { defaults.forEach { (k, v) -> this.defaults[k] = v.toString() } }
        return Tasks.forResult(null)
    }

    /**
     * Unlike Firebase, this applies no minimum fetch interval; with the property unset, the task
     * yields false and the active values stay as they were.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(worker) {
        val source = System.getProperty("remoteconfig.source") ?: return@call false
        val json = JSONObject(File(source).readText())
        val fetched = json.keys().asSequence().associateWith { json.getString(it) }
        val changed = fetched != active
        active = fetched
        changed
    }

    fun getString(key: String): String = active[key] ?: synchronized(defaults) { defaults[key] } ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

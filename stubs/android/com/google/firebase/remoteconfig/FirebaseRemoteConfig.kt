// A small replacement for com.google.firebase:firebase-config, which is not served here.
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.io.File
import java.io.StringReader
import java.util.IdentityHashMap
import java.util.Properties

/**
 * Remote values come from this machine instead of a server: the Java system property
 * `mse.remoteConfig`, or else the environment variable `MSE_REMOTE_CONFIG`, names a file of
 * key=value lines or a JSON object, read on each fetch that the minimum fetch interval allows.
 * Without that setting a fetch activates nothing and the defaults stay in use.
 */
class FirebaseRemoteConfig private constructor() {

    private var defaults: Map<String, String> = emptyMap()
    /**
     * Held in memory only: a new instance starts with no active values and no last fetch time,
     * while the library keeps both on the device across restarts.
     */
    private var active: Map<String, String> = emptyMap()
    private var minimumFetchIntervalInSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
    private var lastFetchMillis: Long? = null

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this) { this.defaults = defaults.mapValues { it.value.toString() } }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(this) { minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds }
        return Tasks.forResult(null)
    }

    /** The result is true when the fetched values differ from the ones that were active. */
    fun fetchAndActivate(): Task<Boolean> = synchronized(this) { fetchAndActivateLocked() }

    private fun fetchAndActivateLocked(): Task<Boolean> {
        val now = System.currentTimeMillis()
        val last = lastFetchMillis
        if (last != null && now - last < minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(false)
        }
        val path = System.getProperty(SETTING) ?: System.getenv(ENV_SETTING)
        if (path == null) {
            Log.i(TAG, "no $SETTING set, defaults stay active")
            return Tasks.forResult(false)
        }
        val fetched = try {
            read(File(path))
        } catch (e: Exception) {
            Log.w(TAG, "cannot read $path", e)
            return Tasks.forException(e)
        }
        lastFetchMillis = now
        val changed = fetched != active
        active = fetched
        Log.i(TAG, "activated ${fetched.size} values from $path")
        return Tasks.forResult(changed)
    }

    /** 0.0 when neither the active value nor the default is a number. */
    fun getDouble(key: String): Double = synchronized(this) {
        listOfNotNull(active[key], defaults[key]).firstNotNullOfOrNull { it.trim().toDoubleOrNull() } ?: 0.0
    }

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = synchronized(this) {
            (defaults + active).mapValues { StringValue(it.value) }
        }

    private fun read(file: File): Map<String, String> {
        val text = file.readText()
        return if (text.trimStart().startsWith("{")) {
            val json = JSONObject(text)
            json.keys().asSequence().associateWith { json.get(it).toString() }
        } else {
            val properties = Properties().apply { load(StringReader(text)) }
            properties.stringPropertyNames().associateWith { properties.getProperty(it) }
        }
    }

    private class StringValue(private val value: String) : FirebaseRemoteConfigValue {
        override fun asString() = value

        override fun asBoolean() = when (value.trim().lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            "0", "false", "f", "no", "n", "off", "" -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        private const val SETTING = "mse.remoteConfig"
        private const val ENV_SETTING = "MSE_REMOTE_CONFIG"
        private val instances = IdentityHashMap<FirebaseApp, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = synchronized(instances) {
            instances.getOrPut(app) { FirebaseRemoteConfig() }
        }

        /** Forgets the defaults, the fetched values and the last fetch time, as a new install has none, for tests. */
        fun reset() = synchronized(instances) { instances.clear() }
    }
}

// A stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), whose served measurement service collects nothing under Robolectric.
package com.google.firebase.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Analytics without Google's service: what the app logs is kept in memory, one instance per
 * Application (a process), and logged, one line a call. Collection starts enabled, as the
 * library's does, and the switch is kept on the device across restarts; while it is off nothing
 * is recorded.
 */
class FirebaseAnalytics private constructor(private val application: Application) {
    data class RecordedEvent(val name: String, val params: Map<String, Any?>)

    private val recorded = mutableListOf<RecordedEvent>()
    private val properties = mutableMapOf<String, String?>()

    private val prefs get() = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val collectionEnabled: Boolean get() = prefs.getBoolean(ENABLED_KEY, true)

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(ENABLED_KEY, enabled).commit()
        Log.i(TAG, if (enabled) "collection enabled" else "collection disabled")
    }

    fun logEvent(name: String, params: Bundle?) {
        // Every name and parameter is kept as given, while the library drops events whose names or
        // parameters break its naming and length rules.
        val event = RecordedEvent(name, params?.keySet()?.associateWith { @Suppress("DEPRECATION") params.get(it) } ?: emptyMap())
        val kept = synchronized(recorded) { collectionEnabled.also { if (it) recorded.add(event) } }
        Log.i(TAG, "${if (kept) "logged" else "collection disabled, not logged"}: $event")
    }

    fun setUserProperty(name: String, value: String?) {
        // The library also rejects over-long or malformed property names and values; here any are
        // kept.
        val kept = synchronized(recorded) { collectionEnabled.also { if (it) properties[name] = value } }
        Log.i(TAG, "${if (kept) "user property" else "collection disabled, not set"}: $name = $value")
    }

    class Event {
        companion object {
            const val SCREEN_VIEW = "screen_view"
        }
    }

    class Param {
        companion object {
            const val SCREEN_NAME = "screen_name"
        }
    }

    companion object {
        private const val TAG = "FirebaseAnalytics stand-in"
        private const val PREFS = "com.google.android.gms.measurement.prefs"
        private const val ENABLED_KEY = "measurement_enabled"

        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = synchronized(this) {
            val application = context.applicationContext as Application
            instance?.takeIf { it.application === application }
                ?: FirebaseAnalytics(application).also { instance = it }
        }

        /** What the app of the current Application logged while collection was on. */
        val events: List<RecordedEvent>
            get() = instance?.let { synchronized(it.recorded) { it.recorded.toList() } } ?: emptyList()

        val userProperties: Map<String, String?>
            get() = instance?.let { synchronized(it.recorded) { it.properties.toMap() } } ?: emptyMap()
    }
}

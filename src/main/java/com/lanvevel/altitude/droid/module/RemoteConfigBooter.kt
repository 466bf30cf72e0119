package com.lanvevel.altitude.droid.module

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Bootstraps Firebase Remote Config and loads external values into memory for use by the application.
 *
 * @param firebaseApp The [FirebaseApp] instance pre-initialised by your project.
 * @param defaultConfig A local mapping of default values for your remote config keys to fall back on if the fetch fails.
 * @constructor Create a new RemoteConfigBooter.
 */
class RemoteConfigBooter(private val firebaseApp: FirebaseApp, private val defaultConfig: Map<String, String>) {
    /**
     * Fetch configuration data from Firebase Remote Config.
     *
     * @param remoteConfig The [FirebaseRemoteConfig] instance associated with your [FirebaseApp].
     * @param interval The minimum fetch interval, a.k.a. the amount of time to cache fetched values before requesting new ones from Firebase.
     * @return The same [remoteConfig] object supplied for convenience.
     */
    suspend fun boot(
        remoteConfig: FirebaseRemoteConfig? = null,
        interval: Long? = null
    ) = (remoteConfig ?: FirebaseRemoteConfig.getInstance(firebaseApp)).apply {
        // Defaults are set before fetching, so getters still return defaultConfig values when the
        // fetch fails.
        setDefaultsAsync(defaultConfig).await()

        // A null interval leaves the current fetch settings unchanged.
        interval?.let { setConfigSettingsAsync(makeConfig(it)) }

        // Waits for the fetch to complete without failing when the fetch fails
        suspendCoroutine<Task<Boolean>> { continuation ->
            fetchAndActivate().addOnCompleteListener { continuation.resume(it) }
        }
    }

    /**
     * The ttl is in seconds; for example, 3600 caches fetched values for an hour before Firebase
     * is asked again.
     */
    private fun makeConfig(ttl: Long) = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(ttl)
        .build()
}

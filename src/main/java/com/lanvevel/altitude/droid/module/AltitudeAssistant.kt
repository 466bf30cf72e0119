package com.lanvevel.altitude.droid.module

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * A read-only convenience wrapper for the [FirebaseRemoteConfig] library.
 *
 * @param application The main application instance.
 * @param firebase The [FirebaseApp] instance pre-initialised by your
 * project. Will be initialised internally if not provided.
 * @param defaultConfig A local mapping of default values for your remote
 * config keys to fall back on if the fetch fails.
 * @constructor Create a new AltitudeAssistant instance.
 */
class AltitudeAssistant(
    application: Application,
    firebase: FirebaseApp? = null,
    private val defaultConfig: Map<String, String>
) : Altitude {
    /**
     * A passed-in app wins; otherwise initializeApp may return null, so every use below checks for
     * null first.
     */
    private var firebase = firebase ?: FirebaseApp.initializeApp(application)

    /**
     * Fetch and process keys from Firebase Remote Config.
     *
     * @param interval The minimum fetch interval, a.k.a. the amount of time to cache fetched values
     * before requesting new ones from Firebase.
     * @param processDataStrategy An interface which sets the function for processing the extracted
     * feature toggle data.
     * @return A list of Feature Toggles.
     */
    override suspend fun <T> initialize(
        interval: Long?,
        processDataStrategy: (Map.Entry<String, FirebaseRemoteConfigValue>) -> T
    ): List<T> {
        // With no Firebase app there is nothing to fetch, so callers get an empty list instead of
        // an error.
        val remoteConfig = firebase?.let {
            RemoteConfigBooter(it, defaultConfig).boot(interval = interval)
        } ?: return emptyList()

        return RemoteConfigFeatureMapper.mapToFeatures(remoteConfig, processDataStrategy)
    }

    /**
     * Fetch a Double value from Firebase Remote Config
     */
    suspend fun fetchNumberRemoteConfig(key: String, interval: Long?): Double {
        // With no Firebase app this returns 0.0, which looks the same as a real zero value.
        val remoteConfig = firebase?.let {
            RemoteConfigBooter(it, defaultConfig).boot(interval = interval)
        } ?: return 0.0
        // getDouble also gives 0.0 for a key with no remote or default value.
        return remoteConfig.getDouble(key)
    }

    /**
     * Add selected Remote Config feature flags to associate extras to crash reporting events.
     *
     * @param features The filtered list of features to send to crash reporting.
     * @param addKeyToCrashlyticsReporting Add the extras key to crash reporting.
     */
    fun <T> setCrashlyticsKeys(
        features: List<T>,
        addKeyToCrashlyticsReporting: (T) -> Unit
    ) {
        // An empty list sends nothing, and the callback chooses each key and value.
        for (feature in features) {
            addKeyToCrashlyticsReporting(feature)
        }
    }

    /**
     * Associate Remote Config feature flags to crash reporting.
     *
     * @param key The key name.
     * @param value The string value of the key.
     */
    override fun addKeyToCrashlyticsReporting(
        key: String,
        value: String
    ) = FirebaseCrashlytics
        .getInstance()
        .setCustomKey(key, value)
}

/*
 * Declares fetching Remote Config entries through a caller-supplied mapping, and setting string
 * key-value pairs for crash reports.
 */
package com.lanvevel.altitude.droid.module

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

interface Altitude {
    suspend fun <T> initialize(
        interval: Long?,
        processDataStrategy: (Map.Entry<String, FirebaseRemoteConfigValue>) -> T
    ): List<T>

    fun addKeyToCrashlyticsReporting(
        key: String,
        value: String
    )
}

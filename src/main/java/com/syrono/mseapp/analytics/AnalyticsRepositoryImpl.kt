/*
 * Adapts the AnalyticsRepository interface onto Firebase: screen views, custom events and user
 * properties go to Firebase Analytics, and non-fatal exceptions go to Crashlytics. Each method
 * forwards its call directly and keeps no state of its own.
 */
package com.syrono.mseapp.analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syrono.mseapp.core.analytics.AnalyticsRepository

class AnalyticsRepositoryImpl(
    private val analytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics
) : AnalyticsRepository {
    override fun collectScreenData(screenName: String) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
    }

    override fun sendEvent(eventName: String, dataMap: Map<String, String>?) {
        // A null dataMap still logs the event, just with an empty bundle; every map entry is added
        // as a string parameter.
        analytics.logEvent(eventName, bundleOf().apply {
            dataMap?.forEach { data ->
                putString(data.key, data.value)
            }
        })
    }

    override fun updateUserProperty(propertyName: String, value: String) {
        analytics.setUserProperty(propertyName, value)
    }

    override fun recordNonFatalException(e: Exception) {
        crashlytics.recordException(e)
    }
}

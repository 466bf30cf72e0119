/*
 * Analytics sink for screens, events, user properties and non-fatal exceptions;
 * AnalyticsUseCaseImpl calls into it.
 */
package com.syrono.mseapp.core.analytics

interface AnalyticsRepository {
    fun collectScreenData(screenName: String)

    fun sendEvent(
        eventName: String,
        map: Map<String, String>?,
    )

    fun updateUserProperty(
        propertyName: String,
        value: String,
    )

    fun recordNonFatalException(e: Exception)
}

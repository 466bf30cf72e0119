/*
 * Analytics operations offered to callers; sendEvent lets the parameter map be left out, and it
 * then defaults to null.
 */
package com.syrono.mseapp.core.analytics

interface AnalyticsUseCase {
    fun collectScreenData(screenName: String)

    fun sendEvent(
        eventName: String,
        map: Map<String, String>? = null,
    )

    fun updateUserProperty(
        propertyName: String,
        value: String,
    )

    fun recordNonFatalException(e: Exception)
}

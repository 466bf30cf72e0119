/*
 * Entry point for screen views, named events with an optional string-to-string parameter map, and
 * user property updates.
 */
package com.syrono.mseapp.core.analytics

interface AnalyticsEventDispatcher {
    fun onSendingScreenViewEvent(screenName: String)

    fun onSendingEvent(
        eventName: String,
        map: Map<String, String>? = null,
    )

    fun updateUserProperty(
        propertyName: String,
        value: String,
    )
}

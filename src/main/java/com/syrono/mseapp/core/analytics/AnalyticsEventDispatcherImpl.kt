/*
 * Forwards each dispatcher call unchanged to the matching AnalyticsUseCase method, so a screen
 * view becomes a collectScreenData call.
 */
package com.syrono.mseapp.core.analytics

class AnalyticsEventDispatcherImpl(
    private val useCase: AnalyticsUseCase,
) : AnalyticsEventDispatcher {
    override fun onSendingScreenViewEvent(screenName: String) {
        useCase.collectScreenData(screenName)
    }

    /**
     * The null default for map is inherited from the interface, so a call that gives only
     * eventName passes null on.
     */
    override fun onSendingEvent(
        eventName: String,
        map: Map<String, String>?,
    ) {
        useCase.sendEvent(eventName, map)
    }

    override fun updateUserProperty(
        propertyName: String,
        value: String,
    ) {
        useCase.updateUserProperty(propertyName, value)
    }
}

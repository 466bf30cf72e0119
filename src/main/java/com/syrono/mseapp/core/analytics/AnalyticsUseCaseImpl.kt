/*
 * Delegates every AnalyticsUseCase method unchanged to AnalyticsRepository, returning the
 * repository's Unit result with no checks or changes in between.
 */
package com.syrono.mseapp.core.analytics

class AnalyticsUseCaseImpl(private val repository: AnalyticsRepository) : AnalyticsUseCase {
    override fun collectScreenData(screenName: String) {
        return repository.collectScreenData(screenName)
    }

    /**
     * The map is passed on exactly as given, including null, so the repository decides how an
     * event without parameters is sent.
     */
    override fun sendEvent(
        eventName: String,
        map: Map<String, String>?,
    ) {
        return repository.sendEvent(eventName, map)
    }

    override fun updateUserProperty(
        propertyName: String,
        value: String,
    ) {
        return repository.updateUserProperty(propertyName, value)
    }

    override fun recordNonFatalException(e: Exception) {
        return repository.recordNonFatalException(e)
    }
}

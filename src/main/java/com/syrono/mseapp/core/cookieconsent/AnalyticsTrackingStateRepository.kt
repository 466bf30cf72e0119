package com.syrono.mseapp.core.cookieconsent

/**
 * Allows for tracking of the state of the users analytics tracking cookie
 */
interface AnalyticsTrackingStateRepository {
    /**
     * Updates the current user's Analytics Tracking cookie consent status.
     */
    suspend fun updateAnalyticsTrackingState(analyticsState: Boolean)
}

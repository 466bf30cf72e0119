/*
 * Applies one on/off analytics choice to three places in order, with the same flag each time:
 * Firebase Analytics collection, Crashlytics crash reporting, and the app's own analytics
 * provider.
 */
package com.syrono.mseapp.features.cookieconsent

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syrono.mseapp.core.analytics.AnalyticsProvider
import com.syrono.mseapp.core.cookieconsent.AnalyticsTrackingStateRepository

class AnalyticsTrackingStateRepositoryImpl(private val firebase: FirebaseAnalytics,
                                           private val analyticsProvider: AnalyticsProvider
)
    : AnalyticsTrackingStateRepository {

    override suspend fun updateAnalyticsTrackingState(analyticsState: Boolean) {
        firebase.setAnalyticsCollectionEnabled(analyticsState)
        // Crashlytics comes from its shared instance rather than the constructor, so crash
        // reporting follows the analytics consent.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(analyticsState)
        analyticsProvider.updateAnalyticsState(analyticsState)
    }
}

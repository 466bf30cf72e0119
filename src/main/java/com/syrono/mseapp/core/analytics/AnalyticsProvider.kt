/*
 * Records feed-influencing events for articles and cards, assigns a user when one is available,
 * and turns analytics on or off; every call suspends.
 */
package com.syrono.mseapp.core.analytics

import com.syrono.mseapp.core.analytics.models.FeedInfluencingEvent

interface AnalyticsProvider {
    suspend fun assignUserIfAvailable()

    suspend fun recordFeedInfluencingEvent(
        eventType: FeedInfluencingEvent,
        articleUrl: String,
    )

    suspend fun recordCardEvent(
        eventType: FeedInfluencingEvent,
        cardId: String,
        previousCardState: PreviousCardState? = null,
    )

    suspend fun updateAnalyticsState(enabled: Boolean)
}

/*
 * Turns user actions on content into feed-influencing analytics events sent through the injected
 * AnalyticsProvider. Each method forwards one FeedInfluencingEvent with a URL. The two Content
 * methods pass content.url, so opened, shared and saved items are all keyed by URL alone.
 */
package com.syrono.mseapp.core.analytics

import com.syrono.mseapp.core.analytics.models.FeedInfluencingEvent
import com.syrono.mseapp.core.content.Content

class UserContentAnalyticsUseCaseImpl(
    private val provider: AnalyticsProvider
) : UserContentAnalyticsUseCase {

    override suspend fun recordUserOpenedUrl(url: String) {
        provider.recordFeedInfluencingEvent(FeedInfluencingEvent.OPENED_ARTICLE, url)
    }

    override suspend fun recordShareContentEvent(content: Content) {
        provider.recordFeedInfluencingEvent(FeedInfluencingEvent.SHARED_ARTICLE, content.url)
    }

    override suspend fun recordSaveContentEvent(content: Content) {
        provider.recordFeedInfluencingEvent(FeedInfluencingEvent.SAVED_ARTICLE, content.url)
    }
}

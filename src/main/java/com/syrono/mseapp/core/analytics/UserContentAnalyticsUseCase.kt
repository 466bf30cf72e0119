/*
 * Records user interactions with content, given as a URL or a Content item, for analytics.
 */
package com.syrono.mseapp.core.analytics

import com.syrono.mseapp.core.content.Content

interface UserContentAnalyticsUseCase {
    suspend fun recordUserOpenedUrl(url: String)
    suspend fun recordShareContentEvent(content: Content)
    suspend fun recordSaveContentEvent(content: Content)
}

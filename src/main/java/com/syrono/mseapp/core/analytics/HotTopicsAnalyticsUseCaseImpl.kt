/*
 * Maps each hot-topics card action to one FeedInfluencingEvent constant and records it through
 * AnalyticsProvider.recordCardEvent with the card id. Nothing runs before or after the provider
 * call.
 */
package com.syrono.mseapp.core.analytics

import com.syrono.mseapp.core.analytics.models.FeedInfluencingEvent

class HotTopicsAnalyticsUseCaseImpl(private val provider: AnalyticsProvider) : HotTopicsAnalyticsUseCase {
    /**
     * previousCardState is left to the provider's null default for the complete, not-relevant and
     * article events.
     */
    override suspend fun recordCardCompleteEvent(cardId: String) {
        provider.recordCardEvent(
            eventType = FeedInfluencingEvent.CARD_COMPLETE,
            cardId = cardId,
        )
    }

    override suspend fun recordCardNotRelevantEvent(cardId: String) {
        provider.recordCardEvent(
            eventType = FeedInfluencingEvent.CARD_NOT_RELEVANT,
            cardId = cardId,
        )
    }

    override suspend fun recordCardArticleEvent(cardId: String) {
        provider.recordCardEvent(
            eventType = FeedInfluencingEvent.CARD_ARTICLE,
            cardId = cardId,
        )
    }

    /**
     * Undo is the only event here that passes previousCardState on to the provider, alongside
     * CARD_UNDO.
     */
    override suspend fun recordCardUndoEvent(
        cardId: String,
        previousCardState: PreviousCardState,
    ) {
        provider.recordCardEvent(
            eventType = FeedInfluencingEvent.CARD_UNDO,
            cardId = cardId,
            previousCardState = previousCardState,
        )
    }
}

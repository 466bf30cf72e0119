/*
 * Card event recording for hot topics; only the undo event also needs the card's previous state.
 */
package com.syrono.mseapp.core.analytics

interface HotTopicsAnalyticsUseCase {
    suspend fun recordCardCompleteEvent(cardId: String)

    suspend fun recordCardNotRelevantEvent(cardId: String)

    suspend fun recordCardArticleEvent(cardId: String)

    suspend fun recordCardUndoEvent(
        cardId: String,
        previousCardState: PreviousCardState,
    )
}

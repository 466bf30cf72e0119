package com.syrono.mseapp.core.analytics.models

/* Events that have influenced the content in the Feed.
 */
enum class FeedInfluencingEvent(val eventName: String) {
    OPENED_ARTICLE("Opened article"),
    SHARED_ARTICLE("Shared article"),
    SAVED_ARTICLE("Saved article"),
    CARD_COMPLETE("Card complete"),
    CARD_NOT_RELEVANT("Card not relevant"),
    CARD_ARTICLE("Card article"),
    CARD_UNDO("Card undo")
}

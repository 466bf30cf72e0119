/*
 * Prior card states; their text equals FeedInfluencingEvent's CARD_COMPLETE and CARD_NOT_RELEVANT
 * names.
 */
package com.syrono.mseapp.core.analytics

enum class PreviousCardState(val stateName: String) {
    COMPLETE("Card complete"),
    NOT_RELEVANT("Card not relevant"),
}

/*
 * Describes one user feed card: its text, header, type, completion state, highlight strings,
 * actions and a numeric score.
 */
package com.syrono.mseapp.core.home.mymse.models

data class UserFeedCardModel(
    val id: String,
    val title: String,
    val description: String?,
    val heading: UserFeedCardHeader,
    val type: UserFeedCardType,
    val state: UserFeedCardState,
    val highlights: List<String>,
    val actions: List<UserFeedCardActions>,
    val card_score: Double
)

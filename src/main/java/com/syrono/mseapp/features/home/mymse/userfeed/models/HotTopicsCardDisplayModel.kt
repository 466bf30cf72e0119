/*
 * Display data for one feed card, holding its actions, type and score; heading image and text
 * default to null.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.models

import com.syrono.mseapp.core.home.mymse.models.UserFeedCardType

data class HotTopicsCardDisplayModel(
    val id: String,
    val title: String,
    val description: String?,
    val headingImageUrl: String? = null,
    val headingText: String? = null,
    val highlights: List<String>,
    val actions: List<HotTopicsActionDisplayModel>,
    val cardType: UserFeedCardType,
    val cardScore: Double
)

/*
 * Content state for the loaded feed: onboarding progress, an optional broadcast insight, a counter
 * and the cards.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.models

/**
 * isInErrorMode defaults to false, so callers must pass it to mark an error.
 */
data class HotTopicsContentState(
    val onboardingProgress: UserOnboardingProgressDisplayModel,
    val broadcastInsight: BroadcastInsightDisplayModel?,
    val outstandingActionsCounter: Int,
    val userFeed: List<HotTopicsCardDisplayModel>,
    val isInErrorMode: Boolean = false
): HotTopicsScreenContentState()

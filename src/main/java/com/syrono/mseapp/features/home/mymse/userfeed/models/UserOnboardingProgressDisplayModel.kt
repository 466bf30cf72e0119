/*
 * Display flags for two onboarding steps plus an overall percentage complete.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.models

data class UserOnboardingProgressDisplayModel(
    val connectedAccounts: Boolean,
    val selectedCategories: Boolean,
    val percentageComplete: Int
)

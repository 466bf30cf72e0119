/*
 * Holds onboarding step flags and an integer completion percentage.
 */
package com.syrono.mseapp.core.userprofile.models

data class UserOnboardingProgress(
    val connectedAccounts: Boolean,
    val selectedCategories: Boolean,
    val percentageComplete: Int,
)

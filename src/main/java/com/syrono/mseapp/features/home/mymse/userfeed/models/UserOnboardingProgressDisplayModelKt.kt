/*
 * Maps core onboarding progress to its display model, field for field.
 */
@file:JvmName("UserOnboardingProgressDisplayModelKt")

package com.syrono.mseapp.features.home.mymse.userfeed.models

import com.syrono.mseapp.core.userprofile.models.UserOnboardingProgress

/**
 * Arguments are positional, so their order must match the constructor's.
 */
fun UserOnboardingProgress.toDisplayModel(): UserOnboardingProgressDisplayModel = UserOnboardingProgressDisplayModel(
    this.connectedAccounts,
    this.selectedCategories,
    this.percentageComplete
)

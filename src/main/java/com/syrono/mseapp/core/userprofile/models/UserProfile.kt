/*
 * Groups a user's name, consent flags and onboarding progress together.
 */
package com.syrono.mseapp.core.userprofile.models

data class UserProfile(
    val name: UserName,
    val consentOptions: UserConsentOptions,
    val onboardingProgress: UserOnboardingProgress,
)

/*
 * Contract for loading the user profile, updating consent options, and recording onboarding
 * progress. Only the onboarding update is non-suspending.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.userprofile.models.UserConsentOptions
import com.syrono.mseapp.core.userprofile.models.UserOnboardingProgress
import com.syrono.mseapp.core.userprofile.models.UserProfile

interface UserProfileRepository {
    suspend fun getUserProfile(): UserProfile
    suspend fun updateUserConsentOptions(consentOptions: UserConsentOptions)
    fun updateOnboardingProgress(userOnboardingProgress: UserOnboardingProgress)
}

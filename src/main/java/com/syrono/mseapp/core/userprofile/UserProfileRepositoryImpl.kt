/*
 * Coordinates the remote profile source with local holders: a fetched profile's onboarding
 * progress, name and consent options are copied into their repositories before the profile is
 * returned. Consent updates go only to the remote source, while onboarding updates and clear touch
 * only the onboarding repository.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.tool.UserConsentRepository
import com.syrono.mseapp.core.userprofile.models.UserConsentOptions
import com.syrono.mseapp.core.userprofile.models.UserOnboardingProgress
import com.syrono.mseapp.core.userprofile.models.UserProfile

class UserProfileRepositoryImpl(
    private val remoteUserRepo: RemoteUserProfileRepository,
    private val onboardingProgressRepo: OnboardingProgressRepository,
    private val userNameRepository: UserNameRepository,
    private val consentRepository: UserConsentRepository
): UserProfileRepository {
    override suspend fun getUserProfile(): UserProfile {
        val fetchedUserProfile: UserProfile = remoteUserRepo.fetchUserProfile()

        // These writes run only after the fetch succeeds. If fetchUserProfile throws, the local
        // holders keep their previous values.
        onboardingProgressRepo.onboardingProgress = fetchedUserProfile.onboardingProgress
        userNameRepository.userName = fetchedUserProfile.name
        consentRepository.setUserConsentOptions(fetchedUserProfile.consentOptions)

        return fetchedUserProfile
    }

    override suspend fun updateUserConsentOptions(consentOptions: UserConsentOptions) {
        remoteUserRepo.updateUserConsentOptions(consentOptions)
    }

    override fun updateOnboardingProgress(userOnboardingProgress: UserOnboardingProgress) {
        onboardingProgressRepo.onboardingProgress = userOnboardingProgress
    }

    fun clear() {
        onboardingProgressRepo.reset()
    }
}

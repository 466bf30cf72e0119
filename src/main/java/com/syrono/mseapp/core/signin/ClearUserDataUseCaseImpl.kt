package com.syrono.mseapp.core.signin

import com.syrono.mseapp.core.content.repositories.SaveContentStateManager
import com.syrono.mseapp.core.tool.UserConsentRepository
import com.syrono.mseapp.core.userprofile.OnboardingProgressRepository
import com.syrono.mseapp.core.userprofile.UserNameRepository

/**
 * Implementation for [ClearUserDataUseCase] interface.
 *
 * @property saveContentStateManager Repository for managing saved content states.
 * @property userConsent Repository for managing user consent.
 * @property onboardingProgress Repository for reset the onboarding flow.
 * @property userName Repository for storing the user’s name in the local data.
 */
class ClearUserDataUseCaseImpl(
    private val saveContentStateManager: SaveContentStateManager,
    private val userConsent: UserConsentRepository,
    private val onboardingProgress: OnboardingProgressRepository,
    private val userName: UserNameRepository
) : ClearUserDataUseCase {

    /**
     * Each step runs in order. If one throws, the later steps are skipped, so a failure can leave
     * some local data cleared and the rest still stored.
     */
    override suspend fun clear() {
        userName.clear()
        saveContentStateManager.clear()
        userConsent.clear()
        onboardingProgress.reset()
    }
}

/*
 * Answers whether a bank account is connected by delegating to the onboarding progress repository;
 * the result is returned unchanged, with no caching or extra logic.
 */
package com.syrono.mseapp.core.settings.openbanking

import com.syrono.mseapp.core.userprofile.OnboardingProgressRepository

internal class OpenBankingConnectedUseCaseImpl(
    val onboardingProgressRepository: OnboardingProgressRepository
) : OpenBankingConnectedUseCase {
    override suspend fun hasUserConnectedABankAccount(): Boolean {
        return onboardingProgressRepository.hasConnectedBankAccount()
    }

}

/*
 * Exposes the user's onboarding progress by reading it directly from the injected repository on
 * each call, without caching or changing it.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.userprofile.OnboardingProgressRepository
import com.syrono.mseapp.core.userprofile.models.UserOnboardingProgress

class UserOnboardingProgressUseCaseImpl(val repo: OnboardingProgressRepository) : UserOnboardingProgressUseCase {

    override fun getOnboardingProgress(): UserOnboardingProgress {
        return repo.onboardingProgress
    }
}

/*
 * Answers whether categories were chosen by reading the selectedCategories flag from the
 * repository's onboarding progress on every call, without caching it.
 */
package com.syrono.mseapp.core.categories

import com.syrono.mseapp.core.userprofile.OnboardingProgressRepository

class CategoriesSelectedUseCaseImpl(
    private val onboardingProgressRepository: OnboardingProgressRepository
) : CategoriesSelectedUseCase{
    override fun hasUserSelectedCategories(): Boolean {
        return with(onboardingProgressRepository) {
            onboardingProgress.selectedCategories
        }
    }
}

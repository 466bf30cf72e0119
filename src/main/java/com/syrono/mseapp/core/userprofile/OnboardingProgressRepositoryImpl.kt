/*
 * Keeps onboarding progress in memory, starting from initialDefaultProgress. reset puts that
 * default back, and hasConnectedBankAccount reads the connectedAccounts flag of whatever value is
 * currently held.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.userprofile.models.UserOnboardingProgress

class OnboardingProgressRepositoryImpl: OnboardingProgressRepository {

    override var onboardingProgress: UserOnboardingProgress = initialDefaultProgress
        get() = field
        set(value) {
            field = value
        }

    override fun hasConnectedBankAccount(): Boolean {
        return onboardingProgress.connectedAccounts
    }

    override fun reset() {
        onboardingProgress = initialDefaultProgress
    }

    companion object {
        private const val defaultPercentage: Int = 33

        /**
         * Default state: no categories selected, no accounts connected, and 33 percent already
         * counted as complete.
         */
        val initialDefaultProgress = UserOnboardingProgress(
            selectedCategories = false,
            connectedAccounts = false,
            percentageComplete = defaultPercentage
        )
    }
}

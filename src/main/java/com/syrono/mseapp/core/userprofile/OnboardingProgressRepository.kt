/*
 * Contract for holding a user's onboarding progress, checking bank account connection, and
 * resetting it.
 */
package com.syrono.mseapp.core.userprofile

import com.syrono.mseapp.core.userprofile.models.UserOnboardingProgress

interface OnboardingProgressRepository {
    var onboardingProgress: UserOnboardingProgress

    fun hasConnectedBankAccount(): Boolean
    fun reset()
}

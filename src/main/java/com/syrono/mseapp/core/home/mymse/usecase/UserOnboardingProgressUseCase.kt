/*
 * Defines reading the user's onboarding progress as a non-null value, without suspending.
 */
package com.syrono.mseapp.core.home.mymse.usecase

import com.syrono.mseapp.core.userprofile.models.UserOnboardingProgress

interface UserOnboardingProgressUseCase {
    fun getOnboardingProgress(): UserOnboardingProgress
}

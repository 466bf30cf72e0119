/*
 * Contract giving the screen to show once onboarding finishes.
 */
package com.syrono.mseapp.core.authentication.initialOnboarding

import com.syrono.mseapp.core.home.AppNavigationTarget

interface OnboardingCompletedUseCase {
    val nextScreen: AppNavigationTarget
}

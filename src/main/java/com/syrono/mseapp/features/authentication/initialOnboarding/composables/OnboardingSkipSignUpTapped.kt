/*
 * Wraps the view model's onSkipSignUpTapped in a function object used as the content area's
 * skip-sign-up callback.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingViewModel

internal class OnboardingSkipSignUpTapped(
    private val viewModel: InitialOnBoardingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onSkipSignUpTapped()
    }

}

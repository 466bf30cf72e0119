/*
 * Wraps the view model's onLoginTapped in a function object used as the content area's login
 * callback.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingViewModel

internal class OnboardingLoginTapped(
    private val viewModel: InitialOnBoardingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLoginTapped()
    }

}

/*
 * Wraps the view model's onRegisterTapped in a function object used as the content area's register
 * callback.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingViewModel

internal class OnboardingRegisterTapped(
    private val viewModel: InitialOnBoardingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onRegisterTapped()
    }

}

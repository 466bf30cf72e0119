/*
 * Wraps the view model's onBackTapped in a function object passed as the content area's back
 * callback.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingViewModel

internal class OnboardingContentBackTapped(
    private val viewModel: InitialOnBoardingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackTapped()
    }

}

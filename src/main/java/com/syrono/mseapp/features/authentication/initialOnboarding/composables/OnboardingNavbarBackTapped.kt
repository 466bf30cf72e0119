/*
 * Wraps the view model's onBackTapped in a function object used as the navbar's back-arrow
 * callback.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingViewModel

internal class OnboardingNavbarBackTapped(
    private val viewModel: InitialOnBoardingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackTapped()
    }

}

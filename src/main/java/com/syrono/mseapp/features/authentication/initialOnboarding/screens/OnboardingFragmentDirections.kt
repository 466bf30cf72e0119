/*
 * Supplies the argument-free navigation action from onboarding to the skip-sign-up loading screen;
 * the private constructor leaves the companion factory as the only entry.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrono.mseapp.R

class OnboardingFragmentDirections private constructor() {
    companion object {
        fun actionOnboardingFragmentToSkipSignUpLoadingScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_skipSignUpLoadingScreen)
    }
}

/*
 * Provides the welcome step's navigation action through a companion factory; the private
 * constructor means the outer class is never created.
 */
package com.syrono.mseapp.features.home.mymse.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrono.mseapp.R

class MyMseOnboardingWelcomeStepDirections private constructor() {
    companion object {
        fun actionMyMseOnboardingWelcomeStepToMyMseOnboardingChooseTopicsStepFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myMseOnboardingWelcomeStep_to_myMseOnboardingChooseTopicsStepFragment)
    }
}

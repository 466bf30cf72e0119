/*
 * Exposes the one navigation action from the choose-topics step to the connect step as
 * argument-free NavDirections.
 */
package com.syrono.mseapp.features.home.mymse.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrono.mseapp.R

class MyMseOnboardingChooseTopicsStepFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, so the destination receives no arguments.
     */
    fun actionMyMseOnboardingChooseTopicsStepFragmentToMyMseOnboardingConnectStepFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_myMseOnboardingChooseTopicsStepFragment_to_myMseOnboardingConnectStepFragment)
  }
}

/*
 * Exposes the navigation action from the view pager screen to the skip-sign-up loading screen as
 * argument-free NavDirections.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syrono.mseapp.R

class FragmentViewPagerDirections private constructor() {
  companion object {
    fun actionFragmentViewPagerToSkipSignUpLoadingScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentViewPager_to_skipSignUpLoadingScreen)
  }
}

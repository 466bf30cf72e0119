/*
 * Holds the single navigation action, which takes no arguments, from the tool redirect screen to
 * the eligibility checker; the private constructor leaves only the companion factory usable.
 */
package com.syrono.mseapp.features.tool

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrono.mseapp.R

class ToolRedirectorFragmentDirections private constructor() {
  companion object {
    fun actionToolMainFragmentToEligibilityCheckerFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_toolMainFragment_to_eligibilityCheckerFragment)
  }
}

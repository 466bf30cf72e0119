/*
 * Gives a typed way to fire the two global actions to the home content screens; each call wraps
 * only an action id, with no arguments.
 */
package com.syrono.mseapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeNavDirections private constructor() {
  public companion object {
    public fun globalToMseHomeContent(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_mse_home_content)

    public fun globalToMyMseHomeContent(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_my_mse_home_content)
  }
}

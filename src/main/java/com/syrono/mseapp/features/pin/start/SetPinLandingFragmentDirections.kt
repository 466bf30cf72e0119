/*
 * Wraps the landing-to-PIN-screen navigation action in argument-free NavDirections, reachable only
 * through the companion factory.
 */
package com.syrono.mseapp.features.pin.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syrono.mseapp.R

class SetPinLandingFragmentDirections private constructor() {
    companion object {
        fun actionLandingToPinScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_landing_to_pin_screen)
    }
}

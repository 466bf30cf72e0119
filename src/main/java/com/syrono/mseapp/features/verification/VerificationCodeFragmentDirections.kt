/*
 * Supplies the argument-free navigation action from the verification screen to sign-in; the
 * private constructor leaves the companion function as the only entry point.
 */
package com.syrono.mseapp.features.verification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syrono.mseapp.R

class VerificationCodeFragmentDirections private constructor() {
  companion object {
    fun actionVerificationCodeFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationCodeFragment_to_signInFragment)
  }
}

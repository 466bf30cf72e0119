/*
 * Builds navigation directions from the sign-in screen to the verification, password-reset and
 * sign-up destinations. Public companion factories return NavDirections and hide the private data
 * classes that pack string arguments into a Bundle.
 */
package com.syrono.mseapp.features.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrono.mseapp.R

class SignInFragmentDirections private constructor() {
  private data class ActionSignInFragmentToVerificationCodeFragment(
    val userEmail: String = "",
    val userPassword: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_signInFragment_to_verificationCodeFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so two reads never share one instance.
        val result = Bundle()
        result.putString("userEmail", this.userEmail)
        // Because both values default to empty strings, both keys are always present and hold ""
        // rather than null when omitted.
        result.putString("userPassword", this.userPassword)
        return result
      }
  }

  private data class ActionSignInFragmentToForgotPasswordFragment(
    val userEmail: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_signInFragment_to_forgotPasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userEmail", this.userEmail)
        return result
      }
  }

  companion object {
    fun actionSignInFragmentToVerificationCodeFragment(
      userEmail: String = "",
      userPassword: String = ""
    ): NavDirections = ActionSignInFragmentToVerificationCodeFragment(userEmail, userPassword)

    fun actionSignInFragmentToForgotPasswordFragment(userEmail: String = ""):
        NavDirections = ActionSignInFragmentToForgotPasswordFragment(userEmail)

    /**
     * Sign-up takes no arguments, so the library's ActionOnlyNavDirections is used; it supplies an
     * empty Bundle.
     */
    fun actionSignInFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_signUpFragment)
  }
}

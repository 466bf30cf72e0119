/*
 * Builds the NavDirections for moving from the forgot-password screen to the reset-password
 * screen, pairing the action id from R.id with a Bundle that holds userEmail under "userEmail".
 * The private constructor leaves the companion factory as the only way to get one.
 */
package com.syrono.mseapp.features.forgotpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syrono.mseapp.R

class ForgotPasswordFragmentDirections private constructor() {
  private data class ActionForgotPasswordFragmentToResetPasswordFragment(
    val userEmail: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_forgotPasswordFragment_to_resetPasswordFragment

    /**
     * A new Bundle is built each time arguments is read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userEmail", this.userEmail)
        return result
      }
  }

  companion object {
    fun actionForgotPasswordFragmentToResetPasswordFragment(userEmail: String = ""):
        NavDirections = ActionForgotPasswordFragmentToResetPasswordFragment(userEmail)
  }
}

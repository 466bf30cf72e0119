/*
 * Builds the navigation directions for the three actions that leave the renew-account screen. Two
 * private data classes pack their arguments into a Bundle, and the companion factories hand them
 * out typed only as NavDirections. The third action carries no arguments, so it uses
 * ActionOnlyNavDirections. The Bundle keys are plain strings and must match the argument names the
 * destinations read.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syrono.mseapp.R

class RenewAccountFragmentDirections private constructor() {
  private data class ActionRenewAccountFragmentToLinkedAccountDetailsFragment(
    public val providerId: String,
    public val linkedAccountError: String?
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_renewAccountFragment_to_linkedAccountDetailsFragment

    /**
     * A fresh Bundle is built on every read, so changing the returned Bundle does not affect this
     * object.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("providerId", this.providerId)
      // linkedAccountError may be null, and putString stores the key with a null value in that
      // case.
      result.putString("linkedAccountError", this.linkedAccountError)
      return result
    }
  }

  private data class ActionRenewAccountFragmentToLinkedAccountsFragment(
    public val linkedAccountError: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_renewAccountFragment_to_linked_accounts_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The string key here matches the one used by the details action.
      result.putString("linkedAccountError", this.linkedAccountError)
      return result
    }
  }

  companion object {
    public fun actionRenewAccountFragmentToLinkedAccountDetailsFragment(providerId: String,
        linkedAccountError: String?): NavDirections =
        ActionRenewAccountFragmentToLinkedAccountDetailsFragment(providerId, linkedAccountError)

    public fun actionRenewAccountFragmentToLinkedAccountsFragment(linkedAccountError: String?):
        NavDirections =
        ActionRenewAccountFragmentToLinkedAccountsFragment(linkedAccountError)

    /**
     * No arguments are passed, so the destination receives only the action id.
     */
    public fun actionRenewAccountFragmentToRenewSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_renewAccountFragment_to_renewSuccessFragment)
  }
}

/*
 * Builds the navigation action from the renewal status screen back to the linked accounts screen.
 * The companion factory wraps the optional error message in a NavDirections object. Its action id
 * points at that destination, and its arguments Bundle carries the message under
 * "linkedAccountError". The value is null when there is no error.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.syrono.mseapp.R

class RenewSuccessFragmentDirections private constructor() {
  private data class ActionRenewSuccessFragmentToLinkedAccountsFragment(
    public val linkedAccountError: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_renewSuccessFragment_to_linked_accounts_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val __result = Bundle()
        __result.putString("linkedAccountError", this.linkedAccountError)
        return __result
      }
  }

  public companion object {
    public fun actionRenewSuccessFragmentToLinkedAccountsFragment(linkedAccountError: String?):
        NavDirections = ActionRenewSuccessFragmentToLinkedAccountsFragment(linkedAccountError)
  }
}

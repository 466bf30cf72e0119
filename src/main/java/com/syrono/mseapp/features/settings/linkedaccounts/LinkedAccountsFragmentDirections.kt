/*
 * Builds the navigation actions out of the linked accounts screen: one to the account details
 * screen carrying two string arguments, and one argument-free action to the open banking activity.
 * The constructor is private, so callers can only use the companion factories.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrono.mseapp.R

class LinkedAccountsFragmentDirections private constructor() {
    private data class ActionLinkedAccountsFragmentToLinkedAccountDetailsFragment(val linkedAccountError: String?, val providerId: String) : NavDirections {
        override val actionId: Int get() = R.id.action_linked_accounts_fragment_to_linkedAccountDetailsFragment

        /**
         * Both keys are always written, so a null linkedAccountError is stored as a null value
         * rather than left out.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("linkedAccountError", linkedAccountError)
            putString("providerId", providerId)
        }
    }

    companion object {
        fun actionLinkedAccountsFragmentToLinkedAccountDetailsFragment(linkedAccountError: String?, providerId: String): NavDirections =
                ActionLinkedAccountsFragmentToLinkedAccountDetailsFragment(linkedAccountError, providerId)

        fun actionLinkedAccountsFragmentToOpenBankingActivity2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_linked_accounts_fragment_to_openBankingActivity2)
    }
}

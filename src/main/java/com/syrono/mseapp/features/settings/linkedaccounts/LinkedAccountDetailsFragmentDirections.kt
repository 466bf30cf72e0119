/*
 * Builds the three navigation actions available from the details screen, each as a NavDirections
 * holding an action id and an argument Bundle. The class cannot be instantiated; only the
 * companion factories are used.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syrono.mseapp.R

class LinkedAccountDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The error string is put in the Bundle even when null, which LinkedAccountsFragmentArgs
         * needs because it requires the key.
         */
        fun actionLinkedAccountDetailsFragmentToLinkedAccountsFragment(linkedAccountError: String?):
                NavDirections =
            ActionLinkedAccountDetailsFragmentToLinkedAccountsFragment(linkedAccountError)

        /**
         * ActionOnlyNavDirections carries the action id with an empty argument Bundle.
         */
        fun actionLinkedAccountDetailsFragmentToOpenBankingActivity2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_linkedAccountDetailsFragment_to_openBankingActivity2)

        fun actionLinkedAccountDetailsFragmentToRenewAccountFragment(providerId: String):
                NavDirections = ActionLinkedAccountDetailsFragmentToRenewAccountFragment(providerId)
    }

    /**
     * As data classes, two directions with equal arguments compare equal; arguments builds a fresh
     * Bundle on each read.
     */
    private data class ActionLinkedAccountDetailsFragmentToLinkedAccountsFragment(
        val linkedAccountError: String?
    ) : NavDirections {
        override val actionId: Int
                get() = R.id.action_linkedAccountDetailsFragment_to_linked_accounts_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("linkedAccountError", this.linkedAccountError)
                return result
            }
    }

    private data class ActionLinkedAccountDetailsFragmentToRenewAccountFragment(
        val providerId: String
    ) : NavDirections {
        override val actionId: Int
                get() = R.id.action_linkedAccountDetailsFragment_to_renewAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("providerId", this.providerId)
                return result
            }
    }
}

/*
 * Supplies the navigation targets of the open banking verification screen as NavDirections: one
 * action defined for this screen, plus three global actions delegated to OpenBankingNavDirections.
 */
package com.syrono.mseapp.features.openbanking.verification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syrono.mseapp.OpenBankingNavDirections
import com.syrono.mseapp.R

/**
 * Never instantiated; callers use the companion functions directly.
 */
class OpenBankingVerificationFragmentDirections private constructor() {
  companion object {
    public fun actionOpenBankingVerificationFragmentToOpenBankingConnectFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_openBankingVerificationFragment_to_openBankingConnectFragment)

    public fun actionGlobalOpenBankingConnectScreen(): NavDirections =
        OpenBankingNavDirections.actionGlobalOpenBankingConnectScreen()

    /**
     * obCode is passed unchanged to the shared global callback action.
     */
    public fun actionGlobalOpenBankingCallback(obCode: String = ""): NavDirections =
        OpenBankingNavDirections.actionGlobalOpenBankingCallback(obCode)

    public fun actionGlobalSettingsNav(): NavDirections =
        OpenBankingNavDirections.actionGlobalSettingsNav()
  }
}

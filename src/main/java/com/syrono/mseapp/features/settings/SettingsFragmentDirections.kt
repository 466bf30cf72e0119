/*
 * Builds the navigation actions leading away from the settings screen. The linked accounts action
 * carries an optional error string, while the app data sharing and PIN and biometrics actions take
 * no arguments. Because the constructor is private, callers use only the companion factories.
 */
package com.syrono.mseapp.features.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrono.mseapp.R

class SettingsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal error strings compare equal.
     */
    private data class ActionSettingsFragmentToLinkedAccountsFragment(
        val linkedAccountError: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_settings_fragment_to_linked_accounts_fragment

        /**
         * Builds a new Bundle on each read. The key matches the value of
         * SETTING_ACTIVITY_ERROR_KEY, and a null error is stored as a null entry.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("linkedAccountError", this.linkedAccountError)
                return result
            }
    }

    companion object {
        fun actionSettingsFragmentToLinkedAccountsFragment(linkedAccountError: String?):
            NavDirections = ActionSettingsFragmentToLinkedAccountsFragment(linkedAccountError)

        fun actionSettingsFragmentToManageAppDataSharingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_fragment_to_manage_app_data_sharing_fragment)

        fun actionSettingsFragmentToPinAndBiometricsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_fragment_to_pin_and_biometrics_fragment)
    }
}

/*
 * Re-exposes three global navigation actions under this activity's name, each delegating to
 * OpenBankingNavDirections.
 */
package com.syrono.mseapp.features.settings

import androidx.navigation.NavDirections
import com.syrono.mseapp.OpenBankingNavDirections

class SettingsActivityDirections private constructor() {
    companion object {
        fun actionGlobalOpenBankingConnectScreen(): NavDirections = OpenBankingNavDirections.actionGlobalOpenBankingConnectScreen()

        /**
         * Passes obCode through unchanged; it defaults to an empty string.
         */
        fun actionGlobalOpenBankingCallback(obCode: String = ""): NavDirections = OpenBankingNavDirections.actionGlobalOpenBankingCallback(obCode)

        fun actionGlobalSettingsNav(): NavDirections = OpenBankingNavDirections.actionGlobalSettingsNav()
    }
}

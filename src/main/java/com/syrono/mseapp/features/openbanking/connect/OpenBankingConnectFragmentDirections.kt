/*
 * Forwards each global navigation action to OpenBankingNavDirections, so callers can take
 * directions from this screen's own class. The private constructor leaves the companion functions
 * as the only entry points.
 */
package com.syrono.mseapp.features.openbanking.connect

import androidx.navigation.NavDirections
import com.syrono.mseapp.OpenBankingNavDirections

class OpenBankingConnectFragmentDirections private constructor() {
    companion object {
        fun actionGlobalOpenBankingConnectScreen(): NavDirections {
            return OpenBankingNavDirections.actionGlobalOpenBankingConnectScreen()
        }

        /**
         * obCode defaults to an empty string when the caller passes none.
         */
        fun actionGlobalOpenBankingCallback(obCode: String = ""): NavDirections {
            return OpenBankingNavDirections.actionGlobalOpenBankingCallback(obCode)
        }

        fun actionGlobalSettingsNav(): NavDirections {
            return OpenBankingNavDirections.actionGlobalSettingsNav()
        }
    }
}

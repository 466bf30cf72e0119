/*
 * Builds the navigation directions for leaving the tools start screen, for use with
 * NavController.navigate. Each factory wraps one navigation-graph action id in an
 * ActionOnlyNavDirections, which carries no arguments.
 */
package com.syrono.mseapp.features.home.tools.sections.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrono.mseapp.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ToolsStartFragmentDirections private constructor() {
    companion object {
        fun actionToolsStartFragmentToRegularPaymentsToolFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_tools_start_fragment_to_regular_payments_tool_fragment)
        }

        fun actionToolMainFragmentToContentFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_toolMainFragment_to_contentFragment)
        }
    }
}

/*
 * Gives the tools home screen access to two global navigation actions, each forwarded to
 * HomeNavDirections; the private constructor leaves only these companion functions.
 */
package com.syrono.mseapp.features.home.tools

import androidx.navigation.NavDirections
import com.syrono.mseapp.HomeNavDirections

class ToolsHomeFragmentDirections private constructor() {
  companion object {
    fun globalToMseHomeContent(): NavDirections = HomeNavDirections.globalToMseHomeContent()

    fun globalToMyMseHomeContent(): NavDirections = HomeNavDirections.globalToMyMseHomeContent()
  }
}

/*
 * Maps a navigation destination id to a ToolsScreen. Five ids have fixed matches, and every other
 * Int, including ids from other graphs, gives UNKNOWN.
 */
package com.syrono.mseapp.features.home.tools

import androidx.annotation.IdRes
import com.syrono.mseapp.R

val @receiver:IdRes Int.toToolsScreen: ToolsScreen
  get() = when (this) {
    R.id.tools_start_fragment -> ToolsScreen.START
    R.id.direction_content_fragment -> ToolsScreen.CONTENT
    R.id.eligibilityCheckerFragment -> ToolsScreen.ELIGIBILITY_CHECKER
    R.id.consentScreenFragment -> ToolsScreen.CONSENT
    R.id.broadbandUnbundledFragment -> ToolsScreen.BROADBAND_UNBUNDLED
    else -> ToolsScreen.UNKNOWN
  }

/*
 * Tools destinations that toToolsScreen can report; UNKNOWN covers any other id.
 */
package com.syrono.mseapp.features.home.tools

enum class ToolsScreen {
  START,
  CONTENT,
  ELIGIBILITY_CHECKER,
  CONSENT,
  BROADBAND_UNBUNDLED,
  UNKNOWN
}

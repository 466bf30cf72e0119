/*
 * A named feature flag with its enabled state and optional raw value.
 */
package com.syrono.mseapp.launch

data class MseFeaturesFlag(val name: String, val enabled: Boolean, val rawValue: String = "")

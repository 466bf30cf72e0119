/*
 * Pairs the stored consent counter with the consent flag, which are loaded together.
 */
package com.syrono.mseapp.core.tool.model

data class UserConsentData(val counter: Int, val flag: Boolean)

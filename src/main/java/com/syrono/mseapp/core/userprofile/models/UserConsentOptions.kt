/*
 * Holds three consent flags, each false unless set.
 */
package com.syrono.mseapp.core.userprofile.models

data class UserConsentOptions(
    val openBanking: Boolean = false,
    val toolData: Boolean = false,
    val recommendationEngine: Boolean = false,
)

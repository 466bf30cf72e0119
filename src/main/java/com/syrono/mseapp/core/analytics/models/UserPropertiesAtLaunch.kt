/*
 * Launch snapshot of five user flags, all false unless set, built by
 * LaunchUserPropertiesUseCaseImpl.
 */
package com.syrono.mseapp.core.analytics.models

data class UserPropertiesAtLaunch(
    val consentsToOpenBanking: Boolean = false,
    val connectedBankAccount: Boolean = false,
    val toolsDataConsent: Boolean = false,
    val isUserSignedIn: Boolean = false,
    val hasSelectedCategories: Boolean = false
)

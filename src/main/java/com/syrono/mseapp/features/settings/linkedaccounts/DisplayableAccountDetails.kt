package com.syrono.mseapp.features.settings.linkedaccounts

/**
 *  Used to display information about accounts in the UI.
 */
data class DisplayableAccountDetails(
    val name: String,
    val displayAccountNumber: String
)

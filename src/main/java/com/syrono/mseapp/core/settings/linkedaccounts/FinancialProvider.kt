/*
 * One provider's identifiers, optional icon URL, date strings and its linked accounts.
 */
package com.syrono.mseapp.core.settings.linkedaccounts

data class FinancialProvider(
    val provider: String,
    val providerId: String,
    val iconUrl: String?,
    val startDate: String,
    val expiryDate: String,
    val accounts: List<LinkedAccount>
)

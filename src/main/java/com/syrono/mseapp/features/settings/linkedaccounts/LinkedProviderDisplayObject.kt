/*
 * Immutable view data for one linked provider: identity, icon, validity dates, expiry flag and
 * account details.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

data class LinkedProviderDisplayObject(
        val providerId: String,
        val providerName: String,
        val iconUrl: String?,
        val startDate: String,
        val expiryDate: String,
        val expired: Boolean,
        val detailsOfAccounts: List<DisplayableAccountDetails>
)

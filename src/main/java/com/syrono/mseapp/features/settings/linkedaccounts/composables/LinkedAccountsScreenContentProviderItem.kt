/*
 * Renders one linked provider as a lazy list item, showing its name, icon, start and expiry dates,
 * and expired flag.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrono.mseapp.features.settings.linkedaccounts.LinkedProviderDisplayObject

class LinkedAccountsScreenContentProviderItem(
    private val provider: LinkedProviderDisplayObject,
    private val onProviderTapped: (String) -> Unit
) {
    @Composable
    public fun invoke(item: LazyItemScope) {
        // The tap lambda passes provider.providerId, so each cell reports the id of the provider
        // it was built with.
        ConnectionDetailsCell(provider.providerName, provider.iconUrl, provider.startDate,
            provider.expiryDate, provider.expired, { onProviderTapped(provider.providerId) })
    }
}

/*
 * Binds a renew callback to one provider, so a click with no arguments calls it with that
 * provider's providerId.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import com.syrono.mseapp.features.settings.linkedaccounts.LinkedProviderDisplayObject

internal class RenewConfirmationRenewAction(
    private val onRenewAccountTapped: (String) -> Unit,
    private val provider: LinkedProviderDisplayObject
) : () -> Unit {
    override fun invoke() {
        onRenewAccountTapped(provider.providerId)
    }
}

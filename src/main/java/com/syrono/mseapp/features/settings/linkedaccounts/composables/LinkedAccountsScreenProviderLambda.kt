/*
 * Wraps the view model's provider-tap handler as a String function value and forwards the provider
 * id unchanged.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import com.syrono.mseapp.features.settings.linkedaccounts.LinkedAccountsViewModel

class LinkedAccountsScreenProviderLambda(
    private val viewModel: LinkedAccountsViewModel
) : (String) -> Unit {
    override fun invoke(providerId: String) {
        viewModel.onProviderTapped(providerId)
    }
}

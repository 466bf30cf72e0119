/*
 * Forwards a checkbox change to the view model's consent handler, always passing true as the
 * second argument.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import com.syrono.mseapp.features.settings.linkedaccounts.LinkedAccountsViewModel

class LinkedAccountsScreenConsentLambda(
    private val viewModel: LinkedAccountsViewModel
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.onConsentValueChanged(isChecked, true)
    }
}

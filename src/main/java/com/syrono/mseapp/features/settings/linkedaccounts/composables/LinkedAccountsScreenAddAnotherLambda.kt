/*
 * Adapts the view model's add-another-account handler into a no-argument function value that
 * forwards each call to it.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import com.syrono.mseapp.features.settings.linkedaccounts.LinkedAccountsViewModel

class LinkedAccountsScreenAddAnotherLambda(
    private val viewModel: LinkedAccountsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onAddAnotherAccountTapped()
    }
}

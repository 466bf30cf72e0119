/*
 * Exposes the view model's retry handler as a no-argument function value that forwards each call.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import com.syrono.mseapp.features.settings.linkedaccounts.LinkedAccountsViewModel

class LinkedAccountsScreenRetryLambda(
    private val viewModel: LinkedAccountsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onRetryTapped()
    }
}

/*
 * Wraps a retry lambda as a function object; invoking it forwards straight to onRetryTapped.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

internal class LinkedAccountsRetryAction(
    private val onRetryTapped: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRetryTapped()
    }
}

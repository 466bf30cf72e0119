/*
 * Adapts CloseAccountLauncherViewModel into a () -> Unit callback: each invoke forwards to
 * onUserBeginsCloseAccount, passing no arguments.
 */
package com.syrono.mseapp.features.settings.composables

import com.syrono.mseapp.features.closeaccount.CloseAccountLauncherViewModel

internal class SettingsScreenCloseAccountAction(
    private val closeAccountViewModel: CloseAccountLauncherViewModel,
) : () -> Unit {
    override fun invoke() {
        closeAccountViewModel.onUserBeginsCloseAccount()
    }
}

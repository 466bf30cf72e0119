/*
 * Wraps SettingsViewModel as a () -> Unit callback; each invocation calls onCookiesTapped on it.
 */
package com.syrono.mseapp.features.settings.composables

import com.syrono.mseapp.features.settings.SettingsViewModel

internal class SettingsScreenCookiesAction(
    private val settingsViewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        settingsViewModel.onCookiesTapped()
    }
}

/*
 * Callback object that just runs the login lambda it was constructed with.
 */
package com.syrono.mseapp.features.settings.composables

internal class SettingsScreenLoginAction(
    private val login: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        login()
    }
}

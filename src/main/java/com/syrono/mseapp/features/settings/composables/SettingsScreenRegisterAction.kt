/*
 * Callback object that just runs the register lambda it was given.
 */
package com.syrono.mseapp.features.settings.composables

internal class SettingsScreenRegisterAction(
    private val register: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        register()
    }
}

/*
 * Shared () -> Unit singleton whose invoke performs no work.
 */
package com.syrono.mseapp.features.settings.composables

internal object SettingsScreenNoOpAction: () -> Unit {
    override fun invoke() { // No-op
    }
}

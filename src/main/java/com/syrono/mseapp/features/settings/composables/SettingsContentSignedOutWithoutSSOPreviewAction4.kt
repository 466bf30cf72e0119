/*
 * Singleton no-argument callback that returns immediately without doing anything.
 */
package com.syrono.mseapp.features.settings.composables

internal object SettingsContentSignedOutWithoutSSOPreviewAction4: () -> Unit {
    override fun invoke() { // No-op
    }
}

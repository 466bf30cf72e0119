/*
 * Singleton (SettingsLink) -> Unit callback that ignores the link it receives and does nothing.
 */
package com.syrono.mseapp.features.settings.composables

import com.syrono.mseapp.features.settings.SettingsLink

internal object SettingsContentSignedOutWithoutSSOPreviewLinkAction9: (SettingsLink) -> Unit {
    override fun invoke(it: SettingsLink) { // No-op
    }
}

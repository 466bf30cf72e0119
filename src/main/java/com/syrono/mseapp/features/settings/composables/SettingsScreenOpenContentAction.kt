/*
 * Adapts SettingsViewModel into a (SettingsLink) -> Unit callback that passes each link it
 * receives straight to onTappedToOpenContent.
 */
package com.syrono.mseapp.features.settings.composables

import com.syrono.mseapp.features.settings.SettingsLink
import com.syrono.mseapp.features.settings.SettingsViewModel

internal class SettingsScreenOpenContentAction(
    private val settingsViewModel: SettingsViewModel,
) : (SettingsLink) -> Unit {
    override fun invoke(link: SettingsLink) {
        settingsViewModel.onTappedToOpenContent(link)
    }
}

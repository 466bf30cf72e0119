/*
 * Declares the suspending lookup of which settings menu, if any, the user should be taken to.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import com.syrono.mseapp.core.home.SettingsMenu

interface SettingsMenuUseCase {
    suspend fun getIntendedSettingsMenu(): SettingsMenu?
}

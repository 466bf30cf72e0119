package com.syrono.mseapp.features.settings.linkedaccounts

import com.syrono.mseapp.core.home.SettingsMenu
import com.syrono.mseapp.core.home.mse.tabs.IntendedDestinationRepo
import com.syrono.mseapp.core.repositories.AuthenticationRepository

class SettingsMenuUseCaseImpl(
    private val intendedDestinationRepo: IntendedDestinationRepo,
    private val authRepo: AuthenticationRepository
) : SettingsMenuUseCase {

    /**
     * The stored menu is cleared on every call, even when it is withheld because the user is
     * signed out.
     */
    override suspend fun getIntendedSettingsMenu(): SettingsMenu? {
        // Linked accounts and user preferences need a signed-in user; any other menu, or null, is
        // returned as stored.
        return intendedDestinationRepo.getSettingsPushedMenu().let { menu ->
            if (menu?.let { matchesScreenWithAuthenticationRequirements(it.ordinal) } == true) {
                //Return null/empty if the user is NOT logged in when the screen will only be
                //navigate-able for logged in users.
                onlyReturnScreenIfUserIsSignedIn(menu)
            } else {
                menu
            }
        }.apply {
            //Reset any intended destinations that have already been processed.
            intendedDestinationRepo.resetSettingsPushedMenu()
        }
    }

    private suspend fun onlyReturnScreenIfUserIsSignedIn(menu: SettingsMenu) : SettingsMenu? {
        return if (authRepo.isUserSignedIn()) menu else null
    }

    private fun matchesScreenWithAuthenticationRequirements(ordinal: Int) = ordinal == SettingsMenu.LINKED_ACCOUNTS.ordinal || ordinal == SettingsMenu.USER_PREFERENCES.ordinal
}

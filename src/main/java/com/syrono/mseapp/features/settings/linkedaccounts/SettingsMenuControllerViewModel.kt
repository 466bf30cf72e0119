/*
 * Sends the settings screen on to a pending sub-menu when the user comes back to it.
 * onReturnToSettingsActivity asks SettingsMenuUseCase for the intended menu inside viewModelScope.
 * It then triggers the matching Event LiveData, which observers turn into navigation. When the
 * menu is null or any other value, nothing is triggered.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.home.SettingsMenu
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.launch

class SettingsMenuControllerViewModel(
    private val useCase: SettingsMenuUseCase
) : ViewModel() {

    val navigateToLinkedAccountsScreen = MutableLiveData<Event<Unit>>()

    val navigateToUserPreferencesScreen = MutableLiveData<Event<Unit>>()

    fun onReturnToSettingsActivity() {
        //Navigate to the settings screen the user is meant to reach, if any.
        viewModelScope.launch {
            val destination = useCase.getIntendedSettingsMenu()
            destination?.apply {
                when (destination) {
                    SettingsMenu.LINKED_ACCOUNTS -> navigateToLinkedAccountsScreen.trigger()
                    SettingsMenu.USER_PREFERENCES -> navigateToUserPreferencesScreen.trigger()
                    else -> Unit
                }
            }
        }
    }
}

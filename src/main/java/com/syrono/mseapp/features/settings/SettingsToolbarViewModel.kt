/*
 * Holds the settings toolbar state as LiveData fields and turns toolbar taps into events that
 * observers can react to. Navigation calls onDestinationChange, which shows the secondary action
 * on the settings home screen and a back button on every other destination.
 */
package com.syrono.mseapp.features.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel

/**
 * Controls the way the settings toolbar is displayed as well as the data it needs.
 */
class SettingsToolbarViewModel : ViewModel(), ToolbarDisplayViewModel {

    override val screenTitle = MutableLiveData("")
    override val isSecondaryActionButtonAvailable = MutableLiveData(true)
    override val isBackButtonVisible = MutableLiveData(false)
    override val secondaryActionText = MutableLiveData("")
    override val isSecondaryActionTextAvailable = MutableLiveData(false)

    /**
     * Fired by onTapCloseButton and backButtonTap respectively through trigger.
     */
    val closeSettings = MutableLiveData<Event<Unit>>()
    val goBack = MutableLiveData<Event<Unit>>()

    override fun onTapCloseButton() {
        trigger(closeSettings)
    }

    override fun backButtonTap() = trigger(goBack)

    /**
     * Updates the toolbar state for the given navigation destination.
     */
    fun onDestinationChange(destinationId: Int, destinationTitle: String) {
        // For example, any destination other than settings_fragment hides the secondary action and
        // shows the back button.
        val isSettingsHomeScreen = destinationId == R.id.settings_fragment
        isSecondaryActionButtonAvailable.value = isSettingsHomeScreen
        isBackButtonVisible.value = !isSettingsHomeScreen
        // The title uses postValue while the flags are assigned directly, so observers may see the
        // new flags before the new title arrives.
        screenTitle.postValue(destinationTitle)
    }
}

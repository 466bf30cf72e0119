/*
 * Drives the tools section toolbar from navigation changes: onDestinationChange maps a destination
 * id to a ToolsScreen and sets which buttons show, whether the toolbar is visible and the title.
 * Taps on the settings and back buttons are turned into events that observers react to by
 * navigating.
 */
package com.syrono.mseapp.features.home.tools

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class ToolsToolbarViewModel : ViewModel(), ToolbarDisplayViewModel {
    override val screenTitle: MutableLiveData<String> = MutableLiveData("")
    //false, by default
    override val isBackButtonVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    override val secondaryActionText: MutableLiveData<String> = MutableLiveData("")
    override val isSecondaryActionTextAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    //true, by default
    override val isSecondaryActionButtonAvailable: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Set on every destination change by onDestinationChange, true unless the screen draws its own
     * header.
     */
    val showToolbar: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val goToSettings: MutableLiveData<Event<Unit>> = MutableLiveData()
    val goBack: MutableLiveData<Event<Unit>> = MutableLiveData()

    override fun onTapSettingsButton() {
        goToSettings.trigger()
    }

    override fun backButtonTap() {
        goBack.trigger()
    }

    fun onDestinationChange(destinationId: Int, destinationTitle: String) {
        val toolsScreen = destinationId.toToolsScreen
        // Only the start screen offers the secondary action button, and every other screen shows
        // the back button instead.
        val isStartDestination = toolsScreen == ToolsScreen.START
        isSecondaryActionButtonAvailable.value = isStartDestination
        isBackButtonVisible.value = !isStartDestination
        // These screens draw their own header, so the toolbar is hidden on them
        val isContentDestination = toolsScreen == ToolsScreen.CONTENT
                || toolsScreen == ToolsScreen.ELIGIBILITY_CHECKER
                || toolsScreen == ToolsScreen.CONSENT
                || toolsScreen == ToolsScreen.BROADBAND_UNBUNDLED
        showToolbar.trigger(!isContentDestination)
        // postValue applies the title later on the main thread, unlike the direct value sets
        // above, so it can arrive after them.
        screenTitle.postValue(destinationTitle)
    }
}

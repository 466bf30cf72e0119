/*
 * Holds whether a PIN is set and decides what happens when the user flips the PIN switch. The
 * state is loaded at creation and again on every return to the screen, and an unauthenticated user
 * triggers closing instead. Switching on with no PIN emits the set-PIN event. Switching off first
 * checks open banking consent, and confirmDisablePin removes the PIN once the fragment reports
 * that PIN entry succeeded.
 */
package com.syrono.mseapp.features.settings.pinbiometrics

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConsentUseCase
import com.syrono.mseapp.core.settings.pinbiometrics.PinSettingsUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class PinAndBiometricsSettingsViewModel(
    private val pinSettingsUseCase: PinSettingsUseCase,
    private val openBankingConsentUseCase: OpenBankingConsentUseCase,
    private val isUserAuthedUseCase: IsUserAuthedUseCase
) : BaseViewModel() {
    val pinEnabledState = MutableLiveData(false)

    val launchSetPinFlow = MutableLiveData<Event<Unit>>()
    val launchEnterPinToDisableEvent = MutableLiveData<Event<Unit>>()
    val showUserOpenBankingConnectedDialog = MutableLiveData<Event<Unit>>()
    val closePinSettings = MutableLiveData<Event<Unit>>()

    init {
        getCurrentPinSettings()
    }

    fun onReturnToScreen() {
        getCurrentPinSettings()
    }

    /**
     * Only changes with manuallyChanged true are acted on, so state posted by the code cannot
     * start a flow. Example: isChecked true while pinEnabledState is already true does nothing.
     */
    fun onPinEnabledStateChanged(isChecked: Boolean, manuallyChanged: Boolean = false) {
        when {
            manuallyChanged && isChecked && pinEnabledState.value == false -> {
                launchSetPinFlow.trigger()
            }
            manuallyChanged && !isChecked -> onUserDisabledPIN()
        }
    }

    fun confirmDisablePin() {
        pinSettingsUseCase.removeUserPin()
        // The state is set directly rather than reloaded from the use case.
        pinEnabledState.postValue(false)
    }

    private fun getCurrentPinSettings() {
        launchInScope {
            if (!isUserAuthedUseCase.getUserAuthState()) {
                closePinSettings.trigger()
                return@launchInScope
            }

            // The same Event-based trigger is used for every screen action, so each action is
            // delivered once.
            val hasPin = pinSettingsUseCase.doesUserHavePin()
            pinEnabledState.postValue(hasPin)
            Log.d("LISTEN", "Value is: $hasPin")
        }
    }

    private fun onUserDisabledPIN() {
        launchInScope {
            if (openBankingConsentUseCase.doesUserConsentToOpenBanking()) {
                // Posting true turns the switch back on, because the PIN is kept while open
                // banking consent exists.
                pinEnabledState.postValue(true)
                showUserOpenBankingConnectedDialog.trigger()
            } else {
                launchEnterPinToDisableEvent.trigger()
            }
        }
    }
}

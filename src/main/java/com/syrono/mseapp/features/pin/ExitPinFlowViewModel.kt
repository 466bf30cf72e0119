/*
 * Drives the close action of the PIN flow. onCloseTapped checks the user's open banking consent
 * and either asks for confirmation or exits straight back. onUserConfirmedExitFlow then revokes
 * that consent and sends the user home. Each outcome is its own LiveData event for the screen to
 * observe.
 */
package com.syrono.mseapp.features.pin

import androidx.lifecycle.MutableLiveData

import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.application.models.ScreenState
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConsentUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class ExitPinFlowViewModel(
    private val consentUseCase: OpenBankingConsentUseCase
) : BaseViewModel(ScreenState.SUCCESS) {

    val showErrorDialogToUser = MutableLiveData<Event<Unit>>()
    val showDisableOpenBankingConfirmation = MutableLiveData<Event<Unit>>()
    val exitBackToPreviousScreen = MutableLiveData<Event<Unit>>()
    val launchToHomeScreen = MutableLiveData<Event<Unit>>()

    /**
     * Resets screenState to SUCCESS first, then fires the error dialog event.
     */
    override fun onCoroutineError(error: Throwable) {
        screenState.postValue(ScreenState.SUCCESS)
        trigger(showErrorDialogToUser)
    }

    fun onCloseTapped() = launchWithLoading {
        when (consentUseCase.doesUserConsentToOpenBanking()) {
            true -> trigger(showDisableOpenBankingConfirmation)
            false -> trigger(exitBackToPreviousScreen)
        }
    }

    fun onUserConfirmedExitFlow() = launchWithLoading {
        consentUseCase.updateOpenBankingConsent(false)
        trigger(launchToHomeScreen)
    }
}

/*
 * Drives the renew and update flows for one linked provider and reports results through LiveData.
 * State changes go to renewalState, and one-shot UI requests are wrapped in Event and fired with
 * trigger. Renew and update run as coroutines under errorHandler, so any exception they throw ends
 * up in onCoroutineError. That handler either starts a redirect or fires an error event.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.application.models.ScreenState
import com.syrono.mseapp.backend.linkedaccounts.Version1RenewFlowException
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.settings.linkedaccounts.LinkedAccountsUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RenewAccountViewModel(
    private val linkedAccountsUseCase: LinkedAccountsUseCase,
    private val connectedUseCase: OpenBankingConnectedUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) :
    BaseViewModel(),
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    /**
     * The first value is the use case's lastRequestedRenewalId at the time of the error, and the
     * second is the exception's localized message. Either one may be null.
     */
    val renewProviderError = MutableLiveData<Event<Pair<String?, String?>>>()

    val launchWebContentForUrl = MutableLiveData<Event<String>>()

    val launchRedirectIntoTrueLayer = MutableLiveData<Event<String>>()

    val launchAddAccountFlow = MutableLiveData<Event<Unit>>()

    val renewalState = MutableLiveData(AccountRenewalState.INITIAL)

    init {
        updateState(AccountRenewalState.INITIAL)
    }

    /**
     * The exception is first passed to super. A Version1RenewFlowException whose location is
     * non-blank switches to REDIRECTING and fires the redirect event. A null or "" location, or
     * any other exception, fires renewProviderError instead.
     */
    override fun onCoroutineError(throwable: Throwable) {
        super.onCoroutineError(throwable)
        if (throwable is Version1RenewFlowException) {
            val location = throwable.location
            if (!location.isNullOrBlank()) {
                updateState(AccountRenewalState.REDIRECTING)
                viewModelScope.launch {
                    onRedirectIntoTrueLayer(location)
                }
                // Returning here stops a redirect from also being reported as an error.
                return
            }
        }
        onRenewError(throwable.localizedMessage)
    }

    fun getProvider(providerId: String): LinkedProviderDisplayObject? {
        val linkedProvider = linkedAccountsUseCase.getProvider(providerId)
        val provider = linkedProvider?.mapToDisplayModel()
        // A null result, for example an unknown providerId, posts ERROR. postValue queues the
        // update to the main thread.
        screenState.postValue(if (provider != null) ScreenState.SUCCESS else ScreenState.ERROR)
        return provider
    }

    fun onRenewAccount(id: String) {
        // COMPLETE is set only if renewLinkedAccount returns without throwing. On failure the
        // state stays RENEWING unless the redirect path sets REDIRECTING.
        viewModelScope.launch(errorHandler) {
            updateState(AccountRenewalState.RENEWING)
            linkedAccountsUseCase.renewLinkedAccount(id)
            updateState(AccountRenewalState.COMPLETE)
        }
    }

    fun onUpdateLinkedAccount(code: String, providerId: String) {
        viewModelScope.launch(errorHandler) {
            updateState(AccountRenewalState.UPDATING)
            // UPDATING stays visible for one second before the update call starts.
            delay(1000)
            linkedAccountsUseCase.updateLinkedAccount(code, providerId)
            updateState(AccountRenewalState.COMPLETE)
        }
    }

    fun getPendingRenewalProviderId(): String? {
        return linkedAccountsUseCase.lastRequestedRenewalId
    }
    
    fun onRedirectIntoTrueLayer(redirectUrl: String) {
        trigger(launchRedirectIntoTrueLayer, redirectUrl)
    }

    fun onHyperlinkTapped(url: String) {
        trigger(launchWebContentForUrl, url)
    }

    private fun onRenewError(msg: String?) {
        trigger(renewProviderError, Pair(linkedAccountsUseCase.lastRequestedRenewalId, msg))
    }

    private fun updateState(state: AccountRenewalState) {
        // This uses setValue rather than postValue, so it must run on the main thread.
        renewalState.value = state
    }
}

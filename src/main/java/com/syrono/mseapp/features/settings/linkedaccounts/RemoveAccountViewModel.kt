/*
 * Drives the remove-linked-account screen: it looks up one provider for display, removes an
 * account through LinkedAccountsUseCase, refetches the linked accounts, then signals where to
 * navigate. Progress is published as an AccountRemovedState in removalState. updateState is the
 * only place that sets it, and it updates removeAvailable in the same call. A failure passed to
 * onCoroutineError ends in onRemoveError, which sets ERROR and emits the last requested removal id
 * with the message. Analytics dispatch is delegated to AnalyticsEventDispatcherImpl.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.application.models.ScreenState
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.settings.linkedaccounts.LinkedAccountsUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.launch

class RemoveAccountViewModel(
    private val linkedAccountsUseCase: LinkedAccountsUseCase,
    private val connectedUseCase: OpenBankingConnectedUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel(),
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase)
{
    val goToLinkedAccountsFragment = MutableLiveData<Event<Unit>>()
    val goToAddAccountFlow = MutableLiveData<Event<Unit>>()
    val removalState = MutableLiveData<AccountRemovedState>()
    val removeAvailable = MutableLiveData<Boolean>()
    /**
     * Holds the use case's lastRequestedRemovalId, not necessarily the id passed to
     * onRemoveAccount, paired with the error message. Either value may be null.
     */
    val removeProviderError = MutableLiveData<Event<Pair<String?, String?>>>()

    init {
        updateState(AccountRemovedState.INITIAL)
    }

    override fun onCoroutineError(error: Throwable) {
        super.onCoroutineError(error)
        onRemoveError(error.localizedMessage)
    }
    
    private fun onRemoveError(errorMessage: String?) {
        updateState(AccountRemovedState.ERROR)
        removeProviderError.trigger(Pair(
            linkedAccountsUseCase.lastRequestedRemovalId,
            errorMessage
        ))
    }

    /**
     * Returns null and posts ERROR when the use case has no provider for the id. Otherwise it
     * posts SUCCESS. postValue lets this run off the main thread.
     */
    fun getProvider(providerId: String): LinkedProviderDisplayObject? {
        val displayModel = linkedAccountsUseCase.getProvider(providerId)?.mapToDisplayModel()
        screenState.postValue(if (displayModel == null) ScreenState.ERROR else ScreenState.SUCCESS)
        return displayModel
    }

    /**
     * SUCCESS is posted only after removeLinkedAccount returns without throwing. If any step
     * throws, the steps after it do not run, so no navigation event fires.
     */
    fun onRemoveAccount(id: String) {
        viewModelScope.launch(errorHandler) {
            updateState(AccountRemovedState.REMOVING)
            linkedAccountsUseCase.removeLinkedAccount(id)
            updateState(AccountRemovedState.SUCCESS)
            linkedAccountsUseCase.fetchLinkedAccounts()
            decideNavigationAfterRemove()
        }
    }

    // Back to the list while a bank account is still connected, otherwise into the add-account flow
    private suspend fun decideNavigationAfterRemove() {
        if (connectedUseCase.hasUserConnectedABankAccount()) {
            goToLinkedAccountsFragment.trigger()
        } else {
            goToAddAccountFlow.trigger()
        }
    }

    private fun updateState(state: AccountRemovedState) {
        removalState.postValue(state)
        // Removing is only offered before an attempt or after a failed one
        removeAvailable.postValue(state == AccountRemovedState.INITIAL || state == AccountRemovedState.ERROR)
    }
}

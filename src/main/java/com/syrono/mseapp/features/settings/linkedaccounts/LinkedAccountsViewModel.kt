/*
 * Drives a linked-accounts settings screen. It loads whether a bank account is connected, the open
 * banking consent value and the linked accounts list, and exposes them as Compose state and
 * LiveData. UI taps are forwarded as one-shot Event values through the LiveData fields. Consent
 * changes pass through a gate: turning consent off manually needs confirmation, and turning it on
 * needs a PIN, otherwise the user is sent to set one. consentGiven holds the last loaded or saved
 * consent value, so an unchanged value skips the update. Analytics calls go to an
 * AnalyticsEventDispatcherImpl built from the injected use case.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.HasPinUseCase
import com.syrono.mseapp.core.settings.linkedaccounts.LinkedAccountsUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConsentUseCase
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.launch

class LinkedAccountsViewModel(
    private val consentUseCase: OpenBankingConsentUseCase,
    private val connectedUseCase: OpenBankingConnectedUseCase,
    private val profileUseCase: UserProfileUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val hasPinUseCase: HasPinUseCase,
    private val linkedAccountsUseCase: LinkedAccountsUseCase
) : BaseViewModel(), AnalyticsEventDispatcher {

    private val analyticsDispatcher = AnalyticsEventDispatcherImpl(analyticsUseCase)
    /**
     * Last consent value loaded or saved; shouldUpdateConsent compares each requested change
     * against it.
     */
    var consentGiven = false
    /**
     * Set by onUserReturnedFromPinFlow and consumed by the next onReturnToScreen, so the
     * return-from-PIN call must come first.
     */
    var pinNowSetAndConsentNeedsUpdating = false

    val accountsAvailableState: MutableState<AccountsAvailableState> =
        mutableStateOf<AccountsAvailableState>(AccountsAvailableState.INITIAL)
    val openBankingConsentState = mutableStateOf(false)
    val doesUserHaveConnectedAccount = MutableLiveData(false)
    val launchAddAccountFlow = MutableLiveData<Event<Unit>>()
    val showUserConfirmationDialog = MutableLiveData<Event<Unit>>()
    val showUserConsentRemovedDialog = MutableLiveData<Event<Unit>>()
    val showUpdateErrorDialog = MutableLiveData<Event<Unit>>()
    val showUserRequiresPinDialog = MutableLiveData<Event<Unit>>()
    val takeUserToSetPinFlow = MutableLiveData<Event<Unit>>()
    val launchWebContentForUrl = MutableLiveData<Event<String>>()
    val onRetryTapped = MutableLiveData<Event<Unit>>()
    val launchProviderDetailsScreen = MutableLiveData<Event<String>>()
    val goToAddAccountFlow = MutableLiveData<Event<Unit>>()

    /**
     * Any coroutine failure the base class reports switches the accounts list to ERROR, including
     * failures during consent updates.
     */
    override fun onCoroutineError(error: Throwable) {
        super.onCoroutineError(error)
        accountsAvailableState.value = AccountsAvailableState.ERROR
    }

    /**
     * The three steps run in order inside one coroutine, so a failure in an earlier step skips the
     * later ones. For example, if the consent fetch throws, the list is never fetched.
     */
    fun fetchInitialData() {
        launchWithLoading {
            getConnectedAccountsValue()
            getInitialConsentValue()
            getLinkedAccountsInfo()
        }
    }

    fun onReturnToScreen() {
        updateConsentIfPinHasBeenEntered()
    }

    /**
     * Cases: (false, true) shows the confirmation dialog and changes nothing yet. (true) with a
     * PIN updates consent if it differs. (true) without a PIN shows the PIN dialog. (false, false)
     * matches no branch and does nothing.
     */
    fun onConsentValueChanged(isChecked: Boolean, manuallyChanged: Boolean = false) {
        viewModelScope.launch {
            val hasPin = hasPinUseCase.hasPin()

            if (!isChecked && manuallyChanged) {
                trigger(showUserConfirmationDialog)
            } else if (isChecked && hasPin) {
                updateUserConsentValueWhenChanged(isChecked)
            } else if (isChecked && !hasPin) {
                trigger(showUserRequiresPinDialog)
            }
        }
    }

    fun onAddAnotherAccountTapped() {
        launchAddAccountFlow.value = Event(Unit)
    }

    fun onUserConfirmsDisableConsent() {
        updateUserConsentValueWhenChanged(false)
    }

    /**
     * Puts both the saved flag and the toggle back to on after the user backs out of disabling
     * consent.
     */
    fun onUserCancelsDisableConsent() {
        consentGiven = true
        openBankingConsentState.value = true
    }

    fun onUserReturnedFromPinFlow() {
        pinNowSetAndConsentNeedsUpdating = true
    }

    fun onUserConfirmsSetPin() {
        trigger(takeUserToSetPinFlow)
    }

    fun onRetryTapped() {
        trigger(onRetryTapped)
    }

    fun onHyperlinkTapped(url: String) {
        trigger(launchWebContentForUrl, url)
    }

    private suspend fun getConnectedAccountsValue() {
        val value = connectedUseCase.hasUserConnectedABankAccount()

        // Uses postValue, so observers receive the value later on the main thread, unlike the
        // other state set directly.
        doesUserHaveConnectedAccount.postValue(value)
    }

    private suspend fun getInitialConsentValue() {
        val value = consentUseCase.doesUserConsentToOpenBanking()
        openBankingConsentState.value = value
        consentGiven = value
    }

    private fun updateUserConsentValueWhenChanged(isChecked: Boolean) {
        if (shouldUpdateConsent(isChecked)) {
            updateUserConsentValue(isChecked)
        }
    }

    /**
     * The toggle is updated before the network call. consentGiven changes only after
     * updateOpenBankingConsent returns, so if that call throws, the old value, the removal dialog
     * and the profile reload are all left as they were.
     */
    private fun updateUserConsentValue(isChecked: Boolean) {
        launchWithLoading {
            openBankingConsentState.value = isChecked
            updateUserProperty("open_banking_consented", isChecked.toString())
            consentUseCase.updateOpenBankingConsent(isChecked)
            consentGiven = isChecked
            showUserRemovalDialogWhenSetToFalse(isChecked)
            profileUseCase.userProfileInitialLoading()
        }
    }

    /**
     * For example, with consentGiven true, a request for true returns false and no update is made.
     */
    private fun shouldUpdateConsent(isChecked: Boolean): Boolean = isChecked != consentGiven

    private fun showUserRemovalDialogWhenSetToFalse(isChecked: Boolean) {
        if (isChecked.not()) {
            trigger(showUserConsentRemovedDialog)
        }
    }

    private fun updateConsentIfPinHasBeenEntered() {
        if (pinNowSetAndConsentNeedsUpdating) {
            // Reset so the consent update is not skipped as unchanged
            consentGiven = false
            // hasPin is checked again inside, so consent is only saved if a PIN now exists.
            onConsentValueChanged(true, false)
            // Cleared right away, before the launched coroutine runs, so a second return to the
            // screen does not repeat the update.
            pinNowSetAndConsentNeedsUpdating = false
        }
    }

    private suspend fun getLinkedAccountsInfo() {
        // The list is reset to INITIAL before each fetch, so a retry shows the initial state
        // rather than the previous result.
        accountsAvailableState.value = AccountsAvailableState.INITIAL
        val linkedAccounts = linkedAccountsUseCase.fetchLinkedAccounts()
        val displayModel = linkedAccounts.mapToDisplayModel()
        accountsAvailableState.value = AccountsAvailableState.SUCCESS(displayModel)
    }

    fun onProviderTapped(providerId: String) {
        launchProviderDetailsScreen.value = Event(providerId)
    }

    /**
     * Returns null when the use case has no provider for the id.
     */
    fun getProvider(providerId: String): LinkedProviderDisplayObject? {
        val provider = linkedAccountsUseCase.getProvider(providerId)
        return provider?.mapToDisplayModel()
    }

    fun getPendingRenewProvider(): String? {
        return linkedAccountsUseCase.lastRequestedRenewalId
    }

    override fun onSendingEvent(eventName: String, map: Map<String, String>?) {
        analyticsDispatcher.onSendingEvent(eventName, map)
    }

    override fun onSendingScreenViewEvent(screenName: String) {
        analyticsDispatcher.onSendingScreenViewEvent(screenName)
    }

    override fun updateUserProperty(propertyName: String, value: String) {
        analyticsDispatcher.updateUserProperty(propertyName, value)
    }

}

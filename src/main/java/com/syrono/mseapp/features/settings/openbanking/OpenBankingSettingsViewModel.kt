/*
 * Drives an open banking settings screen. It loads whether the user has a connected bank account
 * and their stored consent, then reacts to the consent toggle. Turning consent off needs a
 * confirmation dialog first. Turning it on needs a PIN: without one the screen is asked for a PIN
 * dialog, and after the PIN flow the enable request is replayed on return to the screen.
 * consentGiven tracks the last confirmed value, and the screen is signalled through one-shot Event
 * LiveData.
 */
package com.syrono.mseapp.features.settings.openbanking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.HasPinUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConsentUseCase
import com.syrono.mseapp.core.userprofile.CantFetchUserProfileException
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.launch

class OpenBankingSettingsViewModel (
    private val consentUseCase: OpenBankingConsentUseCase,
    private val connectedUseCase: OpenBankingConnectedUseCase,
    private val profileUseCase: UserProfileUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val hasPinUseCase: HasPinUseCase
) : BaseViewModel(), AnalyticsEventDispatcher {

    /**
     * The analytics overrides at the end of the class forward to this instance, built over the
     * same analyticsUseCase.
     */
    private val analyticsEventDispatcher: AnalyticsEventDispatcher = AnalyticsEventDispatcherImpl(
        analyticsUseCase
    )

    val doesUserHaveConnectedAccount = MutableLiveData(false)
    val openBankingConsent = MutableLiveData(false)
    /**
     * Last value confirmed by the initial load or a successful update. openBankingConsent is what
     * the toggle shows; this is what comparisons and rollback use.
     */
    var consentGiven = false

    val launchAddAccountFlow = MutableLiveData<Event<Unit>>()
    val showUserConfirmationDialog = MutableLiveData<Event<Unit>>()
    val showUserRequiresPinDialog = MutableLiveData<Event<Unit>>()
    val showUserConsentRemovedDialog = MutableLiveData<Event<Unit>>()
    val showUpdateErrorDialog = MutableLiveData<Event<Unit>>()
    val takeUserToSetPinFlow = MutableLiveData<Event<Unit>>()

    /**
     * Set by onUserReturnedFromPinFlow and cleared once onReturnToScreen replays the enable
     * request.
     */
    var pinNowSetAndConsentNeedsUpdating = false

    override fun onCoroutineError(error: Throwable) {
        super.onCoroutineError(error)

        // CantFetchUserProfileException skips the rollback. In updateUserConsentValue the profile
        // reload runs only after consentGiven has been updated.
        if (error !is CantFetchUserProfileException) {
            // Reset UI to previous values and show error
            openBankingConsent.postValue(consentGiven)
            showUpdateErrorDialog.trigger()
        }
    }

    fun fetchInitialData() = launchWithLoading {
        getConnectedAccountsValue()
        getInitialConsentValue()
    }

    fun onReturnToScreen() = updateConsentIfPinHasBeenEntered()

    /**
     * Example outcomes: false and manual shows the confirmation dialog; false and not manual does
     * nothing; true with a PIN updates only if the value differs; true without a PIN shows the PIN
     * dialog. hasPin is queried in every case, unchecking included.
     */
    fun onConsentValueChanged(isChecked: Boolean, manuallyChanged: Boolean = false) {
        viewModelScope.launch {
            val hasPin = hasPinUseCase.hasPin()
            when {
                !isChecked && manuallyChanged -> showUserConfirmationDialog.trigger()
                isChecked && hasPin -> {
                    updateUserConsentValueWhenChanged(isChecked)
                }
                isChecked && !hasPin -> showUserRequiresPinDialog.trigger()
            }
        }
    }

    fun onAddAnotherAccountTapped() {
        launchAddAccountFlow.trigger()
    }

    fun onUserConfirmsDisableConsent() {
        val isChecked = false

        updateUserConsentValueWhenChanged(isChecked)
    }

    /**
     * Puts the toggle back on after the user backs out of disabling.
     */
    fun onUserCancelsDisableConsent() {
        consentGiven = true

        openBankingConsent.postValue(consentGiven)
    }

    fun onUserReturnedFromPinFlow() {
        pinNowSetAndConsentNeedsUpdating = true
    }

    fun onUserConfirmsSetPin() {
        takeUserToSetPinFlow.trigger()
    }

    private suspend fun getConnectedAccountsValue() {
        val doesUserHaveConnectedAccount = connectedUseCase.hasUserConnectedABankAccount()
        this@OpenBankingSettingsViewModel.doesUserHaveConnectedAccount.postValue(doesUserHaveConnectedAccount)
    }

    private suspend fun getInitialConsentValue() {
        val doesUserConsentToOpenBanking = consentUseCase.doesUserConsentToOpenBanking()
        this@OpenBankingSettingsViewModel.openBankingConsent.postValue(doesUserConsentToOpenBanking)
        consentGiven = doesUserConsentToOpenBanking
    }

    private fun updateUserConsentValueWhenChanged(isChecked: Boolean) {
        // Example: with consentGiven true, a call with true makes no backend or analytics call.
        // This happens when the toggle is set to the value that is already stored.
        if (shouldUpdateConsent(isChecked)) {
            updateUserConsentValue(isChecked)
        }
    }

    private fun updateUserConsentValue(isChecked: Boolean) {
        // consentGiven changes only after the backend call returns. If that call fails, the old
        // value is still there for onCoroutineError to restore.
        launchWithLoading {
            // Update analytics tracking and backend, then update local value
            updateUserProperty("open_banking_consented", isChecked.toString())
            consentUseCase.updateOpenBankingConsent(isChecked)
            consentGiven = isChecked
            showUserRemovalDialogWhenSetToFalse(isChecked)
            profileUseCase.userProfileInitialLoading()
        }
    }

    private fun shouldUpdateConsent(isChecked: Boolean) = isChecked != consentGiven

    private fun showUserRemovalDialogWhenSetToFalse(isChecked: Boolean) {
        if (isChecked.not())
            showUserConsentRemovedDialog.trigger()
    }

    private fun updateConsentIfPinHasBeenEntered() {
        if (pinNowSetAndConsentNeedsUpdating) {
            // Forcing false makes shouldUpdateConsent pass for true, so the replayed enable is
            // always sent. The flag is cleared right away, while the launched coroutine may still
            // be running.
            consentGiven = false
            onConsentValueChanged(true, false)
            pinNowSetAndConsentNeedsUpdating = false
        }
    }

    /**
     * These three overrides keep no state of their own and only forward to
     * analyticsEventDispatcher.
     */
    override fun onSendingEvent(eventName: String, parameters: Map<String, String>?) {
        analyticsEventDispatcher.onSendingEvent(eventName, parameters)
    }

    override fun onSendingScreenViewEvent(screenName: String) {
        analyticsEventDispatcher.onSendingScreenViewEvent(screenName)
    }

    override fun updateUserProperty(propertyName: String, value: String) {
        analyticsEventDispatcher.updateUserProperty(propertyName, value)
    }
}

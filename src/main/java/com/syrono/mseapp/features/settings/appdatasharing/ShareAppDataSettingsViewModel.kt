/*
 * Holds the consent state behind the sharing switch and reloads it from the consent use case on
 * each resume. Turning the switch on updates at once, but turning it off first raises a
 * confirmation event that the fragment answers. An update runs only when the new value differs
 * from consentGiven. It then records a user property and reloads the user profile. On a coroutine
 * error other than CantFetchUserProfileException, the switch is reset to consentGiven and the
 * error dialog event fires.
 */
package com.syrono.mseapp.features.settings.appdatasharing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.settings.shareappdata.ShareAppDataConsentUseCase
import com.syrono.mseapp.core.userprofile.CantFetchUserProfileException
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class ShareAppDataSettingsViewModel(
    private val consentUseCase: ShareAppDataConsentUseCase,
    private val userProfileUseCase: UserProfileUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
) :
    BaseViewModel(), LifecycleObserver,
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    // region Life Cycle
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        launchWithLoading { getInitialConsentValue() }
    }
    // endregion

    // region Variables
    private var consentGiven: Boolean = false
    // endregion

    // region LiveData
    val consent: MutableLiveData<Boolean> = MutableLiveData(false)
    val askUserToConfirmRevokingOfConsent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showUpdateErrorDialog: MutableLiveData<Event<Unit>> = MutableLiveData()
    // endregion

    // region Events
    fun onTogglingDataSharing(checked: Boolean) {
        when (checked) {
            // Turning off does not update anything yet; the update waits for the user's answer in
            // the confirmation dialog.
            false -> trigger(askUserToConfirmRevokingOfConsent)
            else -> updateUserConsentValue(checked)
        }
    }

    fun onUserConfirmsToRevokeConsent() {
        updateUserConsentValue(false)
    }

    fun onUserCancelsRevokingConsent() {
        // The dialog is only reached by switching off from on, so cancelling puts the switch back
        // to true.
        consentGiven = true
        consent.postValue(consentGiven)
    }
    // endregion

    // region Private

    // region Internal Handling
    private suspend fun getInitialConsentValue() {
        consentGiven = consentUseCase.doesUserConsentToSharingAppData()
        consent.postValue(consentGiven)
    }

    private fun updateUserConsentValue(hasGivenConsent: Boolean) {
        // Example: after loading true, a toggle to true launches nothing, while a confirmed false
        // launches the update.
        if (shouldUpdateConsent(hasGivenConsent)) launchWithLoading {
            consentUseCase.updateAppDataSharingConsent(hasGivenConsent)
            // This is set only after the use case returns, so a failed update leaves the old value
            // for onCoroutineError to restore.
            consentGiven = hasGivenConsent
            updateUserProperty(
                "tool_data_consent",
                hasGivenConsent.toString()
            )
            reloadUserProfile()
        }
    }

    private suspend fun reloadUserProfile() {
        userProfileUseCase.userProfileInitialLoading()
    }

    private fun shouldUpdateConsent(hasGivenConsent: Boolean): Boolean {
        return hasGivenConsent != consentGiven
    }
    // endregion

    // region Overrides
    override fun onCoroutineError(error: Throwable) {
        super.onCoroutineError(error)
        // Reaching this exception means the consent update has already succeeded and only the
        // profile reload failed, so the switch is left as is and no dialog is shown.
        val isRevokingConsentDispatchedFromApp = error is CantFetchUserProfileException
        if (!isRevokingConsentDispatchedFromApp) {
            consent.postValue(consentGiven)
            trigger(showUpdateErrorDialog)
        }
    }
    // endregion
    // endregion
}

/*
 * Drives the close-account screen by deleting the account and then signing the user out inside
 * launchWithLoading, both when the screen is entered and when the user retries. Once both steps
 * finish it reports a success screen view. A coroutine error instead reports an error screen view.
 * Navigation back or to the home page is exposed as one-shot Event LiveData, and every analytics
 * call is forwarded to a delegate built from the analytics use case.
 */
package com.syrono.mseapp.features.closeaccount

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.application.models.ScreenState
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.closeaccount.CloseAccountUseCase
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

@Suppress("TooManyFunctions")
class CloseAccountViewModel(
    private val useCase: CloseAccountUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    featureTogglesRepository: FeatureTogglesRepository
) : BaseViewModel(), AnalyticsEventDispatcher {

    private val analyticsDelegate: AnalyticsEventDispatcherImpl = AnalyticsEventDispatcherImpl(analyticsUseCase)
    val navigateBackEvent = MutableLiveData<Event<Unit>>()
    val proceedToHomePageEvent = MutableLiveData<Event<Unit>>()
    /**
     * The toggle is read once at construction, so a later toggle change is not seen while this
     * view model lives.
     */
    val showSSOCopyChange = mutableStateOf(featureTogglesRepository.isEnabled("sso_copy_feature"))

    /**
     * The error screen view is sent first, and the base handling still runs afterwards.
     */
    override fun onCoroutineError(error: Throwable) {
        onSendingScreenViewEvent("account_delete_error")
        super.onCoroutineError(error)
    }

    fun onEnterCloseAccountActivity() {
        attemptUserDeletion()
    }

    fun onContinueTapped() {
        proceedToHomePageEvent.trigger()
    }

    fun onTryAgainTapped() {
        attemptUserDeletion()
    }

    fun onCancelCloseAccountTapped() {
        navigateBackEvent.trigger()
    }

    fun onBackPressed() {
        // Back is ignored while the state is LOADING, so the user cannot leave mid-deletion; the
        // cancel handler has no such check.
        if (screenState.value != ScreenState.LOADING) {
            navigateBackEvent.trigger()
        }
    }

    private fun attemptUserDeletion() {
        // The steps run in order, so sign-out happens only after closeUserAccount returns and
        // success is reported only after both; an exception skips the remaining steps.
        launchWithLoading {
            useCase.closeUserAccount()
            signOutUseCase.signOutUser()
            onDeleteAccountSuccess()
        }
    }

    private fun onDeleteAccountSuccess() {
        onSendingScreenViewEvent("account_delete_success")
    }

    override fun onSendingEvent(eventName: String, map: Map<String, String>?) {
        analyticsDelegate.onSendingEvent(eventName, map)
    }

    override fun onSendingScreenViewEvent(screenName: String) {
        analyticsDelegate.onSendingScreenViewEvent(screenName)
    }

    override fun updateUserProperty(propertyName: String, value: String) {
        analyticsDelegate.updateUserProperty(propertyName, value)
    }
}

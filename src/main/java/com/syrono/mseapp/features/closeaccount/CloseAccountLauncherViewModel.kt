/*
 * Turns the user's steps in the close-account flow into LiveData events for an observer to act on.
 * Beginning, tapping close, backing out and confirming each fire their own event. The SSO copy
 * toggle is exposed as Compose state.
 */
package com.syrono.mseapp.features.closeaccount

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class CloseAccountLauncherViewModel(
    featureTogglesRepository: FeatureTogglesRepository,
) : ViewModel() {

    /**
     * Each handler below calls trigger on exactly one of these four fields, so observers can tell
     * the steps apart.
     */
    val displayCloseAccountFirstStepEvent = MutableLiveData<Event<Unit>>()
    val displayCloseAccountConfirmationEvent = MutableLiveData<Event<Unit>>()
    val dismissCloseAccountFlowEvent = MutableLiveData<Event<Unit>>()
    val launchCloseAccountScreen = MutableLiveData<Event<Unit>>()

    /**
     * The toggle is read once, when the view model is constructed.
     */
    val showSSOCopyChange = mutableStateOf(featureTogglesRepository.isEnabled("sso_copy_feature"))

    fun onUserBeginsCloseAccount() {
        displayCloseAccountFirstStepEvent.trigger()
    }

    fun onUserTappedCloseAccount() {
        displayCloseAccountConfirmationEvent.trigger()
    }

    fun onUserBacksOutCloseAccount() {
        dismissCloseAccountFlowEvent.trigger()
    }

    fun onUserConfirmsCloseAccount() {
        launchCloseAccountScreen.trigger()
    }
}

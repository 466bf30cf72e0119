/*
 * Runs a sign-out confirmation flow: onViewReady asks the view to confirm, and the view then
 * reports the user's choice. Confirming signs out under a loading state, then dismisses;
 * cancelling only dismisses.
 */
package com.syrono.mseapp.features.authentication.signout

import androidx.lifecycle.MutableLiveData
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class SigningOutViewModel(
    private val signOutUseCase: SignOutUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    val askForConfirmation = MutableLiveData<Event<Unit>>()
    val selfDismiss = MutableLiveData<Event<Unit>>()

    fun onViewReady() {
        askForConfirmation.trigger()
    }

    fun onUserConfirmedSigningOut() {
        launchWithLoading({
            signOutUseCase.signOutUser()
            signOutUseCase.logSignOutEvent(isManual = true)
            // Reached only if both sign-out calls return without throwing; otherwise the error
            // block runs and selfDismiss is not triggered.
            selfDismiss.trigger()
            analyticsUseCase.sendEvent("log_out")
        }) {
            onCoroutineError(it)
            analyticsUseCase.sendEvent("log_out_failed")
        }
    }

    fun onUserCancelledSigningOut() {
        selfDismiss.trigger()
    }
}

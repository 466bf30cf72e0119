/*
 * Chooses the toolbar style for each auth screen. Sign-in in modal mode triggers the exit
 * (close-button) event; any other mode, and sign-up always, triggers the back event.
 * AuthFlowActivity observes both events.
 */
package com.syrono.mseapp.features.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class AuthFlowToolbarViewModel: ViewModel() {

    fun onEnteredSignIn(launchMode: String) {
        if (launchMode == AuthLauncherMode.modal) {
            updateToExitNavEvent.trigger()
        } else {
            updateToBackNavEvent.trigger()
        }
    }

    fun onEnteredSignUp() {
        updateToBackNavEvent.trigger()
    }

    val updateToBackNavEvent = MutableLiveData<Event<Unit>>()

    val updateToExitNavEvent = MutableLiveData<Event<Unit>>()
}

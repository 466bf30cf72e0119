/*
 * Turns the set-a-PIN tap into a one-shot event on launchSetPinScreen, which the landing fragment
 * observes to navigate to the PIN screen.
 */
package com.syrono.mseapp.features.pin.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class SetPinLandingViewModel : ViewModel() {

    val launchSetPinScreen = MutableLiveData<Event<Unit>>()

    fun onSetAPinTapped() {
        trigger(launchSetPinScreen)
    }
}

/*
 * Asks PinTimerUseCase, inside viewModelScope, whether the PIN screen should open for the given
 * class. It fires launchPin only when the answer is true and emits nothing otherwise.
 */
package com.syrono.mseapp.features.pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.core.authentication.pin.PinTimerUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

import kotlinx.coroutines.launch

class PinTimerViewModel(
    private val useCase: PinTimerUseCase
) : ViewModel() {

    val launchPin = MutableLiveData<Event<Unit>>()

    fun shouldLaunchPin(type: Class<*>) {
        viewModelScope.launch {
            if (useCase.shouldLaunchPin(type)) {
                trigger(launchPin)
            }
        }
    }
}

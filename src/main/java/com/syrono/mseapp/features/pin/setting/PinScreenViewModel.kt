/*
 * Collects a PIN of up to six digits one at a time and exposes it as dot states and one-shot
 * events. onEnterDigit and onDelete change pin and repost dots, and the sixth digit fires
 * onNavigateToConfirmPin. Closing first fires a confirm event, and only onConfirmClose fires
 * onGoBack.
 */
package com.syrono.mseapp.features.pin.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.pin.state.PinDotState
import com.syrono.mseapp.features.pin.state.PinViewModel

open class PinScreenViewModel(private val analyticsUseCase: AnalyticsUseCase) :
    ViewModel(),
    PinViewModel,
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    val onAskUserToConfirmLeavingPinEntry = MutableLiveData<Event<Unit>>()

    val onGoBack = MutableLiveData<Event<Unit>>()

    val onNavigateToConfirmPin = MutableLiveData<Event<Unit>>()

    /**
     * Cleared by onCreatedView and read by the view when onNavigateToConfirmPin fires.
     */
    var pin: MutableList<Int> = mutableListOf()

    /**
     * Starts as six EMPTY dots, with one GREEN dot per entered digit: two digits give two GREEN
     * and then four EMPTY.
     */
    override var dots = MutableLiveData<List<PinDotState>>(generateDots(listOf()))

    override val onDeleteDigit = MutableLiveData<Event<Unit>>()

    fun onCreatedView() {
        pin = mutableListOf()
        dots.postValue(generateDots(pin))
    }

    // region PinViewModel

    override fun onEnterDigit(number: Int) {
        // Digits past the sixth are ignored. After five digits, one more makes the size 6 and
        // fires navigation, and a seventh call does nothing.
        if (pin.size < 6) {
            pin.add(number)
            dots.postValue(generateDots(pin))

            if (pin.size == 6)
                onNavigateToConfirmPin.trigger()
        }
    }

    override fun onDelete() {
        // Deleting from an empty pin does nothing and announces nothing.
        if (pin.isNotEmpty()) {
            pin.removeLast()
            dots.postValue(generateDots(pin))
            onDeleteDigit.trigger()
        }
    }

    // endregion

    // region Callbacks

    /** Tapped the back button. */
    fun onBackPressed() {
        onRequestToClose()
    }

    /** Asks the user to confirm leaving the PIN entry. */
    fun onRequestToClose() {
        onAskUserToConfirmLeavingPinEntry.trigger()
    }

    /** Tapped OK on the close dialog. */
    fun onConfirmClose() {
        onGoBack.trigger()
    }

    // endregion

    private fun generateDots(newPin: List<Int>) =
        (0 until 6).map { i -> if (i < newPin.size) PinDotState.GREEN else PinDotState.EMPTY }
}

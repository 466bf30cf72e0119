/*
 * Drives the second, confirming PIN entry, checking it against the PIN from the first entry. Each
 * digit or deletion updates `pin` and reposts six dot states through `dots`. When the digit count
 * reaches the first entry's length, the two are compared. A match stores the PIN, may mark
 * biometrics as preferred, and then emits either a next-destination or a finish event depending on
 * `setExitMode`. A mismatch clears the attempt and shows an error.
 */
package com.syrono.mseapp.features.pin.confirming

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.biometrics.BiometricsRepository
import com.syrono.mseapp.core.authentication.biometrics.BiometricsStatus
import com.syrono.mseapp.core.authentication.pin.StorePinUseCase
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.signup.DestinationPostAuthenticationUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.biometrics.BiometricsAdapter
import com.syrono.mseapp.features.pin.state.PinDotState
import com.syrono.mseapp.features.pin.state.PinViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmPinViewModel(
    private val storePinUseCase: StorePinUseCase,
    private val biometricsRepo: BiometricsRepository,
    private val analyticsUseCase: AnalyticsUseCase,
    private val nextDestinationUseCase: DestinationPostAuthenticationUseCase
) : ViewModel(),
    PinViewModel,
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase)
{
    var biometricsAuthenticator: BiometricsAdapter? = null
    private var shouldNavigateBackToHome: Boolean = false

    /**
     * Its length decides when comparison runs, so set it before digits arrive; if left empty,
     * comparison never runs, because `pin` holds at least one digit by then.
     */
    var firstEntryPin = listOf<Int>()
    var onGoBackToFirstPinEntryScreen = MutableLiveData<Event<Unit>>()
    var onShowPinsDoNotMatchError = MutableLiveData(false)
    val onGoToNextScreen = MutableLiveData<Event<AppNavigationTarget>>()
    val onFinishFlow = MutableLiveData<Event<Unit>>()

    var pin: MutableList<Int> = mutableListOf()
    override var dots: MutableLiveData<List<PinDotState>> = MutableLiveData(generateDots(listOf()))
    override val onDeleteDigit: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * A null authenticator counts as unavailable.
     */
    private val canUseBiometrics: Boolean
        get() = biometricsAuthenticator?.status == BiometricsStatus.Success

    override fun onEnterDigit(number: Int) {
        updatePin(number)
        if (pin.size == firstEntryPin.size) {
            checkPinEntries()
        }
    }

    /**
     * On an empty PIN nothing happens and no delete event fires.
     */
    override fun onDelete() {
        if (pin.isNotEmpty()) {
            pin.removeLast()
            dots.postValue(generateDots(pin))
            trigger(onDeleteDigit)
        }
    }

    /**
     * Started for result (true) ends with `onFinishFlow`; otherwise (false) it resolves and emits
     * the next destination.
     */
    fun setExitMode(startedForResult: Boolean) {
        shouldNavigateBackToHome = !startedForResult
    }

    fun onRequestToGoBack() {
        trigger(onGoBackToFirstPinEntryScreen)
    }

    fun doNotShowPinsDoNotMatchError() {
        onShowPinsDoNotMatchError.value = false
    }

    private fun updatePin(number: Int) {
        // The first digit of a new attempt hides the mismatch error left by the previous one.
        if(pin.isEmpty()) {
            onShowPinsDoNotMatchError.postValue(false)
        }
        pin.add(number)
        dots.postValue(generateDots(pin))
    }

    private fun checkPinEntries() {
        // List equality compares digits element by element in order, so [1,2,3,4] differs from
        // [4,3,2,1].
        if (pin == firstEntryPin) {
            onSuccessfulConfirmation()
        } else {
            clearAndWarnIncorrectPin()
        }
    }

    private fun onSuccessfulConfirmation() {
        dots.postValue(generateDots(pin))
        storePin()
        navigateToAfterSuccessScreen()
    }

    private fun navigateToAfterSuccessScreen() {
        // Biometrics are marked preferred only when the adapter reports `Success`.
        if (canUseBiometrics) {
            biometricsRepo.setAsPreferredAuthMethod()
        }

        navigateToNextScreen()
    }

    private fun navigateToNextScreen() {
        if (shouldNavigateBackToHome) {
            sendToNextDestination()
        } else {
            trigger(onFinishFlow)
        }
    }

    private fun storePin() {
        storePinUseCase.store(pin)
    }

    /**
     * Always six dots; a 4-digit PIN gives four GREEN then two EMPTY.
     */
    private fun generateDots(newPin: List<Int>): List<PinDotState> {
        return (0 until 6).map {
            if (it < newPin.size) PinDotState.GREEN else PinDotState.EMPTY
        }
    }

    private fun clearAndWarnIncorrectPin() {
        // Cleared before the delayed repost, so once the delay ends the dots come out all EMPTY
        // unless new digits arrived meanwhile.
        pin.clear()
        delayDotsUpdateSoWeCanSeeLastDot()
        onShowPinsDoNotMatchError.postValue(true)
    }

    private fun delayDotsUpdateSoWeCanSeeLastDot()  {
        viewModelScope.launch {
            delay(PinViewModel.DOTS_UPDATE_DELAY)
            dots.postValue(generateDots(pin))
        }
    }

    private fun sendToNextDestination() {
        val nextDestinationAfterFlowCompleted = nextDestinationUseCase.getNextDestinationAfterFlowCompleted()
        trigger(onGoToNextScreen, nextDestinationAfterFlowCompleted)
    }
}

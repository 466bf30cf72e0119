/*
 * Runs a six-digit PIN entry screen. Each digit is appended to pin and the six dot states are
 * reposted, and the sixth digit triggers a comparison through the PIN use case. A match, or a
 * biometric success, publishes the next navigation target. A mismatch posts an error with the
 * remaining attempts and clears the input after a delay. At zero attempts, or once a forgotten PIN
 * is confirmed, the user is signed out, the PIN is cleared and a login-screen event fires.
 * onViewReady must run before onCloseTapped because launchMode is set only there.
 */
package com.syrono.mseapp.features.pin.entry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.BiometricsUseCase
import com.syrono.mseapp.core.authentication.biometrics.BiometricsProvider
import com.syrono.mseapp.core.authentication.pin.EnterPinResult
import com.syrono.mseapp.core.authentication.pin.EnterPinUseCase
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.signin.SignOutUseCase
import com.syrono.mseapp.core.signup.DestinationPostAuthenticationUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.pin.EnterPinLaunchMode
import com.syrono.mseapp.features.pin.EnterPinLaunchMode.DISABLE_PIN
import com.syrono.mseapp.features.pin.state.CloseViewModel
import com.syrono.mseapp.features.pin.state.ForgotPinViewModel
import com.syrono.mseapp.features.pin.state.PinDotState
import com.syrono.mseapp.features.pin.state.PinViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnterPinViewModel(
    private val pinUseCase: EnterPinUseCase,
    private val biometricsUseCase: BiometricsUseCase,
    analyticsUseCase: AnalyticsUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val nextDestinationUseCase: DestinationPostAuthenticationUseCase,
) : ViewModel(), PinViewModel, ForgotPinViewModel, CloseViewModel, AnalyticsEventDispatcher {

    /**
     * Reading this before onViewReady assigns it throws UninitializedPropertyAccessException,
     * which is what onCloseTapped would hit.
     */
    private lateinit var launchMode: EnterPinLaunchMode
    private val analyticsEventDispatcher = AnalyticsEventDispatcherImpl(analyticsUseCase)

    /********************************************** PIN **********************************************/

    val showPinsDoNotMatchError = MutableLiveData(ShowEnterPinError(show = false, remainingAttempts = MAX_ATTEMPTS))
    /**
     * One-shot event carrying the destination chosen after authentication, whether by PIN or by
     * biometrics.
     */
    val goToNextDestination = MutableLiveData<Event<AppNavigationTarget>>()
    val gotoLoginScreen = MutableLiveData<Event<Unit>>()
    val showExceededMaxAttemptsPopup = MutableLiveData<Event<Unit>>()
    val showForgotPinPopup = MutableLiveData<Event<Unit>>()
    val closePinEntryEvent = MutableLiveData<Event<Unit>>()

    override var canClose = MutableLiveData(false)
    /**
     * Digits typed so far. After a failed comparison it stays at six characters until the delayed
     * reset empties it.
     */
    var pin = ""
    override var dots = MutableLiveData(generateDots(pin))
    override val onDeleteDigit = MutableLiveData<Event<Unit>>()

    override fun onEnterDigit(number: Int) {
        pin += number
        dots.postValue(generateDots(pin))

        // The comparison runs only when the length equals exactly six, so shorter input just
        // updates the dots.
        if (pinIsComplete()) {
            val result = pinUseCase.comparePin(pin)
            when {
                result.matches -> onSuccessfullyAuthenticated()
                else -> handleError(result)
            }
        }
    }

    /**
     * Deleting from an empty pin does nothing, so no dot update or delete event is sent.
     */
    override fun onDelete() {
        if (pin.isNotEmpty()) {
            pin = pin.dropLast(1)
            dots.postValue(generateDots(pin))
            onDeleteDigit.trigger()
        }
    }

    override fun onForgotPin() {
        showForgotPinPopup.trigger()
    }

    override fun onCloseTapped() {
        // The tap emits a close event only in DISABLE_PIN mode and is ignored in every other mode.
        if (launchMode == DISABLE_PIN) closePinEntryEvent.trigger()
    }

    fun onViewReady(launchMode: EnterPinLaunchMode) {
        this.launchMode = launchMode
        // This uses setValue rather than postValue, so it must be called on the main thread.
        canClose.value = launchMode == DISABLE_PIN
    }

    /******************************************* BIOMETRICS *******************************************/

    val showBiometricsButton = MutableLiveData(false)

    fun onBiometricsReady(biometricsProvider: BiometricsProvider) {
        biometricsUseCase.provider = biometricsProvider

        if (biometricsUseCase.canUseBiometrics()) {
            showBiometricsButton.postValue(true)
            // When biometrics is the preferred method, the prompt starts at once without waiting
            // for a tap.
            if (biometricsUseCase.isPreferredAuthMethod()) onTapBiometrics()
        }
    }

    fun onTapBiometrics() {
        // Biometric success goes through the same navigation path as a matching PIN.
        biometricsUseCase.authenticateUser {
            onSuccessfullyAuthenticated()
        }
    }

    /********************************************** EVENTS **********************************************/

    fun onAcknowledgeExceededAttempts() {
        viewModelScope.launch {
            logOutUserAndTakeToLoginScreen()
        }
    }

    fun onForgotPinConfirmed() {
        viewModelScope.launch {
            logOutUserAndTakeToLoginScreen()
        }
    }

    /**
     * Sign-out, PIN clearing and biometric invalidation are all sequenced before the login event,
     * so the screen moves on only after the cleanup has run.
     */
    private suspend fun logOutUserAndTakeToLoginScreen() {
        signOutUseCase.signOutUser()
        pinUseCase.clearPin()
        biometricsUseCase.userAuthSettingsBecameInvalid()
        gotoLoginScreen.trigger()
    }

    internal fun onSuccessfullyAuthenticated() {
        val nextDestinationAfterFlowCompleted = nextDestinationUseCase.getNextDestinationAfterFlowCompleted()
        goToNextDestination.trigger(nextDestinationAfterFlowCompleted)
    }

    private fun generateDots(pin: String): List<PinDotState> {
        // This always yields six entries. For pin "12", indices 0 and 1 are GREEN and indices 2 to
        // 5 are EMPTY.
        return IntRange(0, 5).map {
            if (it < pin.length) PinDotState.GREEN else PinDotState.EMPTY
        }
    }

    private fun pinIsComplete() = pin.length == 6

    private fun handleError(enterPinResult: EnterPinResult) {
        clearDotsWithDelay()

        showPinsDoNotMatchError.postValue(
            ShowEnterPinError(
                show = enterPinResult.matches.not(),
                remainingAttempts = enterPinResult.numberOfRemainingAttempts
            )
        )

        // With no attempts left, the biometric settings are also invalidated and a popup is shown,
        // and acknowledging it leads to logOutUserAndTakeToLoginScreen.
        if (enterPinResult.numberOfRemainingAttempts == 0) {
            biometricsUseCase.userAuthSettingsBecameInvalid()
            showExceededMaxAttemptsPopup.trigger()
        }
    }

    private fun clearDotsWithDelay() {
        viewModelScope.launch {
            // The delay keeps the full row of dots and the error visible before the input resets.
            delay(PinViewModel.DOTS_UPDATE_DELAY)
            pin = ""
            dots.postValue(generateDots(pin))
        }
    }

    /**
     * The three analytics overrides only forward to the dispatcher built from the analytics use
     * case.
     */
    override fun onSendingEvent(eventName: String, map: Map<String, String>?) {
        analyticsEventDispatcher.onSendingEvent(eventName, map)
    }

    override fun onSendingScreenViewEvent(screenName: String) {
        analyticsEventDispatcher.onSendingScreenViewEvent(screenName)
    }

    override fun updateUserProperty(propertyName: String, value: String) {
        analyticsEventDispatcher.updateUserProperty(propertyName, value)
    }

    companion object {
        /**
         * This only seeds the attempt count shown before the first comparison, and later counts
         * come from the use case result.
         */
        private const val MAX_ATTEMPTS = 5
    }
}

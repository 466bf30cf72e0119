/*
 * Holds the state of a password-reset screen: the typed email, whether validation errors should
 * show, button and loading flags, and the success and failure signals the screen observes. The
 * screen pushes edits through setUserEmail and calls validateEmail before sending;
 * onSendInstructionsTapped then requests a reset code in viewModelScope. Success arrives as a
 * one-shot LiveData event carrying the email, while any thrown exception goes to a custom handler
 * that logs an analytics event and emits a ForgotPasswordError on a shared flow. Analytics calls
 * go through AnalyticsEventDispatcher, delegated to an AnalyticsEventDispatcherImpl built from the
 * analytics use case.
 */
package com.syrono.mseapp.features.forgotpassword

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.forgotpassword.ForgotPasswordUseCase
import com.syrono.mseapp.core.repositories.LimitExceededException
import com.syrono.mseapp.core.repositories.ResetPasswordFailedException
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.signup.EmailVerifier

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val emailVerifier: EmailVerifier,
    private val useCase: ForgotPasswordUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
) : ViewModel(),
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    val userEmail = mutableStateOf("")

    /**
     * Compose-observable flag; once validateEmail sets it to true, nothing in this class sets it
     * back to false.
     */
    var overrideTouched by mutableStateOf(false)

    // Button State
    val shouldEnableSendInstructionsButtonState = mutableStateOf(true)
    val shouldShowLoadingState = mutableStateOf(false)

    // States
    val instructionsSentSuccessEvent = MutableLiveData<Event<String>>()

    // Errors
    val onSendInstructionsFailure =
        MutableSharedFlow<ForgotPasswordError>()

    fun setUserEmail(email: String) {
        userEmail.value = email
        updateButtonEnabledState()
    }

    /**
     * Empty input returns false before the email verifier is consulted.
     */
    fun hasValidEmail(): Boolean {
        val email = userEmail.value
        return email.isNotEmpty() &&
                emailVerifier.isEmailFormattedProperly(email)
    }

    fun validateEmail(): Boolean {
        overrideTouched = true
        return hasValidEmail()
    }

    fun onSendInstructionsTapped() {
        // If the use case throws, the remaining steps are skipped, so the loading flag is then
        // cleared only by the error handler.
        viewModelScope.launch(getErrorHandler()) {
            shouldShowLoadingState.value = true
            useCase.getNewCodeToResetPassword(email = userEmail.value)
            trigger(instructionsSentSuccessEvent, userEmail.value)
            shouldShowLoadingState.value = false
        }
    }

    private fun updateButtonEnabledState() {
        shouldEnableSendInstructionsButtonState.value
    }

    /**
     * Keyed as CoroutineExceptionHandler so launch uses it for uncaught failures of that
     * coroutine.
     */
    private fun getErrorHandler() = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            shouldShowLoadingState.value = false

            onSendingEvent(
                "password_reset_failed",
                mapOf(
                    "error_type" to exception.toString(),
                ),
            )

            // emit is suspending and handleException is not, so a new coroutine does the emit;
            // with the flow's default zero replay, an error emitted while no collector is active
            // is lost.
            viewModelScope.launch {
                // Only LimitExceededException gets its own error; every other exception falls back
                // to GENERIC.
                when (exception) {
                    is ResetPasswordFailedException -> onSendInstructionsFailure.emit(ForgotPasswordError.GENERIC)
                    is LimitExceededException -> onSendInstructionsFailure.emit(ForgotPasswordError.LIMIT_EXCEEDED)
                    else -> onSendInstructionsFailure.emit(ForgotPasswordError.GENERIC)
                }
            }
        }
    }
}

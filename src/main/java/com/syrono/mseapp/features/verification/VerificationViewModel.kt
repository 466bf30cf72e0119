/*
 * Drives the email code verification screen: it holds the email, password and code field state,
 * and on submit it verifies the code, signs the user in and loads the profile before choosing
 * where to navigate. The email and password must be set through their update methods before submit
 * or resend, since those coroutines read them. Each coroutine it launches shares one kind of error
 * handler, which turns exception types into field states or dialogs. One-shot UI signals go out as
 * LiveData events, and the resend confirmation goes out through a shared flow.
 */
package com.syrono.mseapp.features.verification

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
import com.syrono.mseapp.core.content.usecases.ManageUserContentUseCase
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.notifications.PushNotificationUseCase
import com.syrono.mseapp.core.repositories.ResendCodeFailedException
import com.syrono.mseapp.core.repositories.VerificationCodeExpiredException
import com.syrono.mseapp.core.repositories.VerificationCodeMismatchException
import com.syrono.mseapp.core.repositories.VerifyCodeFailedException
import com.syrono.mseapp.core.signin.SignInUseCase
import com.syrono.mseapp.core.signup.DestinationPostAuthenticationUseCase
import com.syrono.mseapp.core.userprofile.CantFetchUserProfileException
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.core.verification.VerificationCodeUseCase
import com.syrono.mseapp.core_ui.extensions.filterNonNumericCharacters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The onSendingEvent calls below come from the AnalyticsEventDispatcher delegate, which is built
 * from analyticsUseCase.
 */
internal class VerificationViewModel(
    private val verificationUseCase: VerificationCodeUseCase,
    private val signInUseCase: SignInUseCase,
    private val profileUseCase: UserProfileUseCase,
    analyticsUseCase: AnalyticsUseCase,
    private val manageContent: ManageUserContentUseCase,
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val onFlowCompletedUseCase: DestinationPostAuthenticationUseCase,
) : ViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    /**
     * Event names go to onSendingEvent, and ERROR_TYPE is the map key that carries the failing
     * exception's toString().
     */
    companion object {
        private const val VERIFY_EMAIL_EVENT = "verify_email"
        private const val ERROR_TYPE = "error_type"
        private const val LOG_IN_EVENT = "login"
        private const val VERIFY_FAILED_EVENT = "verify_email_failed"
    }

    /**
     * Read when the code is verified, when the user signs in and when a new code is sent, so it
     * must hold the entered email by then.
     */
    val userEmail: MutableState<String> = mutableStateOf("")
    val userPassword: MutableState<String> = mutableStateOf("")
    /**
     * Starts in NOT_VALIDATED_OR_SUBMITTED, and every text change goes through
     * updateVerificationCode.
     */
    val verifiableTextField = VerifiableTextField(
        VerificationError.NOT_VALIDATED_OR_SUBMITTED,
        updateHandler = this::updateVerificationCode,
    )

    /**
     * Set to true by the first submit attempt and never reset here.
     */
    var overrideTouched by mutableStateOf(false)

    val shouldShowLoadingState = mutableStateOf(false)
    val onResendFailure: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showSendNewVerificationDialog = MutableLiveData<Event<Unit>>()
    /**
     * This has no replay or buffer, so a value emitted while nothing is collecting is dropped.
     */
    private val _shouldShowResendCodeSentMessage: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val shouldShowResendCodeSentMessage: SharedFlow<Boolean> = _shouldShowResendCodeSentMessage.asSharedFlow()
    val showPushNotificationsNotice: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showFailedProfileDialog: MutableLiveData<Event<VerificationError>> = MutableLiveData()

    val navigateToNextDestination: MutableLiveData<Event<AppNavigationTarget>> = MutableLiveData()

    /**
     * The only rule is non-empty after filtering: "12a" becomes "12" and is valid, while "abc"
     * becomes "" and is invalid.
     */
    private fun isCodeValid(code: String): Boolean {
        return code.isNotEmpty()
    }

    fun updateUserEmail(email: String) {
        userEmail.value = email
    }

    fun updateUserPassword(pwd: String) {
        userPassword.value = pwd
    }

    /**
     * For example, "4a5 6" is stored as "456" with isValid true. The state is then reset, which
     * clears any earlier CODE_FAILED or CODE_EXPIRED.
     */
    fun updateVerificationCode(code: String) {
        val numericCode = code.filterNonNumericCharacters()
        verifiableTextField.verificationCode = verifiableTextField.verificationCode.copy(
            text = numericCode,
            isValid = isCodeValid(numericCode)
        )
        clearVerificationState()
    }

    private fun validateCode() {
        verifiableTextField.verificationCode = verifiableTextField.verificationCode.copy(
            isValid = isCodeValid(verifiableTextField.verificationCode.text)
        )
        verifiableTextField.verificationState = if (verifiableTextField.verificationCode.isValid) {
            VerificationError.VALIDATED_SUCCESSFULLY_NOT_SUBMITTED_YET
        } else {
            VerificationError.VALIDATED_UNSUCCESSFULLY_NOT_SUBMITTED_YET
        }
    }

    /**
     * Returns whether the code is valid and also leaves the matching pre-submit state on the
     * field.
     */
    private fun validateScreenInfo(): Boolean {
        overrideTouched = true
        validateCode()
        return areAllFieldsValid()
    }

    private fun areAllFieldsValid(): Boolean {
        return verifiableTextField.verificationCode.isValid
    }

    /**
     * An invalid code launches nothing and leaves VALIDATED_UNSUCCESSFULLY_NOT_SUBMITTED_YET. Once
     * launched, the steps run in order, and a throw skips the rest and goes to the handler. In
     * modal mode, saving runs in its own coroutine, so the success state can be set before saving
     * ends.
     */
    fun onSubmitTapped(authLauncherMode: String) {
        if (validateScreenInfo()) {
            clearVerificationState()

            viewModelScope.launch(getErrorHandler()) {
                shouldShowLoadingState.value = true

                verifyAndSignInUser()

                navigateToNextScreenBasedOnFlowType(authLauncherMode = authLauncherMode)

                shouldShowLoadingState.value = false
                verifiableTextField.verificationState = VerificationError.VALIDATED_AND_SUBMITTED_SUCCESSFULLY
            }
        }
    }

    /**
     * A valid code goes back to NOT_VALIDATED_OR_SUBMITTED, and an empty one is marked invalid.
     */
    private fun clearVerificationState() {
        verifiableTextField.verificationState = if (verifiableTextField.verificationCode.isValid) {
            VerificationError.NOT_VALIDATED_OR_SUBMITTED
        } else {
            VerificationError.VALIDATED_UNSUCCESSFULLY_NOT_SUBMITTED_YET
        }
    }

    /**
     * Only asks for confirmation; the code is sent by onConfirmSendNewCodeTapped.
     */
    fun onSendNewCodeTapped() {
        showSendNewVerificationDialog.trigger()
    }

    /**
     * A failure leaves the loading state to the error handler, which turns
     * ResendCodeFailedException into RESEND_CODE_FAILED.
     */
    fun onConfirmSendNewCodeTapped() {
        viewModelScope.launch(getErrorHandler()) {
            shouldShowLoadingState.value = true

            verificationUseCase.sendNewCode(email = userEmail.value)

            shouldShowLoadingState.value = false
            _shouldShowResendCodeSentMessage.emit(value = true)
        }
    }

    /**
     * When the notice is needed, navigation waits until onDoneShowingPushNotificationsNotice.
     */
    fun completeUserSignUpFlow() {
        if (pushNotificationUseCase.needsToShowNotice()) {
            showPushNotificationsNotice.trigger()
        } else {
            // trigger posts the event, so it can be called off the main thread. The value reaches
            // observers later, on the main thread.
            navigateToNextDestination.trigger(onFlowCompletedUseCase.getNextDestinationAfterFlowCompleted())
        }
    }

    /**
     * Navigates without checking the notice again.
     */
    fun onDoneShowingPushNotificationsNotice() {
        navigateToNextDestination.trigger(onFlowCompletedUseCase.getNextDestinationAfterFlowCompleted())
    }

    /**
     * Each step runs only if the previous one returned, so the login event is sent only after a
     * sign-in that did not throw.
     */
    private suspend fun verifyAndSignInUser() {
        verificationUseCase.verifyUser(email = userEmail.value, code = verifiableTextField.verificationCode.text)
        onSendingEvent(eventName = VERIFY_EMAIL_EVENT)

        signInUseCase.signInUser(email = userEmail.value, password = userPassword.value)
        onSendingEvent(eventName = LOG_IN_EVENT)

        profileUseCase.userProfileInitialLoading()
    }

    /**
     * Only "modal" saves cached content first, and "onBoardingFlow" and every other value go
     * straight to completeUserSignUpFlow.
     */
    private fun navigateToNextScreenBasedOnFlowType(authLauncherMode: String) {
        when {
            authLauncherMode == "modal" -> {
                saveArticle(action = { completeUserSignUpFlow() })
            }
            authLauncherMode == "onBoardingFlow" -> {
                completeUserSignUpFlow()
            }
            else -> {
                completeUserSignUpFlow()
            }
        }
    }

    /**
     * This launches its own coroutine, so the submit coroutine does not wait for it. The action
     * runs on success, and also when nothing was cached (a null result). A failure is rethrown into
     * the handler and ends as GENERIC.
     */
    private fun saveArticle(action: () -> Unit) {
        viewModelScope.launch(getErrorHandler()) {
            manageContent.saveCachedContent()?.onResult(
                onFailure = { error ->
                    throw Throwable(error?.message ?: "Failed To save")
                },
                onSuccess = { action() }
            ) ?: action()
        }
    }

    /**
     * A new handler is built for each launch. It always clears loading and sends the failure
     * event, then maps the exception: a VerificationCodeMismatchException, for example, becomes
     * CODE_FAILED on the field.
     */
    private fun getErrorHandler() = CoroutineExceptionHandler { _, exception ->
        shouldShowLoadingState.value = false

        onSendingEvent(eventName = VERIFY_FAILED_EVENT, map = mapOf(ERROR_TYPE to exception.toString()))

        when (exception) {
            is CantFetchUserProfileException -> {
                // This leaves the field's verificationState as it was and signals a dialog.
                showFailedProfileDialog.trigger(VerificationError.FAILED_TO_PULL_PROFILE)
            }
            is VerifyCodeFailedException, is VerificationCodeMismatchException -> {
                verifiableTextField.verificationState = VerificationError.CODE_FAILED
            }
            is VerificationCodeExpiredException -> {
                verifiableTextField.verificationState = VerificationError.CODE_EXPIRED
            }
            is ResendCodeFailedException -> {
                verifiableTextField.verificationState = VerificationError.RESEND_CODE_FAILED
                // Besides setting the field state, this fires a separate event for the resend
                // failure.
                onResendFailure.trigger()
            }
            else -> {
                verifiableTextField.verificationState = VerificationError.GENERIC
            }
        }
    }

}

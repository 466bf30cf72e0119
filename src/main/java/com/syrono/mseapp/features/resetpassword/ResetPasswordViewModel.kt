/*
 * Runs the reset-password screen: it keeps the email, verification code and new password as
 * Compose state, filters and re-validates each field on every change, and calls the
 * forgot-password use case in viewModelScope. Outcomes reach the UI as one-shot Event LiveData. A
 * shared coroutine exception handler turns failures into ForgotPasswordError values, empties both
 * fields and logs analytics. Callers set the email with updateUserEmail before submitting or
 * asking for a new code, since both calls read userEmail.value.
 */
package com.syrono.mseapp.features.resetpassword

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.forgotpassword.ForgotPasswordUseCase
import com.syrono.mseapp.core.repositories.LimitExceededException
import com.syrono.mseapp.core.repositories.ResetPasswordExpiredCodeException
import com.syrono.mseapp.core.repositories.ResetPasswordMismatchCodeException
import com.syrono.mseapp.core.repositories.ResetPasswordNoInternetException
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.core_ui.extensions.filterInvisibleCharacters
import com.syrono.mseapp.core_ui.extensions.filterNonNumericCharacters
import com.syrono.mseapp.features.forgotpassword.ForgotPasswordError
import com.syrono.mseapp.features.signup.PasswordVerifier
import com.syrono.mseapp.features.signup.models.TextFieldData

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ResetPasswordViewModel constructor(
    val passwordVerifier: PasswordVerifier,
    private val useCase: ForgotPasswordUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    featureTogglesRepo: FeatureTogglesRepository
) : ViewModel(), AnalyticsEventDispatcher {

    private val analyticsDispatcher =
        AnalyticsEventDispatcherImpl(analyticsUseCase)

    val userEmail = mutableStateOf("")

    /**
     * Each field carries its own change callback, so the UI routes edits back through updateCode
     * or updatePassword; both fields start invalid.
     */
    var verificationCode by mutableStateOf(TextFieldData("", false, ::updateCode))
    var newPassword by mutableStateOf(TextFieldData("", false, ::updatePassword))
    /**
     * Set to true on the first submit attempt and never set back to false in this class.
     */
    var overrideTouched by mutableStateOf(false)
    val showLoadingState = mutableStateOf(false)
    val confirmSendNewCodeEvent = MutableLiveData<Event<Unit>>()
    val onResetPasswordSuccess = MutableLiveData<Event<Unit>>()
    val onResetPasswordFailure = MutableLiveData<Event<ForgotPasswordError>>()
    /**
     * The toggle is read once when the view model is built, so later toggle changes are not
     * reflected.
     */
    val showSSOCopyChange = mutableStateOf(featureTogglesRepo.isEnabled("sso_copy_feature"))

    fun updateUserEmail(email: String) {
        userEmail.value = email
    }

    /**
     * Validity only requires the filtered text to be non-empty, so any non-empty result passes
     * whatever its length.
     */
    fun updateCode(code: String) {
        val filteredNumericCode = code.filterNonNumericCharacters()
        verificationCode =
            verificationCode.copy(text = filteredNumericCode, isValid = isCodeValid(filteredNumericCode))
    }

    /**
     * Stores the filtered text and asks passwordVerifier whether it is well formed.
     */
    fun updatePassword(pwd: String) {
        val filteredNumericPwd = pwd.filterInvisibleCharacters()
        newPassword =
            newPassword.copy(text = filteredNumericPwd, isValid = isPasswordValid(filteredNumericPwd))
    }

    private fun validatePassword() {
        newPassword = newPassword.copy(isValid = isPasswordValid(newPassword.text))
    }

    private fun validateCode() {
        verificationCode = verificationCode.copy(isValid = isCodeValid(verificationCode.text))
    }

    private fun isCodeValid(code: String) : Boolean {
        return code.isNotEmpty()
    }

    private fun isPasswordValid(pwd: String): Boolean {
        return passwordVerifier.isPasswordFormattedProperly(pwd)
    }

    /**
     * Re-checks both fields against their current text, because a field that was never edited
     * still holds its initial state. Returns true only when both fields are valid.
     */
    private fun validateResetPasswordInfo(): Boolean {
        overrideTouched = true
        validatePassword()
        validateCode()
        return areAllFieldsValid()
    }

    private fun areAllFieldsValid(): Boolean {
        return (newPassword.isValid && verificationCode.isValid)
    }

    /**
     * Nothing is launched when validation fails. If resetPassword throws, the success trigger, the
     * loading reset and the analytics event are skipped, and the error handler clears the loading
     * state instead.
     */
    fun onSubmitTapped() {
        if (validateResetPasswordInfo()) {
            viewModelScope.launch(getErrorHandler()) {
                showLoadingState.value = true
                useCase.resetPassword(userEmail.value, newPassword.text, verificationCode.text)
                onResetPasswordSuccess.trigger()
                showLoadingState.value = false
                onSendingEvent("verify_password_reset")
            }
        }
    }

    fun onSendNewCodeTapped() {
        confirmSendNewCodeEvent.trigger()
    }

    /**
     * No validation is done here, and it shares the submit error handler. A failed request
     * therefore also clears the code and password and reports through onResetPasswordFailure.
     */
    fun onConfirmSendNewCodeTapped() {
        viewModelScope.launch(getErrorHandler()) {
            showLoadingState.value = true
            useCase.getNewCodeToResetPassword(userEmail.value)
            showLoadingState.value = false
        }
    }

    /**
     * Goes through the update functions, so validity is recomputed as well: the empty code becomes
     * invalid.
     */
    private fun clearFields() {
        updateCode("")
        updatePassword("")
    }

    /**
     * A new handler is made for each launch. Known repository exceptions map to specific errors,
     * and any other exception maps to GENERIC. The analytics event records exception.toString() as
     * error_type.
     */
    private fun getErrorHandler() = CoroutineExceptionHandler { _, exception ->
        showLoadingState.value = false
        clearFields()
        onSendingEvent("verify_password_reset_failed", mapOf("error_type" to exception.toString()))
        when(exception) {
            is ResetPasswordExpiredCodeException -> onResetPasswordFailure.trigger(ForgotPasswordError.CODE_EXPIRED)
            is ResetPasswordMismatchCodeException -> onResetPasswordFailure.trigger(ForgotPasswordError.CODE_MISMATCH)
            is ResetPasswordNoInternetException -> onResetPasswordFailure.trigger(ForgotPasswordError.NO_INTERNET)
            is LimitExceededException -> onResetPasswordFailure.trigger(ForgotPasswordError.LIMIT_EXCEEDED)
            else -> onResetPasswordFailure.trigger(ForgotPasswordError.GENERIC)
        }
    }

    /**
     * Analytics calls are forwarded unchanged to the dispatcher built from analyticsUseCase.
     */
    override fun onSendingEvent(eventName: String, map: Map<String, String>?) {
        analyticsDispatcher.onSendingEvent(eventName, map)
    }

    override fun onSendingScreenViewEvent(screenName: String) {
        analyticsDispatcher.onSendingScreenViewEvent(screenName)
    }

    override fun updateUserProperty(propertyName: String, value: String) {
        analyticsDispatcher.updateUserProperty(propertyName, value)
    }
}

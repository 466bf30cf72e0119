/*
 * Holds the sign-up form as Compose-observable field data, checks each input as the user edits it,
 * and submits it through SignUpUseCase. Each field's data carries a handler pointing back to an
 * update method here, so edits come back in, have invisible characters filtered out, and get their
 * validity recomputed. A sign-up tap revalidates every field and sets overrideTouched, and it
 * starts the request only when all required fields pass. Results reach the UI as one-shot Events
 * on LiveData for success, failure and web links, plus the showLoadingState flag.
 */
package com.syrono.mseapp.features.signup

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
import com.syrono.mseapp.core.repositories.LimitExceededException
import com.syrono.mseapp.core.repositories.UserAlreadyExistsException
import com.syrono.mseapp.core.signup.SignUpInfo
import com.syrono.mseapp.core.signup.SignUpUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.core_ui.extensions.filterInvisibleCharacters
import com.syrono.mseapp.extensions.anyNonWhitespace
import com.syrono.mseapp.extensions.sanitiseWhitespace
import com.syrono.mseapp.features.signup.models.CheckboxFieldData
import com.syrono.mseapp.features.signup.models.TextFieldData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SignUpViewModel(
    private val emailVerifier: EmailVerifier,
    private val passwordVerifier: PasswordVerifier,
    private val useCase: SignUpUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel(),
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    /**
     * Starts invalid, so a form whose first name was never edited fails validation until text with
     * a non-whitespace character is stored.
     */
    var firstNameData by mutableStateOf(TextFieldData(
        text = "",
        isValid = false,
        updateHandler = this::updateFirstName,
    ))

    var lastNameData by mutableStateOf(TextFieldData(
        text = "",
        isValid = false,
        updateHandler = this::updateLastName,
    ))

    var emailData by mutableStateOf(TextFieldData(
        text = "",
        isValid = false,
        updateHandler = this::updateEmail,
    ))

    var passwordData by mutableStateOf(TextFieldData(
        text = "",
        isValid = false,
        updateHandler = this::updatePassword,
    ))

    var tcsData by mutableStateOf(CheckboxFieldData(
        state = false,
        isValid = false,
        handler = this::updateTcs,
    ))

    /**
     * Starts valid, and updateAllowTipsEmail changes only its state. areAllFieldsValid never reads
     * it, so this opt-in never blocks sign-up.
     */
    var allowTipsEmailData by mutableStateOf(CheckboxFieldData(
        state = false,
        isValid = true,
        handler = this::updateAllowTipsEmail,
    ))

    /**
     * Set to true on every sign-up tap before validation runs, and never reset to false here.
     */
    var overrideTouched by mutableStateOf(false)

    val launchWebContentForUrl = MutableLiveData<Event<String>>()
    val onSignUpSuccess = MutableLiveData<Event<Unit>>()
    val onSignUpFailure = MutableLiveData<Event<SignUpError>>()
    /**
     * Set to true when the request starts. It goes back to false either after a successful
     * signUpUser call or in the error handler.
     */
    val showLoadingState = mutableStateOf(false)


    private fun isEmailValid(email: String) = emailVerifier.isEmailFormattedProperly(email)

    private fun isFirstNameValid(name: String) = name.anyNonWhitespace()

    private fun isLastNameValid(name: String) = name.anyNonWhitespace()

    private fun isPasswordValid(password: String) =
        passwordVerifier.isPasswordFormattedProperly(password)


    /**
     * Validity is judged on the filtered text, so a name of only spaces is stored as typed but
     * flagged invalid. Whitespace is tidied only later, in buildSignUpInfo.
     */
    fun updateFirstName(name: String) {
        val filteredName = name.filterInvisibleCharacters()
        firstNameData = firstNameData.copy(text = filteredName, isValid = isFirstNameValid(filteredName))
    }

    fun updateLastName(name: String) {
        val filteredName = name.filterInvisibleCharacters()
        lastNameData = lastNameData.copy(text = filteredName, isValid = isLastNameValid(filteredName))
    }

    fun updateEmail(newEmail: String) {
        val filteredEmail = newEmail.filterInvisibleCharacters()
        emailData = emailData.copy(text = filteredEmail, isValid = isEmailValid(filteredEmail))
    }

    fun updatePassword(newPassword: String) {
        val filteredPassword = newPassword.filterInvisibleCharacters()
        passwordData = passwordData.copy(text = filteredPassword, isValid = isPasswordValid(filteredPassword))
    }

    /**
     * The checkbox is valid exactly when it is checked, so unticking it flags it invalid at once.
     */
    fun updateTcs(tcsCheckboxState: Boolean) {
        tcsData = tcsData.copy(state = tcsCheckboxState, isValid = tcsCheckboxState)
    }

    internal fun updateAllowTipsEmail(allowTipsEmail: Boolean) {
        allowTipsEmailData = allowTipsEmailData.copy(state = allowTipsEmail)
    }


    /**
     * Invalid input launches nothing. If signUpUser throws, the remaining lines are skipped and
     * the handler resets the loading state, so the success event and the "sign_up" analytics event
     * follow only a completed call.
     */
    fun onSignUpTapped() {
        if(validateSignUpInfo()) {
            viewModelScope.launch(getErrorHandler()) {
                showLoadingState.value = true
                useCase.signUpUser(buildSignUpInfo())
                onSignUpSuccess.trigger()
                showLoadingState.value = false
                analyticsUseCase.sendEvent("sign_up")
            }
        }
    }

    fun onHyperlinkTapped(url: String) {
        launchWebContentForUrl.trigger(url)
    }


    /**
     * These validators recompute validity from the stored text without changing it, so fields the
     * user never edited are judged as well.
     */
    private fun validateFirstName() {
        firstNameData = firstNameData.copy(isValid = isFirstNameValid(firstNameData.text))
    }

    private fun validateLastName() {
        lastNameData = lastNameData.copy(isValid = isLastNameValid(lastNameData.text))
    }

    private fun validateEmail() {
        emailData = emailData.copy(isValid = isEmailValid(emailData.text))
    }

    private fun validatePassword() {
        passwordData = passwordData.copy(isValid = isPasswordValid(passwordData.text))
    }

    private fun validateTcs() {
        tcsData = tcsData.copy(isValid = isTcsValid(tcsData.state))
    }

    /**
     * All five validators run before the combined check, so every field's flag is refreshed, not
     * only the first one that fails.
     */
    private fun validateSignUpInfo(): Boolean {
        overrideTouched = true

        validateFirstName()
        validateLastName()
        validateEmail()
        validatePassword()
        validateTcs()

        return areAllFieldsValid()
    }

    private fun isTcsValid(tcs: Boolean): Boolean = tcs

    private fun areAllFieldsValid(): Boolean =
        firstNameData.isValid &&
        lastNameData.isValid &&
        emailData.isValid &&
        passwordData.isValid &&
        tcsData.isValid

    /**
     * Email and password go out as stored, after invisible-character filtering. Only the names
     * also pass through sanitiseWhitespace.
     */
    private fun buildSignUpInfo(): SignUpInfo = SignUpInfo(
        email = emailData.text,
        password = passwordData.text,
        firstName = firstNameData.text.sanitiseWhitespace(),
        lastName = lastNameData.text.sanitiseWhitespace(),
        allowOffers = allowTipsEmailData.state,
    )

    // Reports the failure and maps known exceptions to a sign-up error.
    private fun getErrorHandler() = CoroutineExceptionHandler { _, exception ->
        showLoadingState.value = false
        onSendingEvent("sign_up_failed", mapOf("error_type" to exception.toString()))
        // Any exception other than the two named types maps to GENERIC. The analytics event
        // records exception.toString() whatever the type.
        when (exception) {
            is UserAlreadyExistsException -> onSignUpFailure.trigger(SignUpError.ALREADY_EXISTS)
            is LimitExceededException -> onSignUpFailure.trigger(SignUpError.TOO_MANY_ATTEMPTS)
            else -> onSignUpFailure.trigger(SignUpError.GENERIC)
        }
    }
}

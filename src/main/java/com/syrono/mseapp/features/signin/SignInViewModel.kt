/*
 * Runs a sign-in screen. It keeps the typed email and password as Compose state and enables the
 * button only when both pass their verifiers. On tap it signs in and then loads the profile in one
 * coroutine. Success leads to PIN setup, an optional cached-content save, a push-notification
 * notice or the post-authentication destination, each posted through LiveData with `trigger`.
 * Exceptions from these coroutines go to one shared handler that clears loading, logs a failed
 * login and turns the failure into an error emission or event.
 */
package com.syrono.mseapp.features.signin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.DoesUserNeedPinUseCase
import com.syrono.mseapp.core.authentication.pin.PinSetState
import com.syrono.mseapp.core.content.usecases.ManageUserContentUseCase
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.notifications.PushNotificationUseCase
import com.syrono.mseapp.core.repositories.IncorrectUserOrPasswordException
import com.syrono.mseapp.core.repositories.UserNotValidatedException
import com.syrono.mseapp.core.signin.SignInUseCase
import com.syrono.mseapp.core.signup.DestinationPostAuthenticationUseCase
import com.syrono.mseapp.core.userprofile.CantFetchUserProfileException
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.userprofile.models.UserProfile
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.signup.EmailVerifier
import com.syrono.mseapp.features.signup.PasswordVerifier

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SignInViewModel(
    private val useCase: SignInUseCase,
    private val profileUseCase: UserProfileUseCase,
    private val emailVerifier: EmailVerifier,
    private val passwordVerifier: PasswordVerifier,
    private val analyticsUseCase: AnalyticsUseCase,
    private val doesUserNeedPinUseCase: DoesUserNeedPinUseCase,
    private val manageContent: ManageUserContentUseCase,
    private val pushNotificationsUseCase: PushNotificationUseCase,
    private val onFlowCompleteUseCase: DestinationPostAuthenticationUseCase,
    signInCCInfoUseCase: SignInCCInfoUseCase
) : ViewModel(), AnalyticsEventDispatcher {

    /**
     * The three overridden analytics methods at the end of the class forward to this dispatcher.
     */
    private val analyticsDispatcher: AnalyticsEventDispatcherImpl = AnalyticsEventDispatcherImpl(analyticsUseCase)

    val userEmail = mutableStateOf("")
    val userPassword = mutableStateOf("")

    val signInButtonEnabled = mutableStateOf(false)
    val shouldShowLoadingState = mutableStateOf(false)

    /**
     * A `MutableSharedFlow` built with no arguments has no replay, so an error emitted while
     * nothing collects is lost.
     */
    val showSignInError: MutableSharedFlow<SignInError> = MutableSharedFlow()

    val navigateToNextScreen: MutableLiveData<Event<AppNavigationTarget>> = MutableLiveData()
    val navigateUserToSetPinScreen: MutableLiveData<Event<Unit>> = MutableLiveData()
    val onPullUserProfileFailure: MutableLiveData<Event<SignInError>> = MutableLiveData()
    val onNavigateToSignUp: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Carries the email and password that were entered when the account was reported as not
     * validated.
     */
    val onUserNotValidatedEvent: MutableLiveData<Event<Pair<String, String>>> = MutableLiveData()
    val launchToForgotPassword: MutableLiveData<Event<String>> = MutableLiveData()
    val showPushNotificationsNotice: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Read once, when the view model is built.
     */
    val showCCInfo = mutableStateOf(signInCCInfoUseCase.shouldShowCreditClubInfo())

    fun onSignInTapped(authLauncherMode: String) {
        viewModelScope.launch(getErrorHandler()) {
            shouldShowLoadingState.value = true

            attemptUserSignIn()
            val user = fetchUserProfile()

            shouldShowLoadingState.value = false

            updateUserProperty("logged_in", "true")
            takeUserToNextScreen(user, authLauncherMode)
            onSendingEvent("login")
        }
    }

    /**
     * If `saveCachedContent` returns null, `action` runs at once. If the first `onResult` callback
     * runs, it throws a plain `Throwable`, which the handler reports as `GENERIC`, and `action`
     * does not run. This runs in its own coroutine, so the caller does not wait for the save.
     */
    private fun saveArticle(action: () -> Unit) {
        viewModelScope.launch(getErrorHandler()) {
            manageContent.saveCachedContent()?.onResult(
                { throw Throwable(it?.message ?: "Failed To save") },
                { action() }) ?: action()
        }
    }

    fun onSignUpTapped() {
        onNavigateToSignUp.trigger()
    }

    fun onForgotPasswordTapped() {
        // Passes whatever email is currently typed, which may be empty.
        launchToForgotPassword.trigger(userEmail.value)
    }

    fun onEmailUpdated(newEmail: String) {
        userEmail.value = newEmail
        shouldEnableSignInButton()
    }

    fun onPasswordUpdated(newPassword: String) {
        userPassword.value = newPassword
        shouldEnableSignInButton()
    }

    fun onDoneShowingPushNotificationNotice() {
        // Sends the user to the same destination that `done` uses when no notice is needed.
        navigateToNextScreen.trigger(onFlowCompleteUseCase.getNextDestinationAfterFlowCompleted())
    }

    private suspend fun takeUserToNextScreen(user: UserProfile, authLauncherMode: String) {
        // The PIN check comes first. For example, mode "modal" with a PIN still to set goes to PIN
        // setup and skips the save. The "onBoardingFlow" branch and the `else` branch both just
        // call `done`.
        when {
            userHasNotSetAPin(user) -> navigateUserToSetPinScreen.trigger()
            authLauncherMode == "modal" -> saveArticle { done() }
            authLauncherMode == "onBoardingFlow" -> done()
            else -> done()
        }
    }

    private fun done() {
        // While the notice is shown, navigation waits for `onDoneShowingPushNotificationNotice`.
        if (pushNotificationsUseCase.needsToShowNotice())
            showPushNotificationsNotice.trigger()
        else
            navigateToNextScreen.trigger(
                onFlowCompleteUseCase.getNextDestinationAfterFlowCompleted()
            )
    }

    private suspend fun userHasNotSetAPin(user: UserProfile): Boolean {
        // Only `NEEDS_SET` counts; any other `PinSetState` lets the flow continue.
        return doesUserNeedPinUseCase.userPinState(user) == PinSetState.NEEDS_SET
    }

    private suspend fun attemptUserSignIn() {
        useCase.signInUser(userEmail.value, userPassword.value)
    }

    private suspend fun fetchUserProfile(): UserProfile {
        return profileUseCase.userProfileInitialLoading()
    }

    private fun shouldEnableSignInButton() {
        signInButtonEnabled.value = canAttemptSignIn()
    }

    fun updateUserEmailValue(email: String) {
        userEmail.value = email
        shouldEnableSignInButton()
    }

    fun updateUserPasswordValue(password: String) {
        userPassword.value = password
        shouldEnableSignInButton()
    }

    fun hasValidPassword(): Boolean {
        val password = userPassword.value
        // The empty check runs first, so the verifier is never called with an empty string.
        return password.isNotEmpty() && passwordVerifier.isPasswordFormattedProperly(password)
    }

    fun hasValidEmail(): Boolean {
        val email = userEmail.value
        return email.isNotEmpty() && emailVerifier.isEmailFormattedProperly(email)
    }

    /**
     * For example, a well-formed email with an empty password returns false and keeps the button
     * disabled.
     */
    fun canAttemptSignIn(): Boolean {
        return hasValidPassword() && hasValidEmail()
    }

    /**
     * If `sendNewCode` throws, the event is not triggered, and the handler runs again with that
     * new exception.
     */
    private fun showUserNotValidatedEvent() {
        viewModelScope.launch(getErrorHandler()) {
            val username = userEmail.value
            useCase.sendNewCode(username)
            onUserNotValidatedEvent.trigger(Pair(username, userPassword.value))
        }
    }

    // Maps sign-in failures to the matching UI error or event
    private fun getErrorHandler(): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                shouldShowLoadingState.value = false
                // `toString()` on the exception gives its class name and, if it has one, its
                // message.
                onSendingEvent("login_failed", mapOf("error_type" to exception.toString()))
                viewModelScope.launch {
                    when (exception) {
                        is CantFetchUserProfileException -> {
                            onPullUserProfileFailure.trigger(SignInError.FAILED_TO_PULL_PROFILE)
                            // A failed profile load is also logged as a log-out that the user did
                            // not start.
                            onSendingEvent("log_out", mapOf("manual" to "false"))
                        }
                        is IncorrectUserOrPasswordException -> {
                            showSignInError.emit(SignInError.INCORRECT_CREDENTIALS)
                        }
                        is UserNotValidatedException -> showUserNotValidatedEvent()
                        else -> showSignInError.emit(SignInError.GENERIC)
                    }
                }
            }
        }
    }

    /**
     * This method and the two after it forward straight to `analyticsDispatcher`.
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

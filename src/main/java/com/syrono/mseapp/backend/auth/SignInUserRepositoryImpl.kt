/*
 * Signs users in and out through injected authentication services and mirrors the result in a
 * Boolean StateFlow. A coroutine launched from init seeds the flow from the stored sign-in status.
 * signInUser looks up a stored username for the email and then calls login. login either throws a
 * domain exception for a failure cause or sets the flow to true. signOutUser sets the flow back to
 * false after logging out.
 */
package com.syrono.mseapp.backend.auth

import com.syrono.mseapp.core.repositories.IncorrectUserOrPasswordException
import com.syrono.mseapp.core.repositories.LimitExceededException
import com.syrono.mseapp.core.repositories.LoginFailedException
import com.syrono.mseapp.core.repositories.UserNotValidatedException
import com.lanvevel.login.logincore.LoginAuthentication
import com.lanvevel.login.logincore.LogoutUserAuthentication
import com.lanvevel.login.logincore.events.LoginAccountEvent
import com.lanvevel.login.logincore.events.LoginFailureCause
import com.lanvevel.login.logincore.repositories.SignInStatusRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SignInUserRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val signUpRepository: LocalSignUpRepository,
    private val verificationCodeRepo: VerificationCodeRepository,
    private val loginUserRepo: LoginAuthentication,
    private val signedInStatusRepository: SignInStatusRepository,
    private val logoutRepo: LogoutUserAuthentication,
) : SignInUserRepository {

    /**
     * Starts as false, so collectors see a signed-out state until the init coroutine has read the
     * stored status.
     */
    private val signInStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val signInState: StateFlow<Boolean>
        get() = signInStateFlow

    init {
        // Runs in the injected scope and does not block construction. Until it completes,
        // signInState holds its initial false.
        coroutineScope.launch {
            signInStateFlow.value = isUserSignedIn()
        }
    }

    override suspend fun isUserSignedIn(): Boolean {
        return signedInStatusRepository.isUserSignedIn()
    }

    override suspend fun signInUser(email: String, password: String) {
        // A null result means no username is stored for this email, so the email itself is used as
        // the login username.
        val username = signUpRepository.getUsername(email)

        if (username != null) {
            verificationCodeRepo.resendCode(username)
            login(username = username, password = password)
        } else {
            login(username = email, password = password)
        }
    }

    override suspend fun signOutUser() {
        logoutRepo.logoutUser()
        // Set only after logoutUser returns. If that call throws, the flow keeps its previous
        // value.
        signInStateFlow.value = false
    }

    private suspend fun login(username: String, password: String) {
        when (
            val code = loginUserRepo.loginUser(username, password)
        ) {
            is LoginAccountEvent.LoginFailureEvent -> {
                when (code.cause) {
                    LoginFailureCause.NOT_AUTHORISED -> throw IncorrectUserOrPasswordException()
                    LoginFailureCause.UNVERIFIED -> throw UserNotValidatedException()
                    LoginFailureCause.GENERIC_FAILURE -> throw LoginFailedException()
                    LoginFailureCause.LIMIT_EXCEEDED -> throw LimitExceededException()
                }
            }
            else -> {
                signInStateFlow.value = true
            }
        }
    }
}

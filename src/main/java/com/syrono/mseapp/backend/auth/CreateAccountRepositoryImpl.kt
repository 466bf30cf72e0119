/*
 * Creates an account through the login library, or re-sends a verification code when this email
 * already has a locally stored username. A fresh username is generated and sent with the sign-up
 * details as a key-value map. The username is stored against the email only after a success event.
 * Failure events are turned into the core layer's sign-up exceptions.
 */
package com.syrono.mseapp.backend.auth

import com.syrono.mseapp.core.repositories.AccountCreationFailedException
import com.syrono.mseapp.core.repositories.LimitExceededException
import com.syrono.mseapp.core.repositories.UserAlreadyExistsException
import com.syrono.mseapp.core.signup.SignUpInfo
import com.lanvevel.cognitologin.CognitoRegistrationImpl
import com.lanvevel.login.logincore.CreateUserAuthentication
import com.lanvevel.login.logincore.models.CreateAccountEvent
import com.lanvevel.login.logincore.models.CreateAccountFailureCause

class CreateAccountRepositoryImpl(
    private val createUserRepo: CreateUserAuthentication,
    private val signUpRepository: LocalSignUpRepository,
    private val usernameGenerator: UsernameGenerator,
    private val verificationCodeRepo: VerificationCodeRepository,
) : CreateAccountRepository {

    override suspend fun signUpUser(info: SignUpInfo) {
        // An account already created for this email only needs a new verification code
        val storedUsername = signUpRepository.getUsername(info.email)
        if (storedUsername != null) {
            verificationCodeRepo.resendCode(storedUsername)
        } else {
            // Only reached when no username is stored for this email, so each new attempt gets a
            // freshly generated username.
            val username = generateUsername()
            attemptSignInWithUsername(username, info)
        }
    }

    private suspend fun attemptSignInWithUsername(username: String, info: SignUpInfo) {
        val inputs = buildSignUpMap(username, info)
        val signInResult = createUserRepo.createUser(inputs)
        onSignInResult(signInResult, info, username)
    }

    private fun onSignInResult(
        result: CreateAccountEvent,
        info: SignUpInfo,
        username: String
    ) {
        // Storing the username on success is what sends later signUpUser calls for this email down
        // the resend path.
        if (result is CreateAccountEvent.CreateAccountSuccessEvent) {
            signUpRepository.storeUsername(info.email, username)
        }
        // Events that are neither success nor failure fall through without storing anything or
        // throwing.
        if (result is CreateAccountEvent.CreateAccountFailureEvent) {
            result.throwExceptionBasedOnFailureCause()
        }
    }

    private fun CreateAccountEvent.CreateAccountFailureEvent.throwExceptionBasedOnFailureCause() {
        // Each library failure cause maps to one core exception; for example, USER_ALREADY_EXISTS
        // becomes UserAlreadyExistsException.
        throw when (cause) {
            CreateAccountFailureCause.GENERIC_FAILURE -> {
                AccountCreationFailedException()
            }
            CreateAccountFailureCause.USER_ALREADY_EXISTS -> {
                UserAlreadyExistsException()
            }
            CreateAccountFailureCause.LIMITED_EXCEEDED -> {
                LimitExceededException()
            }
        }
    }

    private fun buildSignUpMap(username: String, info: SignUpInfo): Map<String, String> {
        // Keys other than allow_offers come from CognitoRegistrationImpl's constants, and
        // allowOffers is sent in its string form.
        return mapOf(
            CognitoRegistrationImpl.USER_NAME to username,
            CognitoRegistrationImpl.EMAIL to info.email,
            CognitoRegistrationImpl.PASSWORD to info.password,
            CognitoRegistrationImpl.FIRSTNAME to info.firstName,
            CognitoRegistrationImpl.LASTNAME to info.lastName,
            "allow_offers" to info.allowOffers.toString()
        )
    }

    private fun generateUsername(): String {
        return usernameGenerator.generateUsername()
    }
}

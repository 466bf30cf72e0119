/*
 * Registers users through Amplify Auth in three independent steps: createUser signs up, verifyCode
 * confirms the sign-up with a code, and resendCode sends a new code. Each call receives a flat
 * string map, reads the username from the map and keeps no state of its own between calls. For
 * sign-up, username and password go to Amplify as arguments, and every other entry is turned into
 * a user attribute. Known Cognito failures are turned into failure events. Anything unrecognized
 * is rethrown to the caller.
 */
package com.lanvevel.cognitologin

import aws.sdk.kotlin.services.cognitoidentityprovider.model.LimitExceededException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.UserLambdaValidationException

import aws.sdk.kotlin.services.cognitoidentityprovider.model.UsernameExistsException
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.exceptions.service.CodeExpiredException
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import com.amplifyframework.auth.exceptions.UnknownException
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.step.AuthSignUpStep
import com.amplifyframework.kotlin.core.Amplify
import com.lanvevel.cognitologin.extensions.authenticatedUserName
import com.lanvevel.login.logincore.CreateUserAuthentication
import com.lanvevel.login.logincore.exceptions.CodeNotPresentException
import com.lanvevel.login.logincore.exceptions.EmailNotPresentException
import com.lanvevel.login.logincore.exceptions.PasswordNotPresentException
import com.lanvevel.login.logincore.exceptions.UserNameNotPresentException
import com.lanvevel.login.logincore.models.CreateAccountEvent
import com.lanvevel.login.logincore.models.CreateAccountFailureCause
import com.lanvevel.login.logincore.models.ResendCodeEvent
import com.lanvevel.login.logincore.models.ResendCodeFailureCause
import com.lanvevel.login.logincore.models.VerifyCodeEvent
import com.lanvevel.login.logincore.models.VerifyCodeFailureCause

internal class CognitoRegistrationImpl : CreateUserAuthentication {
    /**
     * Keys expected in the userFields map; the name and email keys also choose the attribute key
     * in toAttributeKey.
     */
    companion object {
        val USER_NAME = "username"
        val EMAIL = "email"
        val PASSWORD = "password"
        val FIRSTNAME = "first_name"
        val LASTNAME = "last_name"
    }

    override suspend fun createUser(userFields: Map<String, String>): CreateAccountEvent {
        // Both fields are read before the try, so a missing password or username throws its
        // NotPresent exception to the caller instead of becoming a failure event.
        val password = extractPasswordFromFields(userFields)
        val userName = extractUserNameFromFields(userFields)
        return try {
            val status = didCreateAccount(userName, password, userFields)
            // The username comes from the signed-in session, not from the map; getUserName turns
            // any failure into null, so a success event can carry a null username.
            if (status) CreateAccountEvent.CreateAccountSuccessEvent(username = getUserName())
            else CreateAccountEvent.CreateAccountFailureEvent(CreateAccountFailureCause.GENERIC_FAILURE)
        } catch (e: UnknownException) {
            // This catch comes before the general one, so an UnknownException never reaches the
            // when below; its handler either reports an existing user or rethrows.
            onUnknownExceptionReceived(e)
        } catch (e: Exception) {
            when {
                // Both the exception and its direct cause are checked, so a service exception
                // wrapped once is still recognized.
                e is UsernameExistsException || e.cause is UsernameExistsException -> CreateAccountEvent.CreateAccountFailureEvent(
                    CreateAccountFailureCause.USER_ALREADY_EXISTS
                )

                e is LimitExceededException || e.cause is LimitExceededException -> CreateAccountEvent.CreateAccountFailureEvent(
                    CreateAccountFailureCause.LIMITED_EXCEEDED
                )

                // Unlike the UnknownException path, any AuthException caused by a
                // UserLambdaValidationException counts as an existing user, with no check of the
                // message.
                e is AuthException && matchesUserAlreadyExistsException(e) -> CreateAccountEvent.CreateAccountFailureEvent(
                    CreateAccountFailureCause.USER_ALREADY_EXISTS
                )

                else -> throw e
            }
        }
    }

    override suspend fun verifyCode(userFields: Map<String, String>): VerifyCodeEvent {
        val userName = extractUserNameFromFields(userFields)
        // The code key is a literal here rather than a companion constant.
        val code = userFields["code"] ?: throw CodeNotPresentException()
        return try {
            val status = attemptConfirmSignUp(userName, code)
            if (status) VerifyCodeEvent.VerifyCodeSuccessEvent
            else VerifyCodeEvent.VerifyCodeFailureEvent(VerifyCodeFailureCause.GENERIC_FAILURE)
        } catch (e: Exception) {
            when {
                // Mismatch and expiry are matched only on the exception itself, not on its cause.
                e is CodeMismatchException -> VerifyCodeEvent.VerifyCodeFailureEvent(
                    VerifyCodeFailureCause.CODE_MISMATCH
                )

                e is CodeExpiredException -> VerifyCodeEvent.VerifyCodeFailureEvent(
                    VerifyCodeFailureCause.CODE_EXPIRED
                )

                e is LimitExceededException || e.cause is LimitExceededException -> VerifyCodeEvent.VerifyCodeFailureEvent(
                    VerifyCodeFailureCause.LIMIT_EXCEEDED
                )

                else -> throw e
            }
        }
    }

    override suspend fun resendCode(userFields: Map<String, String>): ResendCodeEvent {
        val userName = extractUserNameFromFields(userFields)
        return try {
            // Only the username is sent; a return without an exception is taken as success.
            Amplify.Auth.resendSignUpCode(userName)
            ResendCodeEvent.ResendCodeSuccessEvent
        } catch (e: Exception) {
            when {
                e is LimitExceededException || e.cause is LimitExceededException -> ResendCodeEvent.ResendCodeFailureEvent(
                    ResendCodeFailureCause.LIMIT_EXCEEDED
                )

                else -> throw e
            }
        }
    }

    /**
     * Returns null instead of failing when the current user's name cannot be read.
     */
    private suspend fun getUserName(): String? {
        return try {
            Amplify.Auth.authenticatedUserName()
        } catch (e: Exception) {
            null
        }
    }

    private fun extractUserNameFromFields(userFields: Map<String, String>): String {
        return userFields[USER_NAME] ?: throw UserNameNotPresentException()
    }

    private fun extractEmailFromFields(userFields: Map<String, String>): String {
        return userFields[EMAIL] ?: throw EmailNotPresentException()
    }

    private fun extractPasswordFromFields(userFields: Map<String, String>): String {
        return userFields[PASSWORD] ?: throw PasswordNotPresentException()
    }

    private suspend fun didCreateAccount(
        userName: String,
        password: String,
        userFields: Map<String, String>
    ): Boolean {
        val result =
            Amplify.Auth.signUp(userName, password, buildSignUpOptions(userFields))
        // Sign-up counts as successful when Amplify's next step is either confirmation by code or
        // done; any other step yields a generic failure.
        return result.nextStep.signUpStep == AuthSignUpStep.CONFIRM_SIGN_UP_STEP || result.nextStep.signUpStep == AuthSignUpStep.DONE
    }

    private fun buildSignUpOptions(userFields: Map<String, String>): AuthSignUpOptions {
        return AuthSignUpOptions
            .builder()
            .userAttributes(buildUserAttributes(userFields))
            .build()
    }

    private suspend fun attemptConfirmSignUp(userName: String, code: String): Boolean {
        val result = Amplify.Auth.confirmSignUp(userName, code)
        // True only when Amplify reports the sign-up complete; false becomes a generic failure in
        // verifyCode.
        return result.isSignUpComplete
    }

    private fun buildUserAttributes(userFields: Map<String, String>): List<AuthUserAttribute> {
        // Example: {username=a, password=p, email=e, first_name=F, phone=x} leaves email,
        // first_name and phone, which become email, givenName F and custom:phone.
        val attributes = removeUserNameField(removePasswordField(userFields))
        return attributes.map {
            AuthUserAttribute(
                toAttributeKey(it.key), it.value
            )
        }
    }

    private fun toAttributeKey(key: String): AuthUserAttributeKey {
        // Keys other than the three known ones get a custom: prefix, so the user pool must define
        // a matching custom attribute.
        return when (key) {
            EMAIL -> AuthUserAttributeKey.email()
            FIRSTNAME -> AuthUserAttributeKey.givenName()
            LASTNAME -> AuthUserAttributeKey.familyName()
            else -> AuthUserAttributeKey.custom("custom:$key")
        }
    }

    /**
     * Builds a filtered copy rather than removing the entry, so the caller's map is left
     * unchanged.
     */
    private fun removePasswordField(userFields: Map<String, String>): Map<String, String> {
        val filteredMap = mutableMapOf<String, String>()
        userFields.forEach {
            if (it.key != PASSWORD) filteredMap[it.key] = it.value
        }
        return filteredMap
    }

    private fun removeUserNameField(userFields: Map<String, String>): Map<String, String> {
        val filteredMap = mutableMapOf<String, String>()
        userFields.forEach {
            if (it.key != USER_NAME) filteredMap[it.key] = it.value
        }
        return filteredMap
    }

    /**
     * Only the cause's type is tested; the message is not inspected.
     */
    private fun matchesUserAlreadyExistsException(e: Exception): Boolean {
        return e.cause is UserLambdaValidationException
    }

    /**
     * Treats an UnknownException caused by a UserLambdaValidationException whose message mentions
     * an AliasExistsException as the user already existing; any other exception is rethrown.
     */
    private fun onUnknownExceptionReceived(e: UnknownException): CreateAccountEvent {
        return when {
            e.cause is UserLambdaValidationException && isAliasExistsException(e) -> CreateAccountEvent.CreateAccountFailureEvent(
                CreateAccountFailureCause.USER_ALREADY_EXISTS
            )

            else -> throw e
        }
    }

    private fun isAliasExistsException(e: UnknownException): Boolean {
        // A null cause or a null message gives false, so the exception is rethrown by
        // onUnknownExceptionReceived.
        return e.cause?.message?.contains("AliasExistsException") ?: false
    }
}

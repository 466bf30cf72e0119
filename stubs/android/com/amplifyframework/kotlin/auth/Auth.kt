// A small replacement for the Auth category of the Amplify Kotlin facade (com.amplifyframework:core-kotlin), which is not served here, and for the Cognito user pool behind it, which is not rebuilt.
package com.amplifyframework.kotlin.auth

import android.util.Log
import com.amplifyframework.auth.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException
import com.amplifyframework.auth.cognito.exceptions.service.CodeExpiredException
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import com.amplifyframework.auth.cognito.exceptions.service.InvalidParameterException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException
import com.amplifyframework.auth.cognito.exceptions.service.UsernameExistsException
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult
import com.amplifyframework.auth.exceptions.ConfigurationException
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.auth.exceptions.SignedOutException
import com.amplifyframework.auth.exceptions.UnknownException
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignOutResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep
import com.amplifyframework.auth.result.step.AuthNextSignInStep
import com.amplifyframework.auth.result.step.AuthNextSignUpStep
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.auth.result.step.AuthSignUpStep
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import aws.sdk.kotlin.services.cognitoidentityprovider.model.CodeMismatchException as ServiceCodeMismatch
import aws.sdk.kotlin.services.cognitoidentityprovider.model.ExpiredCodeException as ServiceExpiredCode
import aws.sdk.kotlin.services.cognitoidentityprovider.model.InvalidParameterException as ServiceInvalidParameter
import aws.sdk.kotlin.services.cognitoidentityprovider.model.NotAuthorizedException as ServiceNotAuthorized
import aws.sdk.kotlin.services.cognitoidentityprovider.model.UserLambdaValidationException as ServiceLambdaValidation
import aws.sdk.kotlin.services.cognitoidentityprovider.model.UserNotConfirmedException as ServiceUserNotConfirmed
import aws.sdk.kotlin.services.cognitoidentityprovider.model.UserNotFoundException as ServiceUserNotFound
import aws.sdk.kotlin.services.cognitoidentityprovider.model.UsernameExistsException as ServiceUsernameExists

/**
 * Sign-in without Cognito. Accounts live in memory: username, password, attributes and a
 * confirmed flag. Usernames match ignoring case; a confirmed account is also found by its email,
 * as a verified email alias is. One-time codes are 6 random digits that are logged, not emailed
 * ("Cognito stand-in: code for <email>: <code>"); sign-up codes last 24 hours, password reset
 * codes one hour, and a new code replaces the previous one. Failures are thrown as Amplify throws
 * them, with the Cognito service exception as the cause. A pre-sign-up check rejects an email that
 * another account already has. Tokens look like "mse-standin.<base64url username>.<random>" and
 * stay valid until sign-out; [usernameForToken] maps them back.
 */
object Auth {
    private const val TAG = "Cognito stand-in"
    private const val SIGN_UP_CODE_MILLIS = 24 * 60 * 60 * 1000L
    private const val RESET_CODE_MILLIS = 60 * 60 * 1000L
    private const val RECOVERY = "Check whether the given values are correct and the user is authorized."

    private class Code(val value: String, val expiresAt: Long)

    private class Account(val username: String, var password: String, val attributes: MutableMap<String, String>) {
        val sub: String = UUID.randomUUID().toString()
        var confirmed = false
        var signUpCode: Code? = null
        var resetCode: Code? = null
        var lastSentCode: String? = null
    }

    private class Session(val account: Account, val tokens: AWSCognitoUserPoolTokens)

    private val accounts = mutableMapOf<String, Account>()
    private val tokenOwners = mutableMapOf<String, String>()
    private var session: Session? = null
    private val random = SecureRandom()
    private val base64 = Base64.getUrlEncoder().withoutPadding()

    /** The time in milliseconds that codes expire against; tests may move it. */
    @Volatile
    var clock: () -> Long = System::currentTimeMillis

    /**
     * Only a duplicate username or email is rejected; Cognito would also refuse a password that
     * breaks the pool's password policy with InvalidPasswordException, which never happens here.
     */
    suspend fun signUp(username: String, password: String, options: AuthSignUpOptions): AuthSignUpResult =
        synchronized(this) {
            if (accounts.containsKey(username.lowercase())) {
                throw UsernameExistsException(ServiceUsernameExists { message = "User already exists" })
            }
            val attributes = options.userAttributes.associate { it.key.keyString to it.value }.toMutableMap()
            val email = attributes["email"]
            if (email != null && accounts.values.any { it.attributes["email"].equals(email, ignoreCase = true) }) {
                throw UnknownException(
                    "Sign up failed",
                    ServiceLambdaValidation {
                        message = "PreSignUp failed with error AliasExistsException: An account with the given email already exists."
                    },
                )
            }
            val account = Account(username, password, attributes)
            accounts[username.lowercase()] = account
            val delivery = sendCode(account, reset = false)
            AuthSignUpResult(false, AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP, emptyMap(), delivery), account.sub)
        }

    suspend fun confirmSignUp(username: String, confirmationCode: String): AuthSignUpResult = synchronized(this) {
        val account = accounts[username.lowercase()] ?: throw userNotFound()
        if (account.confirmed) {
            val text = "User cannot be confirmed. Current status is CONFIRMED"
            throw NotAuthorizedException(text, RECOVERY, ServiceNotAuthorized { message = text })
        }
        checkCode(account.signUpCode, confirmationCode)
        account.confirmed = true
        account.signUpCode = null
        account.attributes["email_verified"] = "true"
        AuthSignUpResult(true, AuthNextSignUpStep(AuthSignUpStep.DONE, emptyMap(), null), account.sub)
    }

    suspend fun resendSignUpCode(username: String): AuthCodeDeliveryDetails = synchronized(this) {
        val account = accounts[username.lowercase()] ?: throw userNotFound()
        if (account.confirmed) {
            throw InvalidParameterException(ServiceInvalidParameter { message = "User is already confirmed." })
        }
        sendCode(account, reset = false)
    }

    /**
     * Wrong passwords are not counted, so repeated failures never lock the account, whereas
     * Cognito throttles them with "Password attempts exceeded".
     */
    suspend fun signIn(username: String, password: String): AuthSignInResult = synchronized(this) {
        if (session != null) throw SignedInException()
        val account = find(username)
        if (account == null || account.password != password) {
            val text = "Incorrect username or password."
            throw NotAuthorizedException(text, RECOVERY, ServiceNotAuthorized { message = text })
        }
        if (!account.confirmed) {
            throw UserNotConfirmedException(ServiceUserNotConfirmed { message = "User is not confirmed." })
        }
        // All three tokens share the same opaque shape and none is a JWT, unlike Cognito's access
        // and id tokens. No claims or expiry can be read from them, and they last until signOut.
        session = Session(account, AWSCognitoUserPoolTokens(newToken(account), newToken(account), newToken(account)))
        Log.i(TAG, "signed in ${account.username}")
        AuthSignInResult(true, AuthNextSignInStep(AuthSignInStep.DONE, emptyMap(), null))
    }

    suspend fun fetchAuthSession(): AuthSession = synchronized(this) {
        val current = session
        if (current == null) {
            CognitoSessions.create(false, signedOut(), signedOut(), signedOut(), signedOut())
        } else {
            CognitoSessions.create(
                true,
                noIdentityPool(),
                noIdentityPool(),
                AuthSessionResult.success(current.account.sub),
                AuthSessionResult.success(current.tokens),
            )
        }
    }

    suspend fun getCurrentUser(): AuthUser = synchronized(this) {
        val account = session?.account ?: throw SignedOutException()
        AuthUser(account.sub, account.username)
    }

    suspend fun signOut(): AuthSignOutResult = synchronized(this) {
        session?.let { signedIn ->
            tokenOwners.values.removeAll { it == signedIn.account.username }
            Log.i(TAG, "signed out ${signedIn.account.username}")
        }
        session = null
        AWSCognitoAuthSignOutResult.CompleteSignOut
    }

    /**
     * Requests are not rate-limited here, whereas Cognito answers too many reset requests with
     * LimitExceededException.
     */
    suspend fun resetPassword(username: String): AuthResetPasswordResult = synchronized(this) {
        val account = find(username) ?: throw userNotFound()
        if (!account.confirmed) {
            throw InvalidParameterException(
                ServiceInvalidParameter {
                    message = "Cannot reset password for the user as there is no registered/verified email or phone_number"
                },
            )
        }
        val delivery = sendCode(account, reset = true)
        AuthResetPasswordResult(
            false,
            AuthNextResetPasswordStep(AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE, emptyMap(), delivery),
        )
    }

    /**
     * The new password is not checked against any policy, whereas Cognito rejects one that breaks
     * the pool's policy.
     */
    suspend fun confirmResetPassword(username: String, newPassword: String, confirmationCode: String) {
        synchronized(this) {
            val account = find(username) ?: throw userNotFound()
            checkCode(account.resetCode, confirmationCode)
            account.password = newPassword
            account.resetCode = null
        }
    }

    /** Removes an account for good, as Cognito does when the backend deletes a closed account. */
    fun deleteAccount(username: String) { synchronized(this) { accounts.remove(username.lowercase()) } }

    /** The username behind a token of the signed-in session, or null. */
    fun usernameForToken(token: String): String? = synchronized(this) { tokenOwners[token] }

    /** The attributes of an account, found by username or by the email of a confirmed account. */
    fun attributesOf(user: String): Map<String, String>? = synchronized(this) { find(user)?.attributes?.toMap() }

    /** The last code sent for an account, found by username or by email. */
    fun lastCodeSentTo(user: String): String? = synchronized(this) {
        (accounts[user.lowercase()] ?: accounts.values.firstOrNull { it.attributes["email"].equals(user, ignoreCase = true) })
            ?.lastSentCode
    }

    /** Forgets every account, code, token and the session, for tests. */
    fun reset() = synchronized(this) {
        accounts.clear()
        tokenOwners.clear()
        session = null
        clock = System::currentTimeMillis
    }

    private fun find(user: String): Account? = accounts[user.lowercase()]
        ?: accounts.values.firstOrNull { it.confirmed && it.attributes["email"].equals(user, ignoreCase = true) }

    private fun sendCode(account: Account, reset: Boolean): AuthCodeDeliveryDetails {
        val value = random.nextInt(1_000_000).toString().padStart(6, '0')
        val code = Code(value, clock() + if (reset) RESET_CODE_MILLIS else SIGN_UP_CODE_MILLIS)
        if (reset) account.resetCode = code else account.signUpCode = code
        account.lastSentCode = value
        val email = account.attributes["email"]
        val line = "Cognito stand-in: code for ${email ?: account.username}: $value"
        Log.i(TAG, line)
        println(line)
        return AuthCodeDeliveryDetails(mask(email ?: account.username), AuthCodeDeliveryDetails.DeliveryMedium.EMAIL, "email")
    }

    private fun checkCode(code: Code?, given: String) {
        if (code == null || clock() > code.expiresAt) {
            throw CodeExpiredException(ServiceExpiredCode { message = "Invalid code provided, please request a code again." })
        }
        if (code.value != given) {
            throw CodeMismatchException(ServiceCodeMismatch { message = "Invalid verification code provided, please try again." })
        }
    }

    private fun newToken(account: Account): String {
        val user = base64.encodeToString(account.username.toByteArray())
        val token = "mse-standin.$user.${base64.encodeToString(ByteArray(24).also(random::nextBytes))}"
        tokenOwners[token] = account.username
        return token
    }

    private fun mask(destination: String): String {
        val at = destination.indexOf('@')
        // The domain stays unmasked here, whereas Cognito masks it as well, giving destinations
        // shaped like "a***@e***.com".
        return if (at < 1) destination.take(1) + "***" else destination.take(1) + "***" + destination.substring(at)
    }

    private fun userNotFound() = UserNotFoundException(ServiceUserNotFound { message = "Username/client id combination not found." })

    private fun <T> signedOut(): AuthSessionResult<T> = AuthSessionResult.failure(SignedOutException())

    private fun <T> noIdentityPool(): AuthSessionResult<T> = AuthSessionResult.failure(
        ConfigurationException("No identity pool is configured", "Sign-in uses the user pool tokens only."),
    )
}

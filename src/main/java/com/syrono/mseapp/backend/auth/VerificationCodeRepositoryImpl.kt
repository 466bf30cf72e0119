/*
 * Verifies a sign-up code, or requests a new one, by finding the username stored locally for an
 * email, passing it to the CreateUserAuthentication library as a string map, and turning each
 * failure cause into a domain exception. sendNewCode looks up the username and then hands off to
 * resendCode. A successful verification deletes the stored username, so any later call for that
 * email throws a not-found exception.
 */
package com.syrono.mseapp.backend.auth

import com.syrono.mseapp.core.repositories.LimitExceededException
import com.syrono.mseapp.core.repositories.ResendCodeFailedException
import com.syrono.mseapp.core.repositories.ResendCodeUsernameNotFoundException
import com.syrono.mseapp.core.repositories.VerificationCodeExpiredException
import com.syrono.mseapp.core.repositories.VerificationCodeMismatchException
import com.syrono.mseapp.core.repositories.VerificationUsernameNotFoundException
import com.syrono.mseapp.core.repositories.VerifyCodeFailedException
import com.lanvevel.login.logincore.CreateUserAuthentication
import com.lanvevel.login.logincore.models.ResendCodeEvent
import com.lanvevel.login.logincore.models.ResendCodeFailureCause
import com.lanvevel.login.logincore.models.VerifyCodeEvent
import com.lanvevel.login.logincore.models.VerifyCodeFailureCause

class VerificationCodeRepositoryImpl(
    private val signUpRepository: LocalSignUpRepository, // storage of sign-up usernames
    private val createUserRepo: CreateUserAuthentication // CreateUserAuthentication library
) : VerificationCodeRepository {
    /**
     * Method used to verify user upon entering provided code
     */
    override suspend fun verifyUser(email: String, code: String) {
        // This throws when no username is stored for the email, for example when sign-up never
        // saved one or when an earlier verification already succeeded and deleted it.
        val username = signUpRepository.getUsername(email)
            ?: throw VerificationUsernameNotFoundException
        // The outer when covers both event types, and the inner when covers all four failure
        // causes, so every result either returns normally or throws.
        when (val result = createUserRepo.verifyCode(buildVerifyCodeMap(username, code))) {
            is VerifyCodeEvent.VerifyCodeSuccessEvent -> signUpRepository.deleteUsername(email) // on success, remove from local storage
            is VerifyCodeEvent.VerifyCodeFailureEvent -> when (result.cause) {
                VerifyCodeFailureCause.CODE_MISMATCH -> throw VerificationCodeMismatchException
                VerifyCodeFailureCause.CODE_EXPIRED -> throw VerificationCodeExpiredException
                VerifyCodeFailureCause.GENERIC_FAILURE -> throw VerifyCodeFailedException
                // Unlike the three exceptions above, LimitExceededException is built as a new
                // instance each time rather than thrown as a shared object.
                VerifyCodeFailureCause.LIMIT_EXCEEDED -> throw LimitExceededException()
            }
        }
    }

    /**
     * Method used to send new verification code
     * Username is retrieved from provided email
     */
    override suspend fun sendNewCode(email: String) {
        val username = signUpRepository.getUsername(email)
            ?: throw ResendCodeUsernameNotFoundException()
        resendCode(username)
    }

    /**
     * Method used to resend verification code
     */
    override suspend fun resendCode(username: String) {
        // Only a failure event throws. Any other event falls into the else branch and returns
        // normally.
        when (val result = createUserRepo.resendCode(buildResendCodeMap(username))) {
            is ResendCodeEvent.ResendCodeFailureEvent ->
                when (result.cause) {
                    ResendCodeFailureCause.GENERIC_FAILURE -> throw ResendCodeFailedException()
                    ResendCodeFailureCause.LIMIT_EXCEEDED -> throw LimitExceededException()
                }
            else -> {}
        }
    }

    /**
     * The keys are fixed strings. For example, ("user1", "123456") yields {username=user1,
     * code=123456}.
     */
    private fun buildVerifyCodeMap(username: String, code: String) =
        mapOf(
            "username" to username,
            "code" to code
        )

    private fun buildResendCodeMap(username: String) = mapOf("username" to username)
}

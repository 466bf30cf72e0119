/*
 * Turns the outcome events of a ResetPasswordAuthentication into exceptions for callers of
 * ResetPasswordRepository. Each method makes one call and then checks the returned event. A
 * failure event has its cause mapped to a domain exception. Any other event ends the call
 * normally, so returning without throwing means the step succeeded.
 */
package com.syrono.mseapp.backend.auth

import com.syrono.mseapp.core.repositories.LimitExceededException
import com.syrono.mseapp.core.repositories.ResetPasswordExpiredCodeException
import com.syrono.mseapp.core.repositories.ResetPasswordFailedException
import com.syrono.mseapp.core.repositories.ResetPasswordMismatchCodeException
import com.syrono.mseapp.core.repositories.ResetPasswordNoInternetException
import com.lanvevel.login.logincore.ResetPasswordAuthentication
import com.lanvevel.login.logincore.models.ResetPasswordEvent
import com.lanvevel.login.logincore.models.ResetPasswordFailureCause

class ResetPasswordRepositoryImpl(
    private val cognitoPasswordReset: ResetPasswordAuthentication,
) : ResetPasswordRepository {

    override suspend fun getNewCodeToResetPassword(email: String) {
        // Only three causes throw when requesting a code. A code-expired or code-mismatch cause
        // returns normally, so callers see it as a successful request.
        when (val event = cognitoPasswordReset.getNewCodeToResetPassword(email)) {
            is ResetPasswordEvent.ResetPasswordFailureEvent -> when (event.cause) {
                ResetPasswordFailureCause.GENERIC -> throw ResetPasswordFailedException()
                ResetPasswordFailureCause.NO_INTERNET -> throw ResetPasswordNoInternetException()
                ResetPasswordFailureCause.LIMIT_EXCEEDED -> throw LimitExceededException()
                // Code-related causes are ignored when requesting a new code
                else -> Unit
            }
            else -> Unit
        }
    }

    override suspend fun resetPassword(email: String, password: String, code: String) {
        // Every cause listed below maps to a distinct exception, so callers can tell an expired
        // code from a mismatched one. A non-failure event returns without throwing.
        when (val event = cognitoPasswordReset.confirmResetPassword(email, password, code)) {
            is ResetPasswordEvent.ResetPasswordFailureEvent -> when (event.cause) {
                ResetPasswordFailureCause.GENERIC -> throw ResetPasswordFailedException()
                ResetPasswordFailureCause.NO_INTERNET -> throw ResetPasswordNoInternetException()
                ResetPasswordFailureCause.LIMIT_EXCEEDED -> throw LimitExceededException()
                ResetPasswordFailureCause.CODE_EXPIRED -> throw ResetPasswordExpiredCodeException()
                ResetPasswordFailureCause.CODE_MISMATCH -> throw ResetPasswordMismatchCodeException()
            }
            else -> Unit
        }
    }
}

/*
 * Wraps Amplify's Cognito-backed password reset behind ResetPasswordAuthentication and reports
 * results as ResetPasswordEvent values instead of thrown Cognito errors. The first call asks
 * Cognito to send a code for an email. The second submits that code with the new password. Both
 * map a failure by the type of its wrapped cause.
 */
package com.lanvevel.cognitologin

import aws.sdk.kotlin.services.cognitoidentityprovider.model.CodeMismatchException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.ExpiredCodeException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.LimitExceededException
import com.amplifyframework.auth.AuthException
import com.amplifyframework.kotlin.core.Amplify
import com.lanvevel.login.logincore.ResetPasswordAuthentication
import com.lanvevel.login.logincore.models.ResetPasswordEvent
import com.lanvevel.login.logincore.models.ResetPasswordFailureCause
import java.net.UnknownHostException

class CognitoResetPasswordImpl : ResetPasswordAuthentication {

    override suspend fun getNewCodeToResetPassword(email: String): ResetPasswordEvent {
        return try {
            Amplify.Auth.resetPassword(email)
            ResetPasswordEvent.ResetPasswordSucessEvent
        } catch (exception: AuthException) {
            // The branches are checked in order and the first match wins. Only AuthException is
            // caught here, so any other exception still reaches the caller.
            when {
                exception.cause is LimitExceededException -> ResetPasswordEvent.ResetPasswordFailureEvent(ResetPasswordFailureCause.LIMIT_EXCEEDED)
                exception.cause is UnknownHostException -> ResetPasswordEvent.ResetPasswordFailureEvent(ResetPasswordFailureCause.NO_INTERNET)
                else -> ResetPasswordEvent.ResetPasswordFailureEvent(ResetPasswordFailureCause.GENERIC)
            }
        }
    }

    override suspend fun confirmResetPassword(
        email: String,
        password: String,
        confirmationCode: String,
    ): ResetPasswordEvent {
        return try {
            Amplify.Auth.confirmResetPassword(email, password, confirmationCode)
            ResetPasswordEvent.ResetPasswordSucessEvent
        } catch (exception: Exception) {
            // This method catches every Exception, so unlike the method above, any failure becomes
            // a failure event. An exception with no cause, or with an unlisted cause, maps to
            // GENERIC.
            when {
                exception.cause is LimitExceededException -> ResetPasswordEvent.ResetPasswordFailureEvent(ResetPasswordFailureCause.LIMIT_EXCEEDED)
                exception.cause is ExpiredCodeException -> ResetPasswordEvent.ResetPasswordFailureEvent(ResetPasswordFailureCause.CODE_EXPIRED)
                exception.cause is CodeMismatchException -> ResetPasswordEvent.ResetPasswordFailureEvent(ResetPasswordFailureCause.CODE_MISMATCH)
                exception.cause is UnknownHostException -> ResetPasswordEvent.ResetPasswordFailureEvent(ResetPasswordFailureCause.NO_INTERNET)
                else -> ResetPasswordEvent.ResetPasswordFailureEvent(ResetPasswordFailureCause.GENERIC)
            }
        }
    }
}

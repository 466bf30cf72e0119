/*
 * Signs a user in through Amplify Auth and turns the outcome into a LoginAccountEvent, so
 * AuthException failures come back as events rather than throws. A completed sign-in yields a
 * success event carrying the authenticated user name, while an unfinished sign-in or an
 * unrecognised error becomes a generic failure.
 */
package com.lanvevel.cognitologin

import aws.sdk.kotlin.services.cognitoidentityprovider.model.LimitExceededException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.NotAuthorizedException
import aws.sdk.kotlin.services.cognitoidentityprovider.model.UserNotConfirmedException

import com.amplifyframework.auth.AuthException
import com.amplifyframework.kotlin.core.Amplify
import com.lanvevel.cognitologin.extensions.authenticatedUserName
import com.lanvevel.login.logincore.LoginAuthentication
import com.lanvevel.login.logincore.events.LoginAccountEvent
import com.lanvevel.login.logincore.events.LoginFailureCause

class CognitoAuthenticationImpl : LoginAuthentication {
    override suspend fun loginUser(username: String, password: String): LoginAccountEvent {
        return try {
            val signInResult = Amplify.Auth.signIn(username, password)

            // isSignedIn is false when further sign-in steps remain, such as a challenge, and that
            // case is reported as GENERIC_FAILURE.
            if (signInResult.isSignedIn) {
                LoginAccountEvent.LoginSuccessEvent(Amplify.Auth.authenticatedUserName())
            } else {
                LoginAccountEvent.LoginFailureEvent(LoginFailureCause.GENERIC_FAILURE)
            }
        } catch (e: AuthException) {
            // The Cognito service error sits in the AuthException's cause, so a wrong password's
            // NotAuthorizedException maps to NOT_AUTHORISED, while a null or other cause falls to
            // GENERIC_FAILURE.
            when (e.cause) {
                is NotAuthorizedException -> {
                    LoginAccountEvent.LoginFailureEvent(LoginFailureCause.NOT_AUTHORISED)
                }
                is UserNotConfirmedException -> {
                    LoginAccountEvent.LoginFailureEvent(LoginFailureCause.UNVERIFIED)
                }
                is LimitExceededException -> {
                    LoginAccountEvent.LoginFailureEvent(LoginFailureCause.LIMIT_EXCEEDED)
                }
                else -> {
                    LoginAccountEvent.LoginFailureEvent(LoginFailureCause.GENERIC_FAILURE)
                }
            }
        }
    }
}

/*
 * Supplies Cognito user pool ID tokens to AppSync: refreshToken fetches the current Amplify auth
 * session and caches its ID token, and getLatestAuthToken returns that cached value without
 * fetching.
 */
package com.syrono.mseapp.application.cognito

import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify

class CognitoTokenProvider : CognitoUserPoolsAuthProvider {

    private var token = ""

    suspend fun refreshToken(): String? {
        val session = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession

        val userPoolTokens = session.userPoolTokensResult.value
        val idToken = userPoolTokens?.idToken

        // When no ID token is present, the previously cached value stays in place while null is
        // still returned.
        idToken?.let {
            token = it
        }

        return idToken
    }
    override fun getLatestAuthToken(): String {

        return token
    }
}

/*
 * Answers login checks by fetching the current Amplify auth session and reading one user pool
 * token from it. The token kind is fixed at construction and applied through tokenByType.
 */
package com.lanvevel.cognitologin.repository

import com.amplifyframework.auth.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify
import com.lanvevel.login.logincore.interfaces.AuthenticationRepository

class CognitoAuthenticationRepository(private val accessTokenType: AuthTokenType = AuthTokenType.ACCESS) :
    AuthenticationRepository {

    /**
     * Login is needed whenever no token of the configured kind comes back.
     */
    override suspend fun doesUserRequireLogin(): Boolean = getAccessToken() == null

    override suspend fun getAccessToken(): String? = getUserPoolTokens()?.tokenByType(accessTokenType)

    private suspend fun getUserPoolTokens(): AWSCognitoUserPoolTokens? {
        val result = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession

        return result.userPoolTokensResult.value
    }
}

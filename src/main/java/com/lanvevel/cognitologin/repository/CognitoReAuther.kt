/*
 * Supplies tokens for request re-authentication by fetching a fresh Amplify auth session on each
 * call and reading the configured token kind.
 */
package com.lanvevel.cognitologin.repository

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify
import com.lanvevel.retrofitauthentication.reauth.ReAuthHandler
import java.io.IOException
import okhttp3.Interceptor

class CognitoReAuther(private val accessTokenType: AuthTokenType = AuthTokenType.ACCESS) :
    ReAuthHandler {

    /**
     * A missing token surfaces as an IOException, the exception type that OkHttp interceptor
     * chains propagate.
     */
    override suspend fun doReauth(chain: Interceptor.Chain) = getAccessToken() ?: throw IOException()

    override suspend fun doesNeedReauth(): Boolean = getAccessToken() == null

    /**
     * The cast throws if the session is not a Cognito session.
     */
    private suspend fun getAccessToken(): String? = getUserAccessToken(Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession)

    private fun getUserAccessToken(session: AWSCognitoAuthSession): String? =
        session.userPoolTokensResult.value?.tokenByType(accessTokenType)
}

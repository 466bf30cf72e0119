/*
 * Adds a Retrofit configuration extension that plugs a Cognito re-authentication handler into the
 * shared authentication setup, passing the repository and scheme through unchanged.
 */
package com.lanvevel.cognitologin

import com.lanvevel.cognitologin.repository.AuthTokenType
import com.lanvevel.cognitologin.repository.CognitoReAuther
import com.lanvevel.login.logincore.interfaces.AuthenticationRepository
import com.lanvevel.login.logincore.utils.AuthenticationScheme
import com.lanvevel.retrofitauthentication.ApiConfigurationBuilder

fun ApiConfigurationBuilder.retrofitCognito(
    authenticationRepository: AuthenticationRepository,
    authenticationScheme: AuthenticationScheme,
    accessTokenType: AuthTokenType = AuthTokenType.ACCESS
) {
    authentication(
        authenticationRepository = authenticationRepository,
        reAuthHandler = CognitoReAuther(accessTokenType),
        authenticationScheme = authenticationScheme
    )
}

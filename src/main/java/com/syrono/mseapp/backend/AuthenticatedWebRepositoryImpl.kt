/*
 * Runs a Retrofit call, unwraps its response, and signs the user out when that raises
 * UnauthorisedException.
 */
package com.syrono.mseapp.backend

import com.syrono.mseapp.core.signin.SignOutUseCase
import com.lanvevel.retrofitauthentication.exceptions.UnauthorisedException
import com.lanvevel.retrofitauthentication.extensions.unwrap
import retrofit2.Response

class AuthenticatedWebRepositoryImpl(
    val signOutUseCase: SignOutUseCase
) : AuthenticatedWebRepository {
    override suspend fun <T> webRequestWithResponse(action: suspend () -> Response<T>): T {
        try {
            return action().unwrap()
        } catch (e: UnauthorisedException) {
            // Sign-out and its event logging both happen before the exception is rethrown, so
            // callers still see the failure after the session ends.
            signOutUseCase.signOutUser()
            signOutUseCase.logSignOutEvent(false)
            throw e
        }
    }
}

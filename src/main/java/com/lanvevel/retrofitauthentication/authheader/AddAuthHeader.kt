/*
 * Produces a copy of the chain's request that carries an Authorization header made of a scheme
 * name and an access token. The token comes from the repository, or from the reauth handler when
 * it reports that reauth is needed. Both calls run inside runBlocking, so the OkHttp thread blocks
 * until they finish.
 */
package com.lanvevel.retrofitauthentication.authheader

import com.lanvevel.login.logincore.interfaces.AuthenticationRepository
import com.lanvevel.login.logincore.utils.AuthenticationScheme
import com.lanvevel.retrofitauthentication.RequestInterceptor
import com.lanvevel.retrofitauthentication.exceptions.UnauthorisedException
import com.lanvevel.retrofitauthentication.reauth.ReAuthHandler
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request

internal class AddAuthHeader(internal val authentication: AuthenticationRepository,
                             internal val reAuthHandler: ReAuthHandler,
                             private val authenticationScheme: AuthenticationScheme):RequestInterceptor {

    /**
     * Computed on first use. For example, Bearer with token abc gives "Bearer abc", while Empty
     * gives " abc", with a leading space.
     */
    internal val authScheme by lazy { setAuthenticationScheme(authenticationScheme) }

    override fun intercept(chain: Interceptor.Chain): Request = runBlocking {
            val request = chain.request()
            // A missing stored token throws before reauth is checked, even when doReauth could
            // have supplied a token.
            var tokenValue = authentication.getAccessToken() ?: throw UnauthorisedException
            // Replace the stored token with a fresh one when re-authentication is required
            if (reAuthHandler.doesNeedReauth()) {
                tokenValue = reAuthHandler.doReauth(chain)
            }
            // addHeader appends, so an Authorization header already on the request is kept next to
            // the new one.
            request.newBuilder()
                .addHeader("Authorization", "$authScheme $tokenValue")
                .build()
        }

    private fun setAuthenticationScheme(authenticationScheme: AuthenticationScheme): String {
        return when (authenticationScheme) {
            is AuthenticationScheme.Basic -> "Basic"
            is AuthenticationScheme.Bearer -> "Bearer"
            is AuthenticationScheme.Empty -> ""
        }
    }
}

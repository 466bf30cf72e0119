/*
 * An OkHttp interceptor that sends each request with the Authorization header from AddAuthHeader
 * and turns a 401 reply into UnauthorisedException. The header step can throw
 * UnauthorisedException itself, before any network call, when no token is stored.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lanvevel.retrofitauthentication.authheader

import com.lanvevel.login.logincore.interfaces.AuthenticationRepository
import com.lanvevel.login.logincore.utils.AuthenticationScheme
import com.lanvevel.retrofitauthentication.exceptions.UnauthorisedException
import com.lanvevel.retrofitauthentication.reauth.ReAuthHandler
import okhttp3.Interceptor
import okhttp3.Response

internal class BaseAuthentication(
    private val authenticationRepository: AuthenticationRepository,
    private val reAuthHandler: ReAuthHandler,
    private val authenticationScheme: AuthenticationScheme
) : Interceptor {

    /**
     * Created on the first intercepted request and reused for all later ones.
     */
    private val reauthRequestInterceptor by lazy { AddAuthHeader(authenticationRepository, reAuthHandler, authenticationScheme) }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The 401 check runs only after proceed returns, so the server has already received and
        // answered the request.
        val response = chain.proceed(reauthRequestInterceptor.intercept(chain))
        return interceptResponse(response)
    }

    // An HTTP 401 response is reported as an UnauthorisedException
    private fun interceptResponse(response: Response): Response {
        if (response.code() == 401) throw UnauthorisedException
        return response
    }

}

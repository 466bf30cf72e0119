/*
 * OkHttp interceptor that sets the User-Agent header on each outgoing request, replacing any
 * existing value. The value comes from the provider, and instances are created only through the
 * using factory.
 */
package com.syrono.mseapp.core.utils

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor private constructor(
    private val userAgentProvider: UserAgentProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The provider is queried on every request, so each call picks up its current value.
        return chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_USER_AGENT, userAgentProvider.getUserAgent())
                .build()
        )
    }

    companion object {
        fun using(userAgentProvider: UserAgentProvider): UserAgentInterceptor {
            return UserAgentInterceptor(userAgentProvider)
        }
    }
}

private const val HEADER_USER_AGENT = "User-Agent"

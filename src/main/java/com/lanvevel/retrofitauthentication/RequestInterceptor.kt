/*
 * Defines a hook that derives the outgoing Request from an OkHttp interceptor chain.
 */
package com.lanvevel.retrofitauthentication

import okhttp3.Interceptor
import okhttp3.Request

interface RequestInterceptor {
    fun intercept(chain: Interceptor.Chain): Request
}

/*
 * Suspending checks for, and performs, re-authentication within an interceptor chain, returning a
 * string.
 */
package com.lanvevel.retrofitauthentication.reauth

import okhttp3.Interceptor

interface ReAuthHandler {
    suspend fun doesNeedReauth(): Boolean
    suspend fun doReauth(chain: Interceptor.Chain): String
}

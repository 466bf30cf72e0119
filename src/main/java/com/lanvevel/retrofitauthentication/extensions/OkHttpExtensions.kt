package com.lanvevel.retrofitauthentication.extensions

import okhttp3.OkHttpClient

/**
 * Hook for adding a network logging interceptor to the client. Currently no interceptor is added and the
 * builder is returned unchanged.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun OkHttpClient.Builder.addLoggingInterceptor(): OkHttpClient.Builder {
    // Returns the same builder unchanged, so existing call chains keep working.
    return this
}

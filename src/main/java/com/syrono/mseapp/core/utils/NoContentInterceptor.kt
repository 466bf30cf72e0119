/*
 * Turns successful 204 and 205 responses into 200 responses with a "{}" body, leaving failures and
 * other codes untouched, so downstream code gets a non-empty body.
 */
package com.syrono.mseapp.core.utils

import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class NoContentInterceptor : Interceptor {

    private val noContentHttpStatusCodes =
        arrayOf(
            HttpURLConnection.HTTP_NO_CONTENT,
            HttpURLConnection.HTTP_RESET
        )

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Error responses return here untouched; only 2xx codes can reach the rewrite check.
        if (!response.isSuccessful) {
            return response
        }

        return if (response.code !in noContentHttpStatusCodes) {
            response
        } else {
            // Rewrite as 200 with an empty JSON object as body
            response.newBuilder()
                .headers(response.headers)
                .code(HttpURLConnection.HTTP_OK)
                .body("{}".toResponseBody("text/plain".toMediaType()))
                .build()
        }
    }
}

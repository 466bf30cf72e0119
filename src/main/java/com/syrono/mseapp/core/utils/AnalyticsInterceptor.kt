/*
 * Watches OkHttp responses and reports each one outside the 2xx range as an "error_api" analytics
 * event, then returns every response unchanged so its body can still be read.
 */
package com.syrono.mseapp.core.utils

import android.util.Log
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import okhttp3.Interceptor
import okhttp3.Response

class AnalyticsInterceptor(val analyticsUseCase: AnalyticsUseCase) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A 404 without the correlation header yields error_code "404" and correlation_id
        // "Unknown", logged as well as sent.
        if (!response.isSuccessful) {
            val errorMap = mapOf(
                "endpoint" to chain.request().url.encodedPath,
                "correlation_id" to (response.headers[REQUEST_CORRELATION_ID] ?: UNKNOWN_REQUEST_CORRELATION_ID),
                "error_code" to response.code.toString()
            )
            analyticsUseCase.sendEvent("error_api", errorMap)
            Log.d("Analytics", "$errorMap")
        }
        return response
    }

    companion object {
        const val REQUEST_CORRELATION_ID = "Request-Correlation-Id"
        const val UNKNOWN_REQUEST_CORRELATION_ID = "Unknown"
    }
}

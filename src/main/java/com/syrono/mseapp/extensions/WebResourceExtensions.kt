/*
 * Reads a failed WebView request's URL and an error's code and description, falling back to fixed
 * values when either is null, and records Crashlytics exceptions built from them. The Int code and
 * String cause from the OrDefault helpers match the parameters the log functions take, and the log
 * functions also fall back to defaultUrl when the request has no URL.
 */
package com.syrono.mseapp.extensions

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syrono.mseapp.utils.CloudflareReturns503Exception
import com.syrono.mseapp.utils.buildFailedToLoadAdditionalUrlException
import com.syrono.mseapp.utils.buildFailedToLoadIntendedUrlException
import com.syrono.mseapp.utils.buildWebViewErrorException

// constants
const val defaultUrl = "Unknown url"
/**
 * Shared fallback code, also matched by errorCodeOrDefault; no WebViewClient error constant equals
 * it, so defaulted errors never look like network errors.
 */
const val defaultCode = -1

/**
 * A null error gets -1, so it never counts as a network error; only host lookup, timeout and connection errors do.
 */
fun WebResourceError?.isNetworkError() =
    (this?.errorCode ?: defaultCode) in setOf(WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_CONNECT)

/**
 * Compares the Uri's string form exactly, so a null requestUrl or a difference in trailing slash
 * gives false.
 */
fun WebResourceRequest.isRequestUrl(requestUrl: String?) =
    this.url.toString() == requestUrl

fun WebResourceError?.errorCodeOrDefault() = this?.errorCode ?: defaultCode

fun WebResourceError?.errorCauseOrDefault() = this?.description?.toString() ?: "Unknown reason"

fun WebResourceRequest?.urlOrDefault() =
    this?.url?.toString() ?: defaultUrl


fun WebResourceRequest.logGenericErrorToCrashlytics(
    code: Int,
    cause: String,
) {
    val url = url?.toString() ?: defaultUrl
    FirebaseCrashlytics.getInstance().recordException(buildWebViewErrorException(url, code, cause))
}

fun WebResourceRequest.logIntendedUrlFailed(
    code: Int,
    cause: String,
) {
    val url = url?.toString() ?: defaultUrl
    FirebaseCrashlytics.getInstance()
        .recordException(buildFailedToLoadIntendedUrlException(url, code, cause))
}

fun WebResourceRequest.logAdditionalUrlFailed(
    code: Int,
    cause: String,
) {
    val url = url?.toString() ?: defaultUrl
    FirebaseCrashlytics.getInstance()
        .recordException(buildFailedToLoadAdditionalUrlException(url, code, cause))
}

/**
 * The request is not read; the recorded exception carries no URL, code or cause.
 */
fun WebResourceRequest.logCloudflare503() {
    FirebaseCrashlytics.getInstance().recordException(CloudflareReturns503Exception())
}

/*
 * Wraps WebView load failures in exceptions whose message carries the URL, the numeric error code
 * and the cause text. The first two builders share one message wording; the additional-URL
 * builder's message says so.
 */
package com.syrono.mseapp.utils

fun buildWebViewErrorException(
    url: String,
    errorCode: Int,
    errorCause: String
) =
    GenericWebViewErrorException("A WebView failed to load the requested url: $url, with error: $errorCode: $errorCause")

fun buildFailedToLoadIntendedUrlException(
    url: String,
    errorCode: Int,
    errorCause: String
) =
    FailedToLoadIntendedUrlException("A WebView failed to load the requested url: $url, with error: $errorCode: $errorCause")

fun buildFailedToLoadAdditionalUrlException(
    url: String,
    errorCode: Int,
    errorCause: String
) =
    FailedToLoadAdditionalUrlException("A WebView failed to load an additional url: $url, with error: $errorCode: $errorCause")

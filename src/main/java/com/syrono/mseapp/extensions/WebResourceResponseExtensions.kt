/*
 * Reads a response's status and reason with fallbacks and detects responses served by Cloudflare.
 */
package com.syrono.mseapp.extensions

import android.webkit.WebResourceResponse

// constants
private const val cloudflare = "cloudflare"

private const val serverKeyLower = "server"

private const val serverKeyUpper = "Server"

fun WebResourceResponse?.errorCodeOrDefault() = this?.statusCode ?: -1

fun WebResourceResponse?.errorCauseOrDefault() = this?.reasonPhrase ?: "Unknown reason"

/**
 * The header map lookup is case-sensitive, so both casings of the key are tried; the value must
 * equal "cloudflare" exactly.
 */
fun WebResourceResponse.isCloudflareIssue() =
    responseHeaders.get(serverKeyLower) == cloudflare ||
            responseHeaders.get(serverKeyUpper) == cloudflare

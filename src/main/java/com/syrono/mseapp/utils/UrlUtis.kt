/*
 * Classifies links by host and path: the savings-portal domain or caller patterns, Google
 * redirects whose targets all land on that domain, and document files. Parse and regex errors give
 * false, except in isCreditClub.
 */
package com.syrono.mseapp.utils

import java.net.URI
import java.net.URLDecoder

val mseDomainRegex = Regex("(www\\.)?((?:[a-zA-Z0-9-]+\\.)*)?savings-portal\\.example")
val googleSearchUrl = "www.google.com"
val mseUrl = "www.savings-portal.example"

/**
 * Each extra entry is compiled as a regex that must match the whole host; an invalid pattern ends
 * in false.
 */
fun isSafeHost(
    url: String,
    additionalTrustedUrls: List<String> = emptyList()
): Boolean = try {
    var safe = false
    val uri = URI(url)
    if (uri?.host != null &&
        (mseDomainRegex.matches(uri.host) ||
                doAdditionalUrlsMatch(additionalTrustedUrls, uri.host))
    ) {
        safe = true
    }
    safe
} catch (exception: Exception) {
    false
}

fun isRedirectToMSE(url: String): Boolean = try {
    var safe = false
    val uri = URI(url)
    if (uri?.host != null &&
        uri.host == googleSearchUrl &&
        url.contains(mseUrl) &&
        redirectTargetHosts(uri).let { hosts ->
            hosts.isNotEmpty() && hosts.all { mseDomainRegex.matches(it) }
        }
    ) {
        safe = true
    }
    safe
} catch (exception: Exception) {
    false
}

fun isMSEDoc(url: String): Boolean = try {
    var supported = false
    val uri = URI(url)
    // The match is case-sensitive, so a path ending in .PDF is rejected.
    if (uri?.path != null &&
        (
                uri.path.endsWith(".pdf") ||
                        uri.path.endsWith(".doc") ||
                        uri.path.endsWith(".docx")
                )
    ) {
        supported = true
    }
    supported
} catch (exception: Exception) {
    false
}

private fun redirectTargetHosts(uri: URI): List<String> =
    uri.rawQuery?.split("&")?.mapNotNull { param ->
        val value = URLDecoder.decode(param.substringAfter("=", ""), "UTF-8")
        try {
            URI(value).host
        } catch (exception: Exception) {
            null
        }
    } ?: emptyList()

private fun doAdditionalUrlsMatch(
    additionalTrustedUrls: List<String>,
    host: String
) = additionalTrustedUrls.convertAdditionalUrlsToRegex()
    .containsMatchingHost(host)

private fun List<String>.convertAdditionalUrlsToRegex() =
    map { additionalTrustedUrl -> Regex(additionalTrustedUrl) }

private fun List<Regex>.containsMatchingHost(host: String) =
    any { it.matches(host) }

fun doesUrlSupportAuthentication(url: String) = isCreditClub(url)

/**
 * URI parse errors reach the caller here.
 */
fun isCreditClub(url: String): Boolean =
    URI(url).path.contains("creditclub")

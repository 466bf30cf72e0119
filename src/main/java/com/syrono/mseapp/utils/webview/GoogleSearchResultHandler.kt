package com.syrono.mseapp.utils.webview

import android.webkit.WebResourceRequest

/**
 * For when the user initiates the search from Google, intercepting the query
 */
class GoogleSearchResultHandler(private val onNavigateTo: (String?) -> Boolean) : URLHandler {
    override fun handle(request: WebResourceRequest): Boolean {
        return if (isGoogleSearchResult(request)) {
            navigateToParameterTarget(request)
        } else {
            false
        }
    }

    private fun isGoogleSearchResult(request: WebResourceRequest): Boolean {
        // Exact host match: a null host, "google.com" without "www", or any other Google domain
        // returns false.
        return request.url.host.equals("www.google.com")
    }

    private fun navigateToParameterTarget(request: WebResourceRequest): Boolean {
        return if (request.url.queryParameterNames.contains("q")) {
            val queryValue = request.url.getQueryParameter("q")
            return if (!queryValue.isNullOrBlank()) {
                // Returns true whatever onNavigateTo returns. A missing or blank q yields false
                // instead.
                onNavigateTo(queryValue)
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}

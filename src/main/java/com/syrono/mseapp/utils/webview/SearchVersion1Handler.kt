/*
 * Claims every request except the search-v2 page, passing its full URL to onNavigateTo. The
 * search-v2 request is left to later handlers or the WebView.
 */
package com.syrono.mseapp.utils.webview

import android.webkit.WebResourceRequest

class SearchVersion1Handler(
    private val onNavigateTo: (searchUrl: String) -> Boolean,
) : URLHandler {
    private fun urlMatchesV2SearchUrl(request: WebResourceRequest) =
        "${request.url.host}${request.url.path}" == "www.savings-portal.example/search-v2/"

    override fun handle(request: WebResourceRequest): Boolean {
        return if (!urlMatchesV2SearchUrl(request)) {
            // The Boolean from onNavigateTo is ignored; the request counts as handled regardless.
            onNavigateTo(request.url.toString())
            true
        }
        else false
    }
}

/*
 * Drives a list of URLHandlers in order, and defines host, path and query constants for search
 * URLs.
 */
@file:JvmName("URLHandlerKt")

package com.syrono.mseapp.utils.webview

import android.webkit.WebResourceRequest

private const val googleQueryParameter = "q"
private const val googleSearchUrl = "www.google.com"
private const val newSearchUrl = "www.savings-portal.example/search-v2/"

/**
 * Pass the current request to each item in the list of URLHandlers
 * until one of them returns true, indicating that the URL is being
 * handled by that handler and shouldn't be loaded by the web view
 */
fun List<URLHandler>.handleRequest(request: WebResourceRequest): Boolean {
    val iterator = this.listIterator()
    var handled = false
    // Stops at the first handler that returns true. An empty list yields false, so the WebView
    // loads the URL itself.
    while (iterator.hasNext() && !handled) {
        handled = iterator.next().handle(request)
    }
    return handled
}

package com.syrono.mseapp.utils.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * Passes every request to [defaultHandler] for [view] and reports its result.
 */
class DefaultURLHandler(
    defaultHandler: (defaultView: WebView, webRequest: WebResourceRequest) -> Boolean,
    private val view: WebView
) : URLHandler {

    private val defaultHandler: (defaultView: WebView, webRequest: WebResourceRequest) -> Boolean =
        defaultHandler

    /**
     * The handler's own Boolean is returned, so its false reaches the caller.
     */
    override fun handle(request: WebResourceRequest): Boolean {
        return defaultHandler(view, request)
    }
}

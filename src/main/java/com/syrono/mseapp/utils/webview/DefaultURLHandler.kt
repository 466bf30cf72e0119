package com.syrono.mseapp.utils.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * Passes every request to [defaultHandler] for [view] and always reports it as handled.
 */
class DefaultURLHandler(
    defaultHandler: (defaultView: WebView, webRequest: WebResourceRequest) -> Boolean,
    private val view: WebView
) : URLHandler {

    private val defaultHandler: (defaultView: WebView, webRequest: WebResourceRequest) -> Boolean =
        defaultHandler

    /**
     * The handler's own Boolean is discarded, so its false never reaches the caller.
     */
    override fun handle(request: WebResourceRequest): Boolean {
        defaultHandler(view, request)
        return true
    }
}

/*
 * Prepares a WebView for search content and builds the WebViewClient that routes its link taps and
 * reports loading and errors. setWebViewForMseSearchContent sets the background and cookies, then
 * installs the client from setSearchWebViewClient, passing callbacks that open a tapped result in
 * the content destination. The client ends the loading state when a page finishes or an error
 * arrives, and sends each error code through errorHandler.
 */
package com.syrono.mseapp.utils.webview

import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrono.mseapp.R
import com.syrono.mseapp.extensions.setUpCookiesForWebView

/**
 * A set of helper functions to prepare the search WebView for loading content and to navigate
 * search links within the MSE context
 */
fun WebView.setWebViewForMseSearchContent(swipeRefresh: SwipeRefreshLayout,
                                        tag: String,
                                        onUpdateCounter: () -> Unit,
                                        updateLoadingState: (Boolean) -> Unit,
                                        onError: (Int?) -> Unit = {},
                                        cookies: String = ""){
    this.context?.let {
        setBackgroundColor(it.getColor(R.color.light_blue))
    }

    CookieManager.getInstance().setUpCookiesForWebView(this, cookies)
    // Whatever string a handler passes is sent as the contentUrl argument; for the Google handler
    // this is the bare q value. The lambda returns true whether or not navigation succeeds.
    this.webViewClient = setSearchWebViewClient(swipeRefresh, onNavigateTo = { url ->
        onUpdateCounter()
        this.findNavController().navigate(R.id.destination_content_fragment, bundleOf("contentUrl" to url))
        true
    }, onSetTitle = null, errorHandler = { errorCode, errorDescription ->
        Log.e(tag, "webViewClient - Error: $errorCode, message: $errorDescription")
        onError(errorCode)
    }, updateLoadingState = updateLoadingState)
}

fun setSearchWebViewClient(swipeRefresh: SwipeRefreshLayout?, onNavigateTo: (String?) -> Boolean, onSetTitle: ((String?) -> Unit)?, errorHandler: (Int?, String?) -> Unit, updateLoadingState: (Boolean) -> Unit): WebViewClient {
    return object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            updateLoadingState(false)
            swipeRefresh?.isRefreshing = false
            onSetTitle?.invoke(view?.title)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // The default handler wraps the base class's shouldOverrideUrlLoading, so base
            // behaviour can sit in the list after the Google and SearchVersion1 handlers, which
            // share onNavigateTo.
            val defaultHandler = DefaultURLHandler({ t,r -> super.shouldOverrideUrlLoading(t,r)}, view)
            val handlers = listOf(GoogleSearchResultHandler(onNavigateTo), SearchVersion1Handler(onNavigateTo), defaultHandler)
            return handlers.handleRequest(request)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // When error is null, the description is the string "null", because toString on a null
            // value yields that text.
            errorHandler(error?.errorCode, error?.description.toString())
            updateLoadingState(false)
        }

        override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP status codes go through the same errorHandler as WebView error codes, so the
            // handler cannot tell a 404 status from a WebView code by its type alone. Unlike
            // onPageFinished, neither error path resets swipeRefresh.
            errorHandler(errorResponse?.statusCode, errorResponse?.reasonPhrase)
            updateLoadingState(false)
        }
    }
}

/*
 * Wraps a WebView for the broadband tool. It installs cookies, sets a white background and loads
 * the starting URL with campaign queries. On every navigation it reads the location and
 * currentProvider query parameters and passes them to dealSearchHandler, then loads the URL
 * through the parent class. It reports loading as finished when a page completes.
 */
package com.syrono.mseapp.features.tool.broadbandunbundled

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.UserAgentProvider
import com.syrono.mseapp.extensions.setUpCookiesForWebView
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.webview.CustomWebView
import com.syrono.mseapp.utils.webview.appendQueriesAndLoadUrl
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

class BroadbandUnbundledWebView(
        private val context: Context?,
        private val webView: WebView,
        private val initialUrl: String,
        private val dealSearchHandler: (String?, String?) -> Unit,
        private val updateLoadingState: (Boolean) -> Unit,
        private val entryPoint: UtmCampaignEntryPoint?,
        errorHandler: (Int, String) -> Unit,
        userAgentProvider: UserAgentProvider,
        cookies: String,
        webContentViewModel: WebContentViewModel)
    : CustomWebView(context, webView, errorHandler, updateLoadingState, emptyList(), userAgentProvider, webContentViewModel) {

    init {
        // Cookies are set in init before loadContentIntoView, so the first request already carries
        // them.
        CookieManager.getInstance().setUpCookiesForWebView(webView, cookies)
        context?.getColor(R.color.white)?.let { webView.setBackgroundColor(it) }
        loadContentIntoView()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        try {
            // Uri.getQueryParameter throws UnsupportedOperationException for a non-hierarchical
            // URI, which the catch below handles.
            val location = getLocation(request)
            val currentProvider = getCurrentProvider(request)

            // Receives null for any parameter missing from the URL.
            dealSearchHandler.invoke(location, currentProvider)
        } catch (e: UnsupportedOperationException) {
            // The handler is skipped for this URL, the exception is logged, and the navigation
            // below still goes ahead.
            FirebaseCrashlytics.getInstance().recordException(BroadbandUnbundledUnsupportedOperationException("Triggered a UnsupportedOperationException while calling getQueryParameter on the following uri: ${request?.url}"))
        }

        // The parent's result is returned as the override decision, and the same entry point is
        // reused for every navigation.
        return super.loadContentIntoWebView(request?.url.toString(), entryPoint)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Runs after the parent's handling, so the caller learns loading has finished for each
        // completed page.
        updateLoadingState(false)
    }

    private fun loadContentIntoView() {
        // With a null context the initial URL is never loaded.
        context?.let {
            webView.appendQueriesAndLoadUrl(initialUrl, entryPoint)
        }
    }

    private fun getLocation(request: WebResourceRequest?): String? {
        return request?.url?.getQueryParameter("location")
    }

    private fun getCurrentProvider(request: WebResourceRequest?): String? {
        return request?.url?.getQueryParameter("currentProvider")
    }
}

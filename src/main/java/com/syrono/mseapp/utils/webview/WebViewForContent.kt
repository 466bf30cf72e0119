/*
 * Displays topic content on top of CustomWebView, firing analytics on real page changes and
 * toggling a floating tool button. It also injects an auth token into pages that need one.
 * loadInitialContent starts the first load and stores the entry point and auth headers.
 * shouldOverrideUrlLoading later reads that entry point for every navigation, and onPageStarted
 * reads the headers. previousUrl is the only state carried between onPageFinished calls.
 */
package com.syrono.mseapp.utils.webview

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.syrono.mseapp.core.utils.UserAgentProvider
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

/**
 * A custom web view client to handle the display of topic content and handle
 * various analytics events.
 *
 * @param onSendingAnalyticsEvent Event to fire with the page title when a new content
 * page is viewed in the WebView.
 * @param linkToolUrl tool URL associated with this topic content (if any)
 * @param contentUrls topic content URL.
 * @param showFloatingButton Event to fire to indicate whether the floating button should
 * be displayed for this URL or not.
 */
class WebViewForContent(
    private val context: Context?,
    private val webView: WebView,
    private val contentUrls: String?,
    private val linkToolUrl: String?,
    private val onSendingAnalyticsEvent: ((title: String?) -> Unit)?,
    private val updateLoadingState: (isLoading: Boolean) -> Unit,
    private val showFloatingButton: ((isVisible: Boolean) -> Unit)?,
    private val additionalTrustedUrls: List<String>,
    private val errorHandler: (
        statusCode: Int,
        failureReason: String,
    ) -> Unit,
    private val userAgentProvider: UserAgentProvider,
    private val webContentViewModel: WebContentViewModel,
) : CustomWebView(
        context,
        webView,
        errorHandler,
        updateLoadingState,
        additionalTrustedUrls,
        userAgentProvider,
        webContentViewModel,
    ) {
    /**
     * Reused for every in-page navigation through shouldOverrideUrlLoading, so the first load's
     * campaign stays attached.
     */
    private var entryPoint: UtmCampaignEntryPoint? = null
    private var referer: String? = null

    /**
     * Empty means no page has finished yet.
     */
    private var previousUrl: String = ""

    /**
     * Empty until loadInitialContent runs, so pages started earlier get an empty token.
     */
    private var authHeadersForInjection = mapOf<String, String>()

    override fun onPageStarted(
        webView: WebView,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(webView, url, favicon)
        // inject the auth token into the javascript variable idToken on pages that require it
        if (url != null && webContentViewModel.doesRequireAuthHeaders(url)) {
            // strip the "Bearer " prefix to get just the token
            val token = authHeadersForInjection["Authorization"]?.removePrefix("Bearer ") ?: ""
            val script = """
                window.idToken = '$token'
            """.trimIndent()
            webView.evaluateJavascript(script) {
            }
        }
    }

    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        super.onPageFinished(view, url)
        // The loading indicator is cleared on every finished page, including redirects and
        // fragment changes.
        updateLoadingState(false)
        Log.d("CF:WebViewForContent", "onPageFinished $url")
        // The first finished page only seeds previousUrl, so it sends no analytics event.
        if (previousUrl.isEmpty()) {
            previousUrl = url.substringBefore("#")
        }
        // Fragments are ignored: going from "page#one" to "page#two" sends nothing, while going
        // from "page" to "other" sends the new title.
        if (previousUrl != url.substringBefore("#")) {
            onSendingAnalyticsEvent?.invoke(view.title)
            previousUrl = url.substringBefore("#")
        }

        if (url.substringBefore("?") == contentUrls && linkToolUrl != null) {
            showFloatingButton?.invoke(true)
        } else {
            showFloatingButton?.invoke(false)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean = super.loadContentIntoWebView(request.url.toString(), entryPoint)

    fun loadInitialContent(
        url: String,
        entryPoint: UtmCampaignEntryPoint?,
        headers: Map<String, String>,
    ) {
        super.loadContentIntoWebView(url, entryPoint)
        // These are stored after the load is started; later navigations and onPageStarted read
        // them.
        this.entryPoint = entryPoint
        authHeadersForInjection = headers
    }

    fun loadInitialContent(
        url: String,
        additionalInfo: WebViewAdditionalInfo,
    ) {
        Log.d("DeepLink:WebViewForContent", "loadInitialContent: $url")
        Log.d("DeepLink:WebViewForContent", "additionalInfo referer: ${additionalInfo.referer}")
        // Same flow as the overload above, with the referer also kept.
        super.loadContentIntoWebView(url, additionalInfo)
        this.entryPoint = additionalInfo.entryPoint
        this.referer = additionalInfo.referer
        authHeadersForInjection = additionalInfo.authHeaders
    }
}

/*
 * Sets up a WebView for the eligibility checker. At construction it writes the user cookies and
 * the per-session cookies, sets a WebChromeClient and loads the eligibility URL with entry-point
 * queries added. Cookies are written before that first load, so the first request can carry them.
 * Later navigations go through CustomWebView's loadContentIntoWebView with the same entry point.
 * Each finished page reports loading as done through the callback.
 */
package com.syrono.mseapp.features.tool.eligibility

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.syrono.mseapp.R
import com.syrono.mseapp.core.eligibility.EligibilitySession
import com.syrono.mseapp.core.utils.UserAgentProvider
import com.syrono.mseapp.extensions.setUpCookiesForWebView
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.webview.CustomWebView
import com.syrono.mseapp.utils.webview.appendQueriesAndLoadUrl
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

class EligibilityCheckerWebview(
    private val context: Context?,
    private val webView: WebView,
    private val session: EligibilitySession?,
    private val eligibilityUrl: String,
    private val updateLoadingState: (Boolean) -> Unit,
    private val errorHandler: (Int, String?) -> Unit,
    private val additionalUserCookies: String,
    private val userAgentProvider: UserAgentProvider,
    private val entryPoint: UtmCampaignEntryPoint? = null,
    private val webContentViewModel: WebContentViewModel
) : CustomWebView(
    context,
    webView,
    errorHandler,
    updateLoadingState,
    userAgentProvider = userAgentProvider,
    webContentViewModel = webContentViewModel
) {

    init {
        context?.let {
            // The white background is applied only when a context exists.
            webView.setBackgroundColor(context.getColor(R.color.white))
        }
        // Must run before buildWebViewClient, which starts the first page load.
        buildUserCookies()
        webView.webChromeClient = buildWebViewClient()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        // As in WebViewClient, true means the WebView does not load this URL itself, and false
        // lets it proceed normally.
        return super.loadContentIntoWebView(
            url = url,
            entryPoint = entryPoint
        )
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Runs after the parent handling for every finished page, so the loading indicator clears
        // after each navigation.
        updateLoadingState(false)
    }

    private fun buildUserCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setUpCookiesForWebView(webView, additionalUserCookies)
        // Session cookies are added only when a session was supplied.
        session?.let { addSessionToWebView(it) }
    }

    private fun buildWebViewClient(): WebChromeClient {
        val webchromeClient = WebChromeClient()
        // The URL loads only when a context exists; without one the client is still returned, but
        // nothing is loaded.
        context?.let {
            webView.appendQueriesAndLoadUrl(
                url = eligibilityUrl,
                entryPoint = entryPoint
            )
        }
        return webchromeClient
    }

    private fun addSessionToWebView(session: EligibilitySession) {
        val cookieManager = CookieManager.getInstance()
        // Every session cookie is scoped to this fixed domain, whatever eligibilityUrl points to.
        val domainName = ".savings-portal.example"
        for (cookie in session.cookies) {
            cookieManager.setCookie(
                domainName,
                cookie.cookie + "; Path=/; HttpOnly"
            )
        }
    }
}

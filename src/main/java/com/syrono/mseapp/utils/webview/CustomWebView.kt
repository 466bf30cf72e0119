/*
 * Wraps a WebView in an MseBaseWebViewClient that configures the view on construction and decides
 * where each URL opens. URLs on a trusted host load in place with queries appended, and the first
 * overload also unwraps redirects to their target parameter. Anything else, downloads included,
 * goes to an external app through an ACTION_VIEW intent.
 */
package com.syrono.mseapp.utils.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.UserAgentProvider
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.isRedirectToMSE
import com.syrono.mseapp.utils.isSafeHost
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

open class CustomWebView(
    private val context: Context?,
    private val webView: WebView,
    private val errorHandler: (errorCode: Int, message: String) -> Unit,
    private val updateLoadingState: (isLoading: Boolean) -> Unit,
    private val additionalTrustedUrls: List<String> = emptyList(),
    private val userAgentProvider: UserAgentProvider,
    private val webContentViewModel: WebContentViewModel
): MseBaseWebViewClient(
    errorHandler,
    updateLoadingState,
    viewModel = webContentViewModel,
) {

    /**
     * Runs at construction, so the settings and the analytics bridge are in place before any
     * loadContentIntoWebView call.
     */
    init {
        context?.getColor(R.color.light_blue)?.let {
            webView.setBackgroundColor(it)
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.userAgentString = userAgentProvider.getUserAgent()
        webView.settings.allowFileAccess = false

        webView.setDownloadListener { url, _, _, _, _ ->
            launchAsExternalLink(url)
        }

        webView.setUpAnalyticsInterception(webContentViewModel = webContentViewModel)
    }
    fun getUrl() = webView.url

    fun loadContentIntoWebView(url: String, entryPoint: UtmCampaignEntryPoint?): Boolean {
        // Checked first, so a trusted URL that also matches isRedirectToMSE loads as it is.
        if (isSafeHost(url, additionalTrustedUrls)) {
            webView.appendQueriesAndLoadUrl(
                url = url,
                entryPoint = entryPoint
            )
            return true
        }
        if (isRedirectToMSE(url)){
            // Loads the target taken by getParameterTarget, not the redirect URL itself.
            webView.appendQueriesAndLoadUrl(
                url = getParameterTarget(url),
                entryPoint = entryPoint
            )
            return true
        }
        launchAsExternalLink(url)
        // Every branch returns true, so callers cannot tell an in-app load from an external
        // launch.
        return true
    }

    fun loadContentIntoWebView(url: String, additionalInfo: WebViewAdditionalInfo): Boolean{
        Log.d("DeepLink:CustomWebView", "url: $url")
        Log.d("DeepLink:CustomWebView", "entryPoint: ${additionalInfo.entryPoint}")
        Log.d("DeepLink:CustomWebView", "authHeaders: ${additionalInfo.authHeaders}")

        // Unlike the first overload there is no redirect step, so any untrusted URL, redirect or
        // not, opens externally.
        if (isSafeHost(url, additionalTrustedUrls)) {
            webView.appendQueriesAndLoadUrl(
                url = url,
                additionalInfo = additionalInfo
            )
            return true
        }
        launchAsExternalLink(url)
        return true
    }

    private fun launchAsExternalLink(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // With a null context nothing opens and nothing is logged; only a missing handler app
            // is caught below.
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // cannot open link in browser
            Log.e("MSEWebView", e.localizedMessage ?: "No error message present")
        }
    }
}

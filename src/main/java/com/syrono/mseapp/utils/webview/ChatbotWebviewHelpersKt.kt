/*
 * Sets up a WebView for the embedded chatbot. Requests to the chatbot's own host are left to
 * MseBaseWebViewClient, and any other URL goes to a navigation callback instead of loading in
 * place. setViewContentForChatbot applies cookies, installs that client with a callback that opens
 * the URL in the content destination, and attaches the analytics bridge.
 */
@file:JvmName("ChatbotWebviewHelpersKt")

package com.syrono.mseapp.utils.webview

import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.extensions.setUpCookiesForWebView
import com.syrono.mseapp.features.content.ContentFragment
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

fun setChatbotWebViewClient(
    viewModel: WebContentViewModel,
    errorHandler: (Int, String) -> Unit,
    updateLoadingState: (Boolean) -> Unit,
    onNavigateTo: (String) -> Boolean
): WebViewClient = object : MseBaseWebViewClient(
    errorHandler,
    updateLoadingState,
    viewModel = viewModel,
) {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        updateLoadingState(false)
        Log.d("CF:ChatbotWebViewClient", "setChatbotWebViewClient onPageFinished $url")
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url
        // Host of a fixed chatbot URL; only links on this host stay in this WebView.
        val host = Uri.parse("https://chat.savings-portal.example/?isEmbedded=true").host
        Log.d("CF:ChatbotWebViewClient", "shouldOverrideUrlLoading $url")

        // requestHeaders may be null, so the safe calls skip logging rather than throw.
        request.requestHeaders?.entries?.forEach {
            Log.d("CF:ChatbotWebViewClient", "shouldOverrideUrlLoading Header: $it")
        }
        //Stops articles from opening in an external browser
        return if (url.host == host) {
            super.shouldOverrideUrlLoading(view, request)
        } else {
            // The callback's Boolean is returned; true tells the WebView not to load the URL
            // itself.
            onNavigateTo(request.url.toString())
        }
    }
}

fun WebView.setViewContentForChatbot(
    viewModel: WebContentViewModel,
    cookies: String = "",
    onError: (Int) -> Unit = {},
    entryPoint: UtmCampaignEntryPoint?,
    updateLoadingState: (Boolean) -> Unit
) {
    this.context?.let { this.setBackgroundColor(it.getColor(R.color.light_blue)) }
    val cookieManager = CookieManager.getInstance()
    cookieManager.setUpCookiesForWebView(this, cookies = cookies)

    // Errors reach onError as the code only, and the message is just logged. Every off-host link
    // goes to the content fragment with its URL and entry point, and true is returned so the
    // chatbot page stays loaded.
    this.webViewClient = setChatbotWebViewClient(
        viewModel,
        { errorCode, message ->
            onError(errorCode)
            Log.e("CF:ViewContentForChatbot", "webViewClient - Error: $errorCode, message: $message")
        },
        updateLoadingState,
        onNavigateTo = {
            Log.d("CF:ViewContentForChatbot", "onNavigateTo $it")
            findNavController().navigate(
                R.id.destination_content_fragment,
                bundleOf("contentUrl" to it, "entry_point" to entryPoint),
                ContentFragment.contentNavOptions
            )
            true
        }
    )
    this.setUpAnalyticsInterception(viewModel)
}

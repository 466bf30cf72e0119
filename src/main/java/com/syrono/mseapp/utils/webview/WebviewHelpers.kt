/*
 * Builds configured web view clients. setWebViewClient extends MseBaseWebViewClient so that a
 * finished page clears the loading and refresh indicators and reports its title, and link loads
 * are routed through a callback except for one search path. setWebViewForMseHomeContent sets the
 * background colour and cookies, then attaches that client and finally adds analytics
 * interception. Each link it intercepts updates a counter and navigates to the content fragment.
 */
package com.syrono.mseapp.utils.webview

import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrono.mseapp.R
import com.syrono.mseapp.extensions.setUpCookiesForWebView
import com.syrono.mseapp.features.content.ContentFragment
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

/**
 * Helpers that apply to making specific, configured versions of web view
 *
 * This file is where we put all the different ways to make a web view open up to do something specific
 *
 * */


fun setWebViewClient(
    viewModel: WebContentViewModel,
    swipeRefresh: SwipeRefreshLayout?,
    onNavigateTo: (String) -> Boolean,
    onSetTitle: ((String?) -> Unit)?,
    errorHandler: (Int, String) -> Unit,
    updateLoadingState: (Boolean) -> Unit
): WebViewClient {
    // Each call returns a new anonymous client, and the error handler, loading callback and view
    // model are also handed to the base class.
    return object : MseBaseWebViewClient(
        errorHandler, updateLoadingState, viewModel
    ) {

        private val newSearchUrl = "www.savings-portal.example/search-v2/"

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            updateLoadingState(false)

            // swipeRefresh may be null, in which case only the loading state and title are
            // updated.
            swipeRefresh?.isRefreshing = false

            onSetTitle?.invoke(view.title)

            Log.d("CF:WebViewClient", "onPageFinished " + url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val uri = request.url
            val path = uri.path
            Log.d("CF:WebViewClient", "shouldOverrideUrlLoading " + uri)
            // Only the new search page goes to the base handling; every other url is handed to
            // onNavigateTo, whose boolean tells the web view whether it should skip loading the
            // url itself.
            return if ((uri.host + path) == newSearchUrl) {
                super.shouldOverrideUrlLoading(view, request)
            } else {
                onNavigateTo(request.url.toString())
            }
        }

    }
}

fun WebView.setWebViewForMseHomeContent(
    viewModel: WebContentViewModel,
    swipeRefresh: SwipeRefreshLayout,
    navController: NavController?,
    tag: String,
    onUpdateCounter: () -> Unit,
    updateLoadingState: (Boolean) -> Unit,
    onError: (Int) -> Unit = {_ -> Unit},
    cookies: String = "",
    entryPoint: UtmCampaignEntryPoint?
) {
    // set the background colour of the webview
    context?.let { this.setBackgroundColor(it.getColor(R.color.light_blue)) }

    // make sure we have cookies first
    CookieManager.getInstance().setUpCookiesForWebView(this, cookies)

    // The navigation lambda returns true, so the web view does not load intercepted links itself;
    // the entry point travels to the content fragment alongside the url, and onSetTitle is null,
    // so titles are not reported here.
    this.webViewClient = setWebViewClient(
        viewModel = viewModel,
        swipeRefresh = swipeRefresh,
        onNavigateTo = {
            Log.d("CF:WebViewForMseHomeContent", "onNavigateTo " + it)

            // update counter
            onUpdateCounter()

            // navigate
            navController?.navigate(
                R.id.destination_content_fragment,
                bundleOf("contentUrl" to it, "entry_point" to entryPoint),
                ContentFragment.contentNavOptions
            )

            true
        },
        onSetTitle = null,
        errorHandler = { errorCode, message ->
            Log.e("CF:WebViewForMseHomeContent", "webViewClient - Error: $errorCode, message: $message")
            onError(errorCode)
        },
        updateLoadingState = updateLoadingState
    )

    // sets up web content javascript listener for main thread feed
    setUpAnalyticsInterception(viewModel)
}

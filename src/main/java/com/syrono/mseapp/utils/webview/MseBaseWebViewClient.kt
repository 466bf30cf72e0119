/*
 * Routes WebView load failures to the app's error handler and logging, and adds cookie-consent
 * hooks to each finished page. Network-level errors reach errorHandler only when the failed
 * request is the page's own URL and the error code is negative. Other network errors go to
 * Crashlytics logging. HTTP errors pass through respondToHttpError, which tells apart
 * Cloudflare-flagged responses, main-page failures and sub-resource failures. After every
 * onPageFinished, a JavaScript interface backed by CookieJavascriptInterface is attached and two
 * scripts run. That interface shares viewModel and cookieManager with this client.
 */
package com.syrono.mseapp.utils.webview

import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrono.mseapp.extensions.errorCauseOrDefault
import com.syrono.mseapp.extensions.errorCodeOrDefault
import com.syrono.mseapp.extensions.isRequestUrl
import com.syrono.mseapp.extensions.logAdditionalUrlFailed
import com.syrono.mseapp.extensions.logCloudflare503
import com.syrono.mseapp.extensions.logGenericErrorToCrashlytics
import com.syrono.mseapp.extensions.logIntendedUrlFailed
import com.syrono.mseapp.extensions.isCloudflareIssue
import com.syrono.mseapp.features.webcontent.WebContentViewModel

abstract class MseBaseWebViewClient(
    private val errorHandler: (statusCode: Int, failureReason: String) -> Unit,
    private val updateLoadingState: (isLoading: Boolean) -> Unit,
    private val viewModel: WebContentViewModel,
) : WebViewClient() {

    /**
     * Fetched on first use and then handed to every CookieJavascriptInterface this client creates.
     */
    val cookieManager: CookieManager by lazy { CookieManager.getInstance() }

    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        super.onPageFinished(view, url)
        // Runs on every finished page, because a new document has lost the previous page's window
        // listener and has to be checked again for the consent dialog.
        interceptMSEWebViewCookies(view)
        Log.d("CF:MseBaseWebViewClient", "onPageFinished $url")
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
         Log.d("CF:MseBaseWebViewClient", "onReceivedError ${error.errorCode}: ${view.url}")
        // A failing sub-resource such as an image has a URL that differs from view.url, so it
        // takes the Crashlytics branch. For example, ERROR_HOST_LOOKUP (-2) on the main URL shows
        // the error screen.
        if (request.isRequestUrl(view.url) && shouldDisplayError(error)) {
            errorHandler(error.errorCodeOrDefault(), error.errorCauseOrDefault())
            request.logIntendedUrlFailed(error.errorCodeOrDefault(), error.errorCauseOrDefault())
        } else request.logGenericErrorToCrashlytics(
            error.errorCodeOrDefault(),
            error.errorCauseOrDefault()
        )
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // The error is handled before the diagnostic logging below.
        respondToHttpError(errorResponse, request, view)
        Log.d("CF:MseBaseWebViewClient", "onReceivedHttpError Code: ${errorResponse.statusCode}")
        Log.d("CF:MseBaseWebViewClient", "onReceivedHttpError Phrase: ${errorResponse.reasonPhrase}")
        // The headers map may be null, so it is iterated only when present.
        errorResponse.responseHeaders?.forEach {
            Log.d("CF:MseBaseWebViewClient", "onReceivedHttpError Header: $it")
        }
    }

    /**
     * Picks one of three outcomes. Cloudflare-flagged responses are only logged. Failures of the
     * page's own URL are logged, reported to errorHandler and end the loading state. Failures of
     * other requests are only logged as additional URLs.
     */
    private fun respondToHttpError(
        response: WebResourceResponse,
        request: WebResourceRequest,
        view: WebView,
    ) {
        val errorCode = response.errorCodeOrDefault()
        val errorCause = response.errorCauseOrDefault()
        Log.d("CF:MseBaseWebViewClient", "respondToHttpError isRedirect ${request.isRedirect}")
        Log.d("CF:MseBaseWebViewClient", "respondToHttpError webview url ${view.url}")
        Log.d("CF:MseBaseWebViewClient", "respondToHttpError request url ${request.url}")
        if (!response.isCloudflareIssue()) {
            Log.d("CF:MseBaseWebViewClient", "NOT isCloudflareIssue")
            if (request.isRequestUrl(view.url)) {
                Log.d("CF:MseBaseWebViewClient", "logIntendedUrlFailed")
                request.logIntendedUrlFailed(errorCode, errorCause)
                // errorHandler gets the response's own status code and reason phrase, while the
                // log call above uses the defaulted values.
                errorHandler(response.statusCode, response.reasonPhrase)
                updateLoadingState(false)
            } else {
                Log.d("CF:MseBaseWebViewClient", "logAdditionalUrlFailed")
                request.logAdditionalUrlFailed(errorCode, errorCause)
            }
        } else {
            Log.d("CF:MseBaseWebViewClient", "isCloudflareIssue")
            // A Cloudflare response never reaches errorHandler and leaves the loading state
            // unchanged.
            request.logCloudflare503()
        }
    }

    fun interceptMSEWebViewCookies(webView: WebView) {
        // The name "android" exposes the interface to page scripts as window.android, which both
        // scripts below call.
        webView.addJavascriptInterface(
            CookieJavascriptInterface(
                viewModel = viewModel,
                cookieManager = cookieManager,
            ),
            "android",
        )

        // Look for a dialog with the data-testid of accept-our-cookies-dialog and call the Android interface if it is present
        val oneTrustInterceptorJS = """
var dialog = document.querySelector("dialog[data-testid='accept-our-cookies-dialog']")
if (dialog) {
    window.android.triggerCrashlyticsOnAlertDialogShownToUser();
};
"""
        // The script result is ignored; the empty callback only satisfies the API.
        webView.evaluateJavascript(oneTrustInterceptorJS) {
        }
// Attach an event listener to the window object that will listen for the UserConsent event and call the Android interface if the event is triggered
        val oneTrustInterceptorJSUserConsent = """ window.addEventListener("UserConsent", function(event) {
    window.android.onUserConsentEventTriggered();
});"""
        // The listener calls onUserConsentEventTriggered each time a UserConsent event is
        // dispatched on window.
        webView.evaluateJavascript(oneTrustInterceptorJSUserConsent) {
        }
    }

    // Only negative (client-side) error codes are shown to the user
    private fun shouldDisplayError(error: WebResourceError): Boolean = error.errorCode < 0
}

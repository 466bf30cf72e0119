/*
 * Lets page JavaScript report two cookie-banner moments: the alert being shown and the user
 * consenting. Each one reads the current domain cookies from the shared CookieManager and passes
 * them to the matching view-model handler.
 */
package com.syrono.mseapp.utils.webview

import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import com.syrono.mseapp.extensions.getCookiesForMSEDomain
import com.syrono.mseapp.features.webcontent.WebContentViewModel

class CookieJavascriptInterface(
    val viewModel: WebContentViewModel,
    val cookieManager: CookieManager
) {
    @JavascriptInterface
    fun triggerCrashlyticsOnAlertDialogShownToUser() {
        viewModel.onCookiesAlertDialogShownToUser(cookieManager.getCookiesForMSEDomain())
    }

    @JavascriptInterface
    fun onUserConsentEventTriggered() {
        viewModel.onUserConsentToCookies(cookieManager.getCookiesForMSEDomain())
    }

}

/*
 * Prepares the shared CookieManager for the app's WebView. It logs which cookies exist for the
 * site, chat and cookie-domain addresses and reports whether a cf_clearance cookie is present. It
 * then enables first- and third-party cookies and sets the supplied cookie string on the domain.
 * The token helpers only feed that presence log.
 */
package com.syrono.mseapp.extensions

import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebView

private const val MSEWebsite = "https://www.savings-portal.example"
private const val MSEChat = "chat.savings-portal.example"
private const val MSECookie = ".savings-portal.example"
private const val TAG = "CF:CookieManagerExt"
private const val CF_CLEARANCE_COOKIE_KEY = "cf_clearance"

fun CookieManager.setUpCookiesForWebView(webView: WebView, cookies: String) {
    val initialCookies = getCookie(MSEWebsite)
    val cloudflareToken = initialCookies?.let {
        getCloudflareClearanceToken(it)
    }.orEmpty()

    getCookie(MSEWebsite).logCookies(MSEWebsite)
    getCookiesForMSEDomain().logCookies(MSECookie)
    getCookie(MSEChat).logCookies(MSEChat)
    getCookie("https://$MSEChat").logCookies("https://$MSEChat")

    Log.d(TAG, "cf_clearance present: ${cloudflareToken.isNotEmpty()}")

    // Cookie acceptance here is process-wide, while third-party acceptance is set per WebView.
    setAcceptCookie(true)
    setAcceptThirdPartyCookies(webView, true)
    setCookie(MSECookie, cookies)
}

// Logs only the cookie names, never their values
fun String?.logCookies(url: String) =
    this?.split(";")?.sorted()?.forEach {
        Log.d(TAG, "Cookie($url): ${it.substringBefore("=")}")
    }

fun CookieManager.getCookiesForMSEDomain() =
        this.getCookie(MSECookie)

private fun getCloudflareClearanceToken(cookieHeader: String): String {
    // Splitting on "=" and rejoining keeps values that contain "=": "a=1; cf_clearance=x=y" yields
    // " cf_clearance=x=y", with the key and leading space included.
    val cookies = cookieHeader.split(";").map { it.split("=") }
    val cloudflareTokenPair = cookies.firstOrNull { it[0].trim() == CF_CLEARANCE_COOKIE_KEY }

    return cloudflareTokenPair?.let { createTokenFromList(it) } ?: ""
}

private fun createTokenFromList(keyAndValueParts: List<String>) =
    keyAndValueParts.joinToString("=")

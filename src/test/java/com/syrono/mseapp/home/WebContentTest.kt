/*
 * Covers what the app does around its WebViews. It checks the consent cookie the app writes for
 * the site and picks up again after a page changes it, and how tapped links are split between
 * in-app loads with tracking and the browser. It also checks the error screen with retry, an ID
 * token injected only on the credit club page, and page loading with animations off.
 */
package com.syrono.mseapp.home

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebViewClient
import com.airbnb.lottie.LottieAnimationView
import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin
import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * S3 the consent cookie and the page's JS bridge, S4 the rules every app WebView follows, S5 no
 * waiting on the loading animation when the device's animations are off.
 */
@RunWith(RobolectricTestRunner::class)
class WebContentTest {

    @Test
    fun pagesGetTheConsentCookieAndAChoiceMadeInAPageIsKeptByTheApp() {
        val app = AppDriver().homeSignedOut()
        // After onboarding accepts cookies, the site cookie has C0002 set to 1.
        assertTrue(consentCookie().contains("\"C0002\": 1"))

        val home = app.webView(R.id.mse_home_webview)
        app.pageLoaded(home)
        // This acts as the page would: the choice is flipped to 0 in the cookie store, and the
        // bridge call then tells the app to read it.
        CookieManager.getInstance().setCookie(SITE_COOKIE, consentCookie().replace("\"C0002\": 1", "\"C0002\": 0"))
        app.pageCalls("android.onUserConsentEventTriggered", home)
        // Analytics turning off shows that the app read C0002 as 0.
        assertFalse(AWSPinpointAnalyticsPlugin.enabled)

        // All cookies are cleared before the next load, so the check below shows the app writing
        // its stored choice back, not a cookie that simply survived.
        CookieManager.getInstance().removeAllCookies(null)
        app.linkTappedInPage("$SITE/banking/", home)
        assertNotNull(app.webView(R.id.content_webview).loadedUrl)
        assertTrue(consentCookie().contains("\"C0002\": 0"))
    }

    @Test
    fun trustedLinksOpenInsideWithTrackingQueriesAndOthersInTheBrowser() {
        val app = AppDriver().homeSignedOut().linkTappedInPage("$SITE/banking/")
        val article = app.webView(R.id.content_webview)

        app.linkTappedInPage("$SITE/banking/overdraft-charges/", article)
        // A site link loads in the same WebView with the tracking query added, and the campaign
        // stays home, the one the article was opened with.
        assertEquals("$SITE/banking/overdraft-charges/?$TRACKING&utm_campaign=home", article.loadedUrl)
        app.linkTappedInPage("https://www.google.com/url?q=$SITE/travel/&sa=U", article)
        // A google.com redirect whose q parameter is a site URL is unwrapped, and the site page
        // itself is loaded.
        assertEquals("$SITE/travel/?$TRACKING&utm_campaign=home", article.loadedUrl)
        app.linkTappedInPage("https://www.bank.example/apply", article)

        // The outside link left the article WebView unchanged and went out as one ACTION_VIEW
        // intent carrying the URL as tapped.
        assertEquals("$SITE/travel/?$TRACKING&utm_campaign=home", article.loadedUrl)
        val browser = app.externalIntents.single()
        assertEquals(Intent.ACTION_VIEW to "https://www.bank.example/apply", browser.action to browser.dataString)
    }

    @Test
    fun aPageThatFailsToLoadShowsTheErrorAndRetryLoadsItAgain() {
        val app = AppDriver().homeSignedOut().linkTappedInPage("$SITE/banking/")
        val article = app.webView(R.id.content_webview)

        app.pageFailed(WebViewClient.ERROR_HOST_LOOKUP, article)
        assertTrue(app.shows("No connection") && app.shows("Please check your internet connection"))

        app.tap("Retry")
        // Retry reloads the same WebView exactly once.
        assertEquals(1, shadowOf(article).reloadInvocations)
        assertFalse(app.shows("No connection"))
    }

    @Test
    fun aSignedInUsersTokenIsGivenToTheCreditClubPageOnly() {
        val app = AppDriver().signInNewUser().windowsShown().linkTappedInPage("$SITE/creditclub/")
        val club = app.webView(R.id.content_webview)

        // onPageStarted is called by hand, as a load would call it, because that is the point at
        // which the token script is evaluated.
        club.webViewClient.onPageStarted(club, club.loadedUrl, null)
        // The token is taken from the evaluated script and must map to a known user in Auth.
        val token = Regex("window.idToken = '(.*)'").find(shadowOf(club).lastEvaluatedJavascript)!!.groupValues[1]
        assertNotNull(Auth.usernameForToken(token))

        app.linkTappedInPage("$SITE/banking/", club)
        // A marker script is evaluated before the next page start, so any script run for a page
        // outside the credit club would replace it as the last one evaluated.
        club.evaluateJavascript(BEFORE_THE_PAGE, null)
        club.webViewClient.onPageStarted(club, club.loadedUrl, null)
        assertEquals(BEFORE_THE_PAGE, shadowOf(club).lastEvaluatedJavascript)
    }

    @Test
    fun withAnimationsOffPagesLoadWithoutWaitingForTheLoadingAnimation() {
        animatorScale(0f)
        // Animations are off and the windows are not marked shown, and the test waits only for the
        // home WebView to appear.
        val app = AppDriver().homeSignedOut(windowsShown = false).until { shows("#mse_home_webview") }

        assertEquals("$SITE/?$TRACKING&utm_campaign=home", app.webView(R.id.mse_home_webview).loadedUrl)
        // The loading animation is not running, so the page was not held back on it.
        assertFalse(app.top!!.findViewById<LottieAnimationView>(R.id.loading_spinner)!!.isAnimating)
    }

    /**
     * orEmpty turns a missing cookie into no text, so the contains checks fail instead of
     * throwing.
     */
    private fun consentCookie() = CookieManager.getInstance().getCookie(SITE_COOKIE).orEmpty()

    private companion object {
        const val SITE = "https://www.savings-portal.example"
        const val SITE_COOKIE = ".savings-portal.example"
        const val BEFORE_THE_PAGE = "// nothing run in the page yet"
        const val TRACKING = "utm_source=mse_app&utm_medium=android&source=app"
    }
}

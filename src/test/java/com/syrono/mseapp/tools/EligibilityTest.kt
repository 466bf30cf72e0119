/*
 * Checks that the credit-card eligibility checker gets a backend session through WebView cookies.
 * The first visit accepts the terms. The second loads the checker, reads the session cookie from
 * CookieManager, and on leaving checks that BackendState kept the same session id for the user.
 */
package com.syrono.mseapp.tools

import android.webkit.CookieManager
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T4: the credit-card eligibility checker, with a backend session whose cookies the WebView carries. */
@RunWith(RobolectricTestRunner::class)
class EligibilityTest {

    @Test
    fun aSessionIsMadeItsCookiesGoToTheCheckerAndItIsKeptOnExit() {
        val app = AppDriver().signInNewUser().tap("#tools_home_content").until { shows("Credit Card Eligibility Calculator") }
        app.tap("Credit Card Eligibility Calculator").until { shows("Yes, I agree") }.tap("Yes, I agree").until { shows("#eligibilityCheckerWebView") }
        app.back().until { shows("Top money-saving tools") }

        app.tap("Credit Card Eligibility Calculator").until { webView().loadedUrl != null }
        assertTrue(app.webView().loadedUrl, app.webView().loadedUrl!!.startsWith(CHECKER))
        // The device's cookie store sends a ".savings-portal.example" cookie to the checker's host; Robolectric's keeps it under that domain.
        assertTrue(CHECKER.startsWith("https://www.savings-portal.example/"))
        // orEmpty turns a missing cookie into an empty string, so the regex finds nothing and the
        // assertion below fails with the cookie text as its message.
        val cookie = CookieManager.getInstance().getCookie(".savings-portal.example").orEmpty()
        // The group takes the value up to the next ';', which separates cookies in the string.
        val sessionId = Regex("eligibilitySessionId=([^;]+)").find(cookie)?.groupValues?.get(1)
        assertTrue(cookie, sessionId != null)

        app.back().until { shows("Top money-saving tools") }
        // The id saved for the user after leaving must be the one the WebView carried.
        assertEquals(sessionId, backendUser().eligibilitySessionId)
    }

    private companion object {
        const val CHECKER = "https://www.savings-portal.example/eligibility/credit-cards/search/"
    }
}

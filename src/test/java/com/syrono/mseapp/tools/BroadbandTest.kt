/*
 * Checks that the broadband tool remembers the user's last search through the backend. The first
 * visit only accepts the terms. The second checks that the deals page loads, then follows a
 * packages link carrying a location and a provider and waits until BackendState holds the user's
 * form values. The third expects the WebView to open on that same packages address.
 */
package com.syrono.mseapp.tools

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T3: broadband deals, with the location and provider the user searched remembered through the backend. */
@RunWith(RobolectricTestRunner::class)
class BroadbandTest {

    @Test
    fun theLocationAndProviderSearchedAreRememberedForTheNextVisit() {
        val app = AppDriver().signInNewUser().tap("#tools_home_content").until { shows("Broadband Unbundled") }
        app.tap("Broadband Unbundled").until { shows("Yes, I agree") }.tap("Yes, I agree").until { shows("#broadband_unbundled_webView") }
        app.back().until { shows("Top money-saving tools") }

        app.tap("Broadband Unbundled").until { webView().loadedUrl != null }
        assertTrue(app.webView().loadedUrl, app.webView().loadedUrl!!.startsWith(DEALS))
        // Waiting for formValues makes sure the backend has saved the search before the user
        // leaves; otherwise the third visit could load the plain deals page.
        app.linkTappedInPage("${DEALS}packages?location=SW1A1AA&currentProvider=LineOne").until { backendUser().formValues.isNotEmpty() }
        app.back().until { shows("Top money-saving tools") }

        app.tap("Broadband Unbundled").until { webView().loadedUrl != null }
        assertTrue(app.webView().loadedUrl, app.webView().loadedUrl!!.startsWith("${DEALS}packages?location=SW1A1AA&currentProvider=LineOne"))
    }

    private companion object {
        const val DEALS = "https://www.dealsite.example/compare-broadband-deals/"
    }
}

/*
 * With ad_for_mymse_feature on, checks that the signed-out banner waits for the home page to
 * finish loading and then shows. After it is closed, it stays hidden, even after a fresh launch
 * once the page loads again.
 */
package com.syrono.mseapp.home

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.R
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H10: the My MSE banner on the Mse tab for signed-out readers, turned on by its flag. */
@RunWith(RobolectricTestRunner::class)
class MyMseBannerTest {

    @Test
    fun theBannerShowsOnceTheHomePageHasLoadedAndOnceClosedStaysAway() {
        remoteConfig("ad_for_mymse_feature" to true)
        val app = AppDriver().homeSignedOut()
        assertFalse(app.shows(BANNER))

        // The banner must be absent up to this point, which shows it depends on the page-loaded
        // signal and not only on the screen opening.
        app.pageLoaded(app.webView(R.id.mse_home_webview))
        assertTrue(app.shows(BANNER))
        app.tap("#mse_auth_flow_card_close")
        assertFalse(app.shows(BANNER))

        // This second launch goes straight to Home without onboarding, so the closed banner
        // staying away shows the choice was stored, not just held by the first screen.
        val restarted = AppDriver().launch().until { top is HomeActivity }.windowsShown()
        restarted.pageLoaded(restarted.webView(R.id.mse_home_webview))
        assertFalse(restarted.shows(BANNER))
    }

    private companion object {
        const val BANNER = "Get more from the app with your own account"
    }
}

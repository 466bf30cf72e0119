/*
 * Two Robolectric tests start the app from the launcher and check where the cookie-consent choice
 * leads: which activity is on top, what text is shown, and whether the Pinpoint analytics plugin
 * is enabled. Each test builds its own AppDriver and chains taps and settles on it. The second
 * test launches a new driver afterwards as a restart, so it relies on the choice made by the first
 * driver being stored.
 */
package com.syrono.mseapp

import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin
import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingActivity
import com.syrono.mseapp.features.cookieconsent.ManageCookieSettingsActivity
import com.syrono.mseapp.launch.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S1 app start and S2 first-start cookie consent, from the launcher as a device starts the app. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun freshInstallShowsTheSplashAndConsentSheetThenAcceptAllGoesOnToOnboarding() {
        val app = AppDriver().launch()
        assertEquals(LaunchActivity::class.java, app.top!!.javaClass)
        assertTrue(app.shows("\"MSE\"") && app.shows("Accept all"))

        app.tap("Accept all").settle(1000)

        assertEquals(InitialOnBoardingActivity::class.java, app.top!!.javaClass)
        // Passing app.screen() as the message puts the shown screen into the failure report.
        assertTrue(app.screen(), app.shows("Welcome to the MSE app"))
        // Accepting all cookies is what turns the analytics flag on here.
        assertTrue(AWSPinpointAnalyticsPlugin.enabled)
    }

    @Test
    fun managedChoicesAreSavedFollowedByAnalyticsAndKeptAcrossARestart() {
        val app = AppDriver().launch().tap("Manage cookies")
        assertEquals(ManageCookieSettingsActivity::class.java, app.top!!.javaClass)

        // Only functional cookies are switched on, which is why analytics stays off below.
        app.tap("Functional cookies").settle(500).tap("Confirm my choices").settle(1000)

        assertEquals(app.screen(), InitialOnBoardingActivity::class.java, app.top!!.javaClass)
        assertFalse(AWSPinpointAnalyticsPlugin.enabled)

        // A second AppDriver stands for a restart; the stored choice means the consent sheet must
        // not come back.
        val restarted = AppDriver().launch().settle(1000)
        assertFalse(restarted.shows("Accept all"))
        assertEquals(InitialOnBoardingActivity::class.java, restarted.top!!.javaClass)
    }
}

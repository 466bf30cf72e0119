/*
 * Tests the first-launch pager. Its last page offers sign up, log in and skip. Skipping leads
 * through the push notice to Home with no one signed in, and a later launch goes to Home without
 * the onboarding pages.
 */
package com.syrono.mseapp.accounts

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A1: the first-launch onboarding pager and its skip path. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun skipOnTheLastPageGoesThroughThePushNoticeToHomeSignedOut() {
        val app = AppDriver().onboardingLastPage()
        // Both onboarding buttons must be on the last page with their labels.
        assertTrue(app.shows("#primary_button \"Sign up\"") && app.shows("#secondary_button \"Log in\""))

        app.tap("Skip for now").pastPushNotice()

        assertEquals(HomeActivity::class.java, app.top!!.javaClass)
        assertFalse(isSignedIn())
    }

    @Test
    fun onceSkippedTheNextStartGoesStraightToHome() {
        AppDriver().onboardingLastPage().tap("Skip for now").pastPushNotice()

        // A second AppDriver in the same test launches the app again and waits for Home, which
        // must not be showing the welcome page.
        val restarted = AppDriver().launch().until { top is HomeActivity }

        assertFalse(restarted.shows("Welcome to the MSE app"))
    }
}

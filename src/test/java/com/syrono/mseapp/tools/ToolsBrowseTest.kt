/*
 * Browses the tools tab as a signed-out user. The list shows featured tools, and the Mortgages &
 * savings filter leaves only that section's tools. A tool then opens in a web view at its
 * savings-portal address. A second case checks that the Regular Payments Finder asks a signed-out
 * user to log in and leads to AuthFlowActivity.
 */
package com.syrono.mseapp.tools

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.startSignedOut
import com.syrono.mseapp.features.signup.AuthFlowActivity
import com.syrono.mseapp.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T1: browse the tools and calculators, filter them by section, open one. */
@RunWith(RobolectricTestRunner::class)
class ToolsBrowseTest {

    @Test
    fun theToolsAreListedFilteredBySectionAndOpenInTheToolsTab() {
        val app = AppDriver().startSignedOut().windowsShown().tap("#tools_home_content").until { shows("Top money-saving tools") }
        // The screen() text is the assertion message, so a failure prints what was on screen.
        assertTrue(app.screen(), app.shows("Credit Card Eligibility Calculator") && app.shows("No impact on your credit score"))

        app.scrollTo("Mortgages & savings").tap("Mortgages & savings").scrollTo("Stamp Duty Calculator")
        // Both are tools of other sections, so either one showing means the filter did not apply.
        assertFalse(app.screen(), app.shows("Council Tax Band Checker") || app.shows("Loan Calculator"))

        app.scrollTo("Mortgage Calculator").tap("Mortgage Calculator").until { webView().loadedUrl != null }
        assertTrue(app.webView().loadedUrl, app.webView().loadedUrl!!.startsWith("https://www.savings-portal.example/tools/mortgage-calculator/"))
    }

    @Test
    fun aSignedOutUserWhoPicksTheRegularPaymentsFinderIsAskedToLogIn() {
        val app = AppDriver().startSignedOut().tap("#tools_home_content").until { shows("Regular Payments Finder") }

        app.tap("Regular Payments Finder").until { shows("Log in needed") }
        app.tap("Log in").until { top is AuthFlowActivity }
    }
}

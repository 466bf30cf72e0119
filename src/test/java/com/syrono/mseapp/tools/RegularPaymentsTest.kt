/*
 * Walks a newly signed-in user through the Regular Payments Finder: from the tools tab, through
 * the permission screen and PIN setup, to the list of payments. The user's backend record already
 * has a bank connected. Each tap waits with until for what it expects before going on. The test
 * ends by checking the saved consent and the page that the cancel-help link opens.
 */
package com.syrono.mseapp.tools

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T2: the regular payments of the user's connected bank, behind open-banking consent and a PIN. */
@RunWith(RobolectricTestRunner::class)
class RegularPaymentsTest {

    @Test
    fun consentAndANewPinShowTheDirectDebitsStandingOrdersAndSubscriptionsWithTheirHelpLinks() {
        val app = AppDriver().signInNewUser()
        // backendUser() reads the signed-in username, so this has to come after signInNewUser.
        BackendState.connectBank(backendUser(), "earlier-code")
        app.tap("#tools_home_content").until { shows("Regular Payments Finder") }.tap("Regular Payments Finder").until { shows("Give permission") }

        app.tap("Give permission").until { shows("Set a PIN") }.tap("OK").until { shows("#btn_set_pin") }.tap("#btn_set_pin")
        // The whole PIN is typed twice; each digit is tapped only after shows finds it in quotes.
        repeat(2) { PIN.forEach { digit -> app.until { shows("\"$digit\"") }.tap(digit.toString()) } }

        app.until { shows("Your Direct Debits (4)") }
        assertTrue(app.shows("Skyline Mobile") && app.shows("£32.50"))
        // The !! fails the test if no openBanking entry was stored, so a missing key cannot pass.
        assertTrue(backendUser().consent["openBanking"]!!)
        app.scrollTo("Rent - K Landlord").scrollTo("StreamFlix")

        app.tap("Some subscriptions can only be cancelled with the company. See how to cancel recurring payments.").until { top is ContentActivity }
        assertEquals("https://www.savings-portal.example/banking/recurring-payments/", app.top!!.intent.getStringExtra("contentUrl"))
    }

    private companion object {
        const val PIN = "135790"
    }
}

/*
 * Adds a Bill Buster bill from the Add a bill screen, once by hand and once by linking a bank,
 * then checks both the feed text and the bills held for the signed-in user in BackendState, read
 * through billUser. The bank path leaves for the browser, comes back through the redirect with a
 * code, sets a PIN and lands on Home with the bills found.
 */
package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.home.mymse.billbuster.AddABillActivity
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M8: adding a bill, by hand or by linking a bank. */
@RunWith(RobolectricTestRunner::class)
class BillBusterAddBillTest {

    @Test
    fun aBillAddedByHandShowsInTheFeedWithItsFirstQuestion() {
        remoteConfig("bill_buster_feature" to true, "manual_bill_entry_feature" to true)
        val app = AppDriver().signInNewUser().billBuster("Maybe later")

        // The manual route first asks for the bill type, and choosing Mobile then Continue closes
        // AddABillActivity.
        app.tap("Add a bill").until { top is AddABillActivity }.tap("Add a bill myself").until { shows("What type of bill is it?") }
        app.tap("Mobile").tap("Continue").until { top !is AddABillActivity }.scrollTo("Who is your mobile provider?")
        assertTrue(app.shows("Answer a few questions about your bill"))
        // The bill added by hand is stored as MOBILE with source MANUAL, and it is the only bill.
        assertEquals(listOf("MOBILE" to "MANUAL"), billUser().bills.map { it.type to it.source })
    }

    @Test
    fun linkingABankFromAddABillFindsTheBills() {
        remoteConfig("bill_buster_feature" to true, "manual_bill_entry_feature" to true)
        val app = AppDriver().signInNewUser().billBuster("Maybe later")

        app.tap("Add a bill").until { top is AddABillActivity }.tap("Link a bank account").until { top is OpenBankingActivity }
        // Confirm hands the bank's authorisation page out of the app; its URI carries the redirect
        // that the app expects to be sent back.
        val auth = app.tap("Link my account").tap("Confirm").externalIntents.single().data!!
        app.returnFromTheBank(auth, code = "bank-code-1").until { shows("Your account is linked") }
        app.tap("Continue").until { shows("#btn_set_pin") }.tap("#btn_set_pin")
        // The PIN is entered twice, to set it and then to confirm it; each digit waits until its
        // key shows before being tapped.
        repeat(2) { "123456".forEach { digit -> app.until { shows("\"$digit\"") }.tap(digit.toString()) } }
        // After linking, the backend holds a found mobile bill and a found broadband bill, in that
        // order.
        app.until { top is HomeActivity }.billBuster("Is Skyline Mobile your mobile provider?")
        assertEquals(listOf("MOBILE", "BROADBAND"), billUser().bills.map { it.type })
    }
}

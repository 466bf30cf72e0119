/*
 * Checks the Bill Buster landing for users without bills. With no bank linked it offers to link
 * one; with manual entry on it also offers adding bills by hand and explains the feature; with a
 * linked bank but an emptied bill list it says the bills are being looked for. Each test sets its
 * flags before signing in.
 */
package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M9: Bill Buster for a user without bills. */
@RunWith(RobolectricTestRunner::class)
class BillBusterLandingTest {

    @Test
    fun withoutABankTheLandingOffersToLinkOne() {
        remoteConfig("bill_buster_feature" to true)
        val app = AppDriver().signInNewUser().billBuster("Get started with Bill Buster")

        app.tap("Link your bank account").until { top is OpenBankingActivity }
    }

    @Test
    fun withManualEntryTheLandingOffersToAddABillAndTellsHowItWorks() {
        remoteConfig("bill_buster_feature" to true, "manual_bill_entry_feature" to true)
        val app = AppDriver().signInNewUser().billBuster("Maybe later")

        app.tap("Maybe later").until { shows("What is Bill Buster?") && shows("Add your bills yourself") }
    }

    @Test
    fun aLinkedBankWithNoBillsYetSaysTheyAreBeingLookedFor() {
        remoteConfig("bill_buster_feature" to true)
        // The PIN sign-in gives a user with a linked bank; clearing the backend's bill list before
        // the tab opens leaves that bank with no bills.
        val app = AppDriver().signInNewUser(pin = "123456")
        billUser().bills.clear()
        app.billBuster("We are looking for your bills")
    }
}

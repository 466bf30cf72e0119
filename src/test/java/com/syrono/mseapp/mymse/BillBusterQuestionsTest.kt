/*
 * Answers Bill Buster card questions and checks the answers BackendState keeps for each bill.
 * Manual bills are added to the signed-in user's backend data before the tab opens, and answers
 * given beforehand make a card open at a later question. tapThen waits for a button to show before
 * tapping it and for the next question afterwards, because the card's rows are composed lazily.
 */
package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M6: answering the questions on Bill Buster cards. */
@RunWith(RobolectricTestRunner::class)
class BillBusterQuestionsTest {

    @Test
    fun aManualBillTakesADropdownRadioAmountAndDateAnswerAndAnEmptyAmountIsRefused() {
        remoteConfig("bill_buster_feature" to true)
        val app = AppDriver().signInNewUser()
        val bill = BackendState.addManualBill(billUser(), "CAR_INSURANCE")
        app.billBuster("Who is your car insurance provider?")

        // Several steps submit with the button labelled "Select a date", which moves the card on
        // to its next question.
        app.tap("Dropdown menu").tap("Milestone Motor").tapThen("Select a date", "How do you pay for it?")
        app.tap("Annually").tapThen("Continue", "How much do you pay each year?")
        // Submitting with the amount field empty shows the error instead of moving on.
        app.tap("Select a date").until { shows("Please enter an amount") }
        // The amount field is found by its "0.00" text; 480 is stored with two decimals as 480.00.
        app.type("0.00", "480").tapThen("Select a date", "When is your renewal date?")
        // A renewal a month ahead, entered as DDMMYYYY, makes the card warn that the contract ends
        // soon.
        app.type("Contract end date", dateAhead(1, day = true)).tap("Select a date").until { shows("Your contract ends soon") }

        // The keys must come back in the order the questions were answered.
        assertEquals(listOf("supplier", "frequency", "amount", "contractEnd"), bill.answers.keys.toList())
        assertEquals("480.00", bill.answers["amount"])
    }

    @Test
    fun aFoundBillIsConfirmedAndDatedAndAnotherDeniedAfterItsPrompt() {
        remoteConfig("bill_buster_feature" to true)
        val app = AppDriver().signInNewUser(pin = "123456").billBuster("Is Skyline Mobile your mobile provider?")

        app.tapThen("Yes, it's a bill", "When does your contract end?")
        // The contract end six months ahead is entered as MMYYYY.
        app.type("Contract end date", dateAhead(6)).tap("Select a date").until { shows("You could save on your mobile") }

        // "Not a bill" asks before removing; after Remove bill the broadband question is gone.
        app.scrollTo("Is FibreNet Broadband your broadband provider?").tap("Not a bill").until { shows("Remove this bill?") }
        app.tap("Remove bill").until { !shows("Is FibreNet Broadband your broadband provider?") }
    }

    @Test
    fun aBadPostcodeIsRefusedByTheBackendAndTheScreenSaysSo() {
        remoteConfig("bill_buster_feature" to true)
        val app = AppDriver().signInNewUser()
        val bill = BackendState.addManualBill(billUser(), "BROADBAND")
        // With supplier and amount already answered, the card opens at its postcode question.
        BackendState.answer(bill, "supplier", "LineOne")
        BackendState.answer(bill, "amount", "30")
        app.billBuster("What is your postcode?")

        // The backend refuses the malformed postcode, and the card shows a general error with a
        // retry.
        app.type("Postcode", "NOT A POSTCODE").tap("Continue").until { shows("Something went wrong") }
        app.tap("Try again").scrollTo("What is your postcode?")
        app.type("Postcode", "sw1a 1aa").tapThen("Continue", "When does your contract end?")
        // The lower-case postcode is stored in upper case.
        assertEquals("SW1A 1AA", bill.answers["postcode"])
    }
}

/*
 * Renames, resets and removes bills from a card's Show more menu, checking after each action the
 * bill objects that BackendState holds. Both found bills are answered in the backend before the
 * tab opens, so their cards open already answered. inView is used for the menu sheet, because its
 * content stays composed while the sheet is hidden.
 */
package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.tapUntil
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M7: renaming, resetting and removing a bill from its card's menu. */
@RunWith(RobolectricTestRunner::class)
class BillBusterModifyBillTest {

    @Test
    fun aBillIsRenamedThenResetAndAnotherRemovedAfterConfirming() {
        remoteConfig("bill_buster_feature" to true, "bb_reset_remove_feature" to true, "bb_rename_feature" to true)
        val app = AppDriver().signInNewUser(pin = "123456")
        // Destructuring takes the first two matches in list order: a third match is ignored, and
        // fewer than two throws.
        val (mobile, broadband) = billUser().bills.filter { it.type == "MOBILE" || it.type == "BROADBAND" }
        for (bill in listOf(mobile, broadband)) {
            BackendState.answer(bill, "confirm", "YES")
            // The contract end is six months ahead, written as an ISO date.
            BackendState.answer(bill, "contractEnd", java.time.LocalDate.now().plusMonths(6).toString())
        }
        app.billBuster("Skyline Mobile")

        app.tap("Show more").until { inView("Rename bill") }.tap("Rename bill").until { inView("Bill name") }
        // The rename message showing while the menu item leaves the view shows that the name was
        // saved and the sheet closed.
        app.type("Bill name", "Work phone").tap("Save name").until { shows("Your bill has been renamed") && !inView("Rename bill") }
        assertEquals("Work phone", mobile.displayName)
        app.tapUntil("Show more") { inView("Edit bill details") }.tap("Edit bill details")
            .scrollTo("Is Skyline Mobile your mobile provider?").until { !inView("Edit bill details") }
        // Edit bill details sends the card back to its first question and clears every stored
        // answer.
        assertTrue(mobile.answers.isEmpty())

        app.scrollTo("Show more").tapUntil("Show more") { inView("Remove bill") }.tap("Remove bill").until { shows("Remove this bill?") }
        app.tap("Remove").until { !shows("FibreNet Broadband") }
        // Removing the broadband bill leaves exactly the mobile bill, the same object as before.
        assertEquals(listOf(mobile), billUser().bills)
    }
}

/*
 * Acts on Hot Topics cards in a feed made by choosing Energy: opening the guide, marking cards
 * done or not relevant and undoing, the info sheet, dismissing the insight, and an update that
 * fails. Card state is checked both on screen, through the count of things to do, and in the
 * backend record through cardStates. While BackendStandIn.failingWith is set, backend calls fail,
 * so it is cleared before the retry.
 */
package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M4: acting on the cards of the Hot Topics feed. */
@RunWith(RobolectricTestRunner::class)
class HotTopicsCardActionsTest {

    /**
     * Choosing Energy alone gives two cards, so each test starts at "2 things to do".
     */
    private fun feed() = AppDriver().signInNewUser().myMse("Choose your topics").chooseTopics("Energy")

    @Test
    fun aCardOpensItsArticleIsDoneOrNotRelevantAndCanBeUndone() {
        val app = feed()

        app.scrollTo("Read the guide").tap("Read the guide").until { shows("#content_webview") }
        app.back().until { shows("2 things to do") }

        // Done it drops the count to one and stores complete as the only card state.
        app.tap("Done it").until { shows("Card marked as done") && shows("1 thing to do") }
        assertEquals(listOf("complete"), billUser().cardStates.values.toList())
        // Undo sets that same card back to incomplete instead of removing its state.
        app.tap("Undo").until { shows("2 things to do") && billUser().cardStates.values.single() == "incomplete" }

        app.tap("Not relevant").until { shows("Card marked as not relevant") && shows("1 thing to do") }
        assertTrue(billUser().cardStates.containsValue("not_relevant"))
    }

    @Test
    fun whyAmISeeingThisDismissingTheInsightAndViewMore() {
        val app = feed()

        app.tap("#HotTopics-Card-MoreInfo").until { shows("This tip is based on payments from your linked bank accounts.") }
        app.back().until { !shows("Why am I seeing this?") }

        // The closed insight stays gone after another card changes.
        app.tap("#BroadcastInsight-Close").until { !shows("The energy price cap is changing") }
        app.tap("Done it").until { shows("1 thing to do") }
        assertFalse(app.shows("The energy price cap is changing"))

        app.scrollTo("See more tips").tap("See more tips").until { shows("#mse_home_fragment") }
    }

    @Test
    fun aCardThatCannotBeUpdatedStaysWithAnError() {
        val app = feed()

        // With failingWith at 503 the card update fails and the app shows its error.
        BackendStandIn.failingWith = 503
        app.tap("Done it").until { shows("We couldn't update this card. Please try again.") }
        BackendStandIn.failingWith = null
        // Once the failure is cleared, OK dismisses the error and both cards are still counted.
        app.tap("OK").until { !shows("Something went wrong") && shows("2 things to do") }
        assertTrue(app.shows("Connect your bank to find savings"))
    }
}

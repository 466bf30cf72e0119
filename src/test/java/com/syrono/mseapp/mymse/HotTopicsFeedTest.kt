/*
 * Covers the Hot Topics landing of a user without topics and the feed that two chosen topics make,
 * in which the broadcast insight opens content and cards for both topics show. The second test
 * makes the backend fail while the tab reloads, then clears the failure and retries.
 */
package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.until
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M3: the Hot Topics feed with the broadcast insight, or the get-started landing. */
@RunWith(RobolectricTestRunner::class)
class HotTopicsFeedTest {

    @Test
    fun withoutTopicsTheLandingShowsAndChosenTopicsBringTheFeedWithTheInsight() {
        val app = AppDriver().signInNewUser().myMse("Choose your topics")
        assertFalse(app.shows("things to do"))

        // Energy and Travel together give three cards, one more than Energy alone.
        app.chooseTopics("Energy", "Travel").until { shows("3 things to do") && shows("The energy price cap is changing") }
        app.tap("#HotTopicsBroadcastInsight").until { shows("#content_webview") }
        app.back().until { shows("3 things to do") }
        app.scrollTo("Energy price cap: what changes next").scrollTo("Free travel insurance checklist")
    }

    @Test
    fun aFeedThatFailsToLoadCanBeRetried() {
        val app = AppDriver().signInNewUser().myMse("Choose your topics").chooseTopics("Energy")

        BackendStandIn.failingWith = 503
        // Going to Home and back loads the tab again while the failure is set, so its error shows.
        app.tap("#mse_home_content").settle().myMse("Something went wrong. Please try again.")
        BackendStandIn.failingWith = null
        app.tap("Try again").until { shows("2 things to do") }
    }
}

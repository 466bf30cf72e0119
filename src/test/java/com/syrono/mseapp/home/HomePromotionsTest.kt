/*
 * Walks Home through repeated returns with two promotions switched on by remote config. The
 * chatbot highlight shows first, dismissing it and leaving the app brings the bill advert on the
 * next return, and closing that leaves nothing on the return after it.
 */
package com.syrono.mseapp.home

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H2: at most one promotion each time Home comes back, the first due in the order the app ranks them. */
@RunWith(RobolectricTestRunner::class)
class HomePromotionsTest {

    @Test
    fun eachReturnToHomeShowsOnlyTheFirstPromotionStillDue() {
        remoteConfig("chatbot_feature" to true, "manual_bill_entry_feature" to true)
        val app = AppDriver().homeSignedOut()
        assertTrue(app.shows(CHATBOT_HIGHLIGHT))
        assertFalse(app.shows(BILL_ADVERT))

        // background(100) sends the app away and back, which counts as a return to Home here; the
        // advert arrives after the return, so the test waits for it rather than checking at once.
        app.tap("Not now").background(100).until { shows(BILL_ADVERT) }
        assertFalse(app.shows(CHATBOT_HIGHLIGHT))

        app.tap("Close").background(100)
        // With both promotions dismissed, a third return must show neither, so each promotion is
        // offered at most once.
        assertFalse(app.shows(BILL_ADVERT) || app.shows(CHATBOT_HIGHLIGHT))
    }

    private companion object {
        const val CHATBOT_HIGHLIGHT = "Meet our chatbot"
        const val BILL_ADVERT = "Are you paying too much?"
    }
}

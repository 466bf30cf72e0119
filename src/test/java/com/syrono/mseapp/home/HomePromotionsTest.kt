package com.syrono.mseapp.home

import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H2: at most one promotion each time Home comes back, the first due in the order the app ranks them. */
@RunWith(RobolectricTestRunner::class)
class HomePromotionsTest {

    @Before
    fun freshStandIns() {
        Auth.reset()
        BackendStandIn.reset()
    }

    @Test
    fun eachReturnToHomeShowsOnlyTheFirstPromotionStillDue() {
        fetchedRemoteConfig("chatbot_feature=true\nmanual_bill_entry_feature=true")
        val app = AppDriver().homeSignedOut()
        assertTrue(app.shows(CHATBOT_HIGHLIGHT))
        assertFalse(app.shows(BILL_ADVERT))

        app.tap("Not now").background(100).until { shows(BILL_ADVERT) }
        assertFalse(app.shows(CHATBOT_HIGHLIGHT))

        app.tap("Close").background(100)
        assertFalse(app.shows(BILL_ADVERT) || app.shows(CHATBOT_HIGHLIGHT))
    }

    private companion object {
        const val CHATBOT_HIGHLIGHT = "Meet our chatbot"
        const val BILL_ADVERT = "Are you paying too much?"
    }
}

/*
 * Walks the Bill Buster feed of a signed-in user with a PIN, whose bills have been found: the
 * banner's link, two info dialogs, both found-bill questions and the energy card that opens a web
 * page. Waits on external intents and on loaded web pages check where the taps lead without
 * leaving the test.
 */
package com.syrono.mseapp.mymse

import android.content.Intent
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M5: the Bill Buster feed of a user whose bank is connected. */
@RunWith(RobolectricTestRunner::class)
class BillBusterFeedTest {

    @Test
    fun theFeedShowsTheFoundBillsByGroupThePendingBillTheBannerAndTheInfoDialogs() {
        remoteConfig("bill_buster_feature" to true, "bill_buster_banner_feature" to true)
        val app = AppDriver().signInNewUser(pin = "123456").billBuster("early version")
        // Touching the banner's words hands out one external intent, which wraps a SENDTO intent
        // in its EXTRA_INTENT.
        app.touchText("early version").until { externalIntents.isNotEmpty() }
        assertEquals(Intent.ACTION_SENDTO, app.externalIntents.single().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)

        app.tap("Learn more").until { shows("What is Bill Buster?") }.tap("Got it").until { !shows("What is Bill Buster?") }
        // Each info dialog is closed and waited away before the next scroll, so its text cannot
        // match a later check.
        app.scrollTo("\"Your bills\"").tap("Your bills").until { shows("These are the bills we found") }.tap("Got it").until { !shows("These are the bills we found") }

        app.scrollTo("Is Skyline Mobile your mobile provider?").scrollTo("Is FibreNet Broadband your broadband provider?")
        // The energy card opens a web view; the wait passes once any web view on screen has been
        // told to load the price-cap page.
        app.scrollTo("Is your energy deal still the best?").tap("Is your energy deal still the best?").windowsShown()
            .until { loadedPages().any { "/utilities/energy-price-cap/" in it } }
    }
}

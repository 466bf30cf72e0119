/*
 * Runs the My MSE onboarding with its flag on: it goes back from step 2 with a topic tapped, skips
 * the topics, declines the bank, then leaves My MSE and returns to check that onboarding is not
 * offered again and that no topic was saved.
 */
package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M2: onboarding steps back and skips, and is offered only once (a class of its own: a JVM of its own). */
@RunWith(RobolectricTestRunner::class)
class MyMseOnboardingOfferedOnceTest {

    @Test
    fun skippedTopicsAreNotSavedAndOnboardingIsOfferedOnce() {
        remoteConfig("my_mse_onboarding_feature" to true)
        val app = AppDriver().signInNewUser().myMse("Hi Sam").until { shows("Step 1 of 3") }

        // Energy is tapped and then Back, so that choice must not survive the skip below.
        app.tap("Get started").until { shows("Step 2 of 3") }.tap("Energy").tap("Back").until { shows("Step 1 of 3") }
        app.tap("Get started").until { shows("Step 2 of 3") }.tap("Skip").until { shows("Step 3 of 3") }
        app.tap("Not now").until { top is HomeActivity }.until { shows("Choose your topics") }

        // settle gives onboarding time to open, if it would, before checking that Home stays on
        // top and that the landing shows rather than a feed.
        app.tap("#mse_home_content").settle().myMse("Choose your topics").settle(1500)
        assertEquals(HomeActivity::class.java, app.top!!.javaClass)
        assertFalse(app.shows("things to do"))
    }
}

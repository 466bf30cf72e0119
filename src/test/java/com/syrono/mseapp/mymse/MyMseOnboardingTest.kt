/*
 * Walks a new user through the three My MSE onboarding steps with the flag on: the welcome,
 * choosing Energy, and the bank link that leaves for the browser. It then declines and checks on
 * Home the feed that Energy makes.
 */
package com.syrono.mseapp.mymse

import android.content.Intent
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M2: the My MSE onboarding: welcome, choose topics, connect a bank. */
@RunWith(RobolectricTestRunner::class)
class MyMseOnboardingTest {

    @Test
    fun aNewUserIsWalkedThroughOnboardingAndTheTopicsMakeTheFeed() {
        remoteConfig("my_mse_onboarding_feature" to true)
        val app = AppDriver().signInNewUser().myMse("Hi Sam").until { shows("Welcome to My MSE") && shows("Step 1 of 3") }
        assertEquals(MyMseOnboardingActivity::class.java, app.top!!.javaClass)

        app.tap("Get started").until { shows("Step 2 of 3") }.tap("Energy").tap("Save and continue").until { shows("Step 3 of 3") }
        // Confirm hands out one ACTION_VIEW intent for the bank's authorisation host, while the
        // test itself stays in the app.
        app.tap("Link my account").until { shows("Confirm") }.tap("Confirm")
        val bank = app.externalIntents.single()
        assertEquals(Intent.ACTION_VIEW, bank.action)
        assertEquals("auth.truelayer.com", bank.data!!.host)

        // Not now ends onboarding on Home, whose feed has the two Energy cards.
        app.tap("Not now").until { top is HomeActivity }.until { shows("2 things to do") }
        app.scrollTo("Energy price cap: what changes next")
    }
}

/*
 * Checks the My MSE tab signed out, where sign-up and log-in both open the auth flow, and signed
 * in, where it greets the user by name, shows its tabs and opens settings. The Bill Buster tab
 * shows with its flag on; without the flag it is absent and the second tab is Saved.
 */
package com.syrono.mseapp.mymse

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.startSignedOut
import com.syrono.mseapp.features.settings.SettingsActivity
import com.syrono.mseapp.features.signup.AuthFlowActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M1: the My MSE tab, signed out and signed in. */
@RunWith(RobolectricTestRunner::class)
class MyMseTabTest {

    @Test
    fun signedOutTheTabOffersSignUpAndLogIn() {
        val app = AppDriver().startSignedOut().myMse("Get more with My MSE")

        // Sign-up and log-in both open AuthFlowActivity, each on its own first screen, told apart
        // by test tags.
        app.tap("#btn_sign_up").until { shows("#SIGN_UP_SCREEN_FIRST_NAME_FIELD") }
        assertEquals(AuthFlowActivity::class.java, app.top!!.javaClass)
        // Back returns to the tab, so that its log-in button can be tapped.
        app.back().until { shows("#btn_login") }.tap("#btn_login").until { shows("#sign_in_screen_log_in_button") }
        assertEquals(AuthFlowActivity::class.java, app.top!!.javaClass)
    }

    @Test
    fun signedInTheTabGreetsByNameWithItsTabsAndTheSettingsCog() {
        remoteConfig("bill_buster_feature" to true)
        val app = AppDriver().signInNewUser().myMse("Hi Sam")

        assertTrue(app.shows("\"Hot topics\"") && app.shows("\"Bill Buster\"") && app.shows("\"Saved\""))
        assertFalse(app.shows("Get more with My MSE"))
        app.tap("#btnSettings").until { top is SettingsActivity }
    }

    @Test
    fun withoutBillBusterTheSecondTabIsSaved() {
        val app = AppDriver().signInNewUser().myMse("Hi Sam")

        assertFalse(app.shows("\"Bill Buster\""))
        app.tap("Saved").until { shows("No saved articles yet") }
    }
}

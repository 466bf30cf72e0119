/*
 * Tests the two-step account close from Settings. Confirming both steps removes the backend record
 * and signs the user out. Keeping the account at either step leaves the record and the session as
 * they were. A failed close keeps the user signed in on the close screen. username reads the
 * current Amplify user, so the first test captures it while the user is still signed in.
 */
package com.syrono.mseapp.accounts

import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.closeaccount.CloseAccountActivity
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A9: close the account (two-step confirmation), then signed out. */
@RunWith(RobolectricTestRunner::class)
class CloseAccountTest {

    private fun username() = runBlocking { Auth.getCurrentUser().username }

    @Test
    fun closingTheAccountDeletesItAtTheBackendAndSignsOut() {
        val app = AppDriver().signInNewUser().openSettings()
        // Read before closing, while a user is still signed in.
        val username = username()

        app.tap("Close account").until { shows("Close my account") }.tap("Close my account")
            .until { shows("Yes, close my account") }.tap("Yes, close my account").until { shows("Your account is closed") }

        assertNull(BackendState.user(username))
        assertFalse(isSignedIn())
        app.tap("Continue").until { top is HomeActivity }

        // Logging in again with these credentials must be refused and must leave the user signed
        // out.
        app.tap("#my_mse_home_content").until { shows("#btn_login") }.tap("#btn_login").until { shows("#sign_in_screen_log_in_button") }
            .logIn("saver@example.com", "Passw0rd!").until { shows("Your email or password is incorrect.") }
        assertFalse(isSignedIn())
    }

    @Test
    fun keepingTheAccountAtEitherStepLeavesItOpen() {
        val app = AppDriver().signInNewUser().openSettings()

        // First path: keep the account at the first prompt.
        app.tap("Close account").until { shows("Keep my account") }.tap("Keep my account")
        // Second path: pass the first prompt, then keep the account at the second; settle gives
        // the dismissal time to happen, since no until checks it.
        app.tap("Close account").until { shows("Close my account") }.tap("Close my account")
            .until { shows("Yes, close my account") }.tap("Keep my account").settle(500)

        // The close screen is gone, the backend record is still there and the session is intact.
        assertFalse(app.top is CloseAccountActivity)
        assertNotNull(BackendState.user(username()))
        assertTrue(isSignedIn())
    }

    @Test
    fun aFailedCloseIsShownAndKeepsTheUserSignedIn() {
        val app = AppDriver().signInNewUser().openSettings()
        // Stopped after sign-in, so only the close call fails.
        BackendStandIn.stop()

        app.tap("Close account").until { shows("Close my account") }.tap("Close my account")
            .until { shows("Yes, close my account") }.tap("Yes, close my account").until { shows("We couldn't close your account") }

        assertEquals(CloseAccountActivity::class.java, app.top!!.javaClass)
        assertTrue(isSignedIn())
    }
}

/*
 * Tests signing out. Confirming log out in Settings ends the session and offers sign up or log in,
 * and cancelling keeps the session. Three forced cases also sign the user out: a backend call
 * answered with 401, a profile that cannot be fetched at launch, and a launch that finds a PIN
 * needed but never set.
 */
package com.syrono.mseapp.accounts

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A7 sign out from Settings; A8 forced sign-out on a 401, on repeated failed profile fetches, and at launch. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    @Test
    fun logOutInSettingsAfterConfirmingSignsOutAndOffersSignUpOrLogIn() {
        val app = AppDriver().signInNewUser().openSettings()

        // #button1 is the dialog's positive button.
        app.tap("Log out").until { shows("Log out?") }.tap("#button1").until { shows("Already have an account? Log in") }

        assertFalse(isSignedIn())
        // Close account is gone from the signed-out screen, while the cancel test still sees it.
        assertFalse(app.shows("Close account"))
    }

    @Test
    fun cancellingTheLogOutKeepsTheUserSignedIn() {
        val app = AppDriver().signInNewUser().openSettings()

        app.tap("Log out").until { shows("Log out?") }.tap("Cancel")

        assertTrue(isSignedIn())
        assertTrue(app.shows("Close account"))
    }

    @Test
    fun aBackendCallAnsweredWith401SignsTheUserOut() {
        val app = AppDriver().signInNewUser().openSettings()
        // The backend record is deleted while the session remains, so the topic load that follows
        // is refused.
        BackendState.closeAccount(backendUser())

        app.tap("Topic preferences").until { shows("Try again") }

        assertFalse(isSignedIn())
    }

    @Test
    fun aProfileThatCannotBeFetchedAtLaunchSignsTheUserOut() {
        AppDriver().signInNewUser()
        // Stopped before the relaunch, so the launch's profile fetch fails.
        BackendStandIn.stop()

        AppDriver().launch().until { top is HomeActivity }

        assertFalse(isSignedIn())
    }

    @Test
    fun aLaunchThatFindsAPinNeededButNeverSetSignsTheUserOut() {
        AppDriver().signInNewUser()
        // Open-banking consent plus a connected bank, with no PIN ever set, is the state this
        // launch must treat as a PIN needed but never set.
        backendUser().let { it.consent["openBanking"] = true; BackendState.connectBank(it, "code-1") }

        AppDriver().launch().until { top is HomeActivity }

        assertFalse(isSignedIn())
    }
}

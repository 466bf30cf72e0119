/*
 * Covers the PIN setup offered after sign-in to a user whom BackendState gives a confirmed
 * account, open-banking consent and a linked bank. signInAsAUserWhoNeedsAPin walks the first-run
 * screens and the sign-in form and keeps that backend user in [user] for later checks. It returns
 * once the set-PIN landing shows. One test sets and confirms a PIN and checks what the
 * repositories keep. The other closes the landing and checks that consent is turned off and that
 * no PIN is stored.
 */
package com.syrono.mseapp.pin

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.core.authentication.biometrics.BiometricsRepository
import com.syrono.mseapp.core.authentication.pin.EnterPinUseCase
import com.syrono.mseapp.core.authentication.pin.PinRepository
import com.syrono.mseapp.createConfirmedAccount
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.standin.backend.UserData
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** P1: a user the app requires a PIN of sets one at sign-in (landing, set, confirm), biometrics preference included. */
@RunWith(RobolectricTestRunner::class)
class PinSetTest {

    /**
     * Assigned by signInAsAUserWhoNeedsAPin, which every test calls first; the second test reads
     * its consent map after the app has acted.
     */
    private lateinit var user: UserData

    private fun AppDriver.enter(pin: String) = apply { pin.forEach { tap(it.toString()) } }

    /** Signs in a user with a linked bank and open-banking consent, whom the app asks for a PIN. */
    private fun signInAsAUserWhoNeedsAPin(): AppDriver {
        // The !! fails the test at once if BackendState has no user for the account just created.
        user = BackendState.user(createConfirmedAccount(EMAIL, PASSWORD))!!
        user.consent["openBanking"] = true
        // The bank code is built from the username, so each user gets a code of their own, e.g.
        // "code-" followed by that username.
        BackendState.connectBank(user, "code-${user.username}")
        val app = AppDriver()
        app.launch().tap("Accept all").until { shows("Continue") }
        app.tap("Continue").until { shows("Helping you save money") }.tap("Continue").until { shows("#secondary_button") }.tap("#secondary_button")
        // Views are named by id with a leading '#', and by their visible text otherwise.
        app.type("#USER_EMAIL_FIELD", EMAIL).type("#USER_PASSWORD_FIELD", PASSWORD).tap("#sign_in_screen_log_in_button")
        return app.until { shows("#btn_set_pin") }
    }

    @Test
    fun aConfirmationThatDiffersIsShownAndAskedAgainThenThePinAndBiometricsAreKept() {
        val app = signInAsAUserWhoNeedsAPin()
        assertTrue(app.shows("Protect your account with a PIN"))

        app.tap("Set a PIN").enter("123456")
        assertTrue(app.screen(), app.shows("Confirm your PIN"))
        // A confirmation that differs is rejected without leaving the confirm step, so the next
        // entry is compared with the first PIN again.
        app.enter("654321")
        assertTrue(app.screen(), app.shows("The PINs don't match"))
        assertTrue(app.shows("Confirm your PIN"))

        app.enter("123456").until { top is HomeActivity }
        assertTrue(get<PinRepository>(PinRepository::class.java).hasPin())
        // comparePin with the typed PIN shows that the stored value matches it, not only that some
        // PIN exists.
        assertTrue(get<EnterPinUseCase>(EnterPinUseCase::class.java).comparePin("123456").matches)
        // The biometrics preference is on after the PIN is set, even though this test takes no
        // biometric step.
        assertTrue(get<BiometricsRepository>(BiometricsRepository::class.java).isPreferredLogin())
    }

    @Test
    fun closingTheLandingAsksToTurnOffOpenBankingThenDoesSoAndGoesHomeWithoutAPin() {
        val app = signInAsAUserWhoNeedsAPin()

        app.tap("Close")
        assertTrue(app.screen(), app.shows("Turn off open banking?"))
        // Turning off open banking is the way home without a PIN; the consent entry then reads
        // false in BackendState.
        app.tap("Turn off").until { top is HomeActivity }

        assertEquals(false, user.consent["openBanking"])
        assertFalse(get<PinRepository>(PinRepository::class.java).hasPin())
    }

    private companion object {
        const val EMAIL = "saver@example.com"
        const val PASSWORD = "Passw0rd!"
    }
}

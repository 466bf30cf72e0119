/*
 * Robolectric tests of PIN entry when the app starts again. restartWithPin signs in a new user who
 * sets a PIN through one driver, then launches a second driver and waits until the PIN screen is
 * on top. The enter helper types a PIN by tapping each of its characters as a separate key label.
 * The sign-out cases end in assertSignedOutToSignIn, which checks the Amplify session and the PIN
 * and biometrics repositories obtained from Koin.
 */
package com.syrono.mseapp.pin

import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.core.authentication.biometrics.BiometricsRepository
import com.syrono.mseapp.core.authentication.pin.PinRepository
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.pin.EnterPinActivity
import com.syrono.mseapp.features.signup.AuthFlowActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** P2: a user with a PIN enters it to get in; a wrong PIN is shown; too many attempts or "forgot PIN" sign the user out. */
@RunWith(RobolectricTestRunner::class)
class PinEntryTest {

    /**
     * apply returns the same driver, so calls can be chained after the digits are tapped.
     */
    private fun AppDriver.enter(pin: String) = apply { pin.forEach { tap(it.toString()) } }

    /** A user who set [PIN] at sign-in starts the app again: the PIN screen comes first. */
    private fun restartWithPin(): AppDriver {
        AppDriver().signInNewUser(pin = PIN)
        // The second driver stands for a restart; the sign-in and PIN set through the first driver
        // are what it starts with.
        return AppDriver().launch().until { top is EnterPinActivity }
    }

    @Test
    fun wrongPinIsShownWithTheAttemptsLeftAndTheRightPinGetsIn() {
        val app = restartWithPin()

        app.enter("111111")
        // Passing screen() as the message prints the current screen if the assertion fails.
        assertTrue(app.screen(), app.shows("Incorrect PIN. You have 4 attempts left."))
        assertEquals(EnterPinActivity::class.java, app.top!!.javaClass)

        app.enter(PIN).until { top is HomeActivity }
    }

    @Test
    fun fiveWrongPinsSignTheUserOutAndForgetThePin() {
        val app = restartWithPin()
        // One wrong PIN leaves 4 attempts, so five are allowed in all; after four wrong PINs, 1 is
        // left.
        repeat(4) { app.enter("111111") }
        assertTrue(app.screen(), app.shows("You have 1 attempt left."))
        app.enter("111111")
        assertTrue(app.screen(), app.shows("Too many attempts"))

        app.tap("OK").until { top is AuthFlowActivity }
        assertSignedOutToSignIn(app)
    }

    @Test
    fun forgotPinSignsTheUserOutOnceConfirmed() {
        val app = restartWithPin()
        app.tap("Forgotten your PIN?")
        // Cancelling the question must leave the user on the PIN screen.
        app.tap("Cancel")
        assertEquals(EnterPinActivity::class.java, app.top!!.javaClass)

        app.tap("Forgotten your PIN?").tap("OK").until { top is AuthFlowActivity }
        assertSignedOutToSignIn(app)
    }

    @Test
    fun theForgotPinQuestionClosesWhenTheScreenIsRecreatedAndCanBeAskedAgain() {
        val app = restartWithPin()
        app.tap("Forgotten your PIN?").recreate()
        // After the recreate, the forgot-PIN question must not be showing, and the next tap must
        // be able to ask it again.
        assertFalse(app.screen(), app.shows("To reset your PIN"))

        app.tap("Forgotten your PIN?").tap("OK").until { top is AuthFlowActivity }
    }

    private fun assertSignedOutToSignIn(app: AppDriver) {
        assertEquals(app.screen(), AuthFlowActivity::class.java, app.top!!.javaClass)
        assertFalse(runBlocking { Auth.fetchAuthSession().isSignedIn })
        // Signing out must also clear the stored PIN and the biometric login preference.
        assertFalse(get<PinRepository>(PinRepository::class.java).hasPin())
        assertFalse(get<BiometricsRepository>(BiometricsRepository::class.java).isPreferredLogin())
    }

    private companion object {
        /**
         * Six digits, different from the wrong entry "111111".
         */
        const val PIN = "123456"
    }
}

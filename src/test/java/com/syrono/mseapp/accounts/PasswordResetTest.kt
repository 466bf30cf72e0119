/*
 * Tests forgot-password and reset for an account that is created before each test. Asking sends a
 * new code to the typed email, and the right code with a new password changes the password. A
 * wrong code is reported and a new one can be asked for, and an email with no account gets an
 * error. resetScreen walks from sign-in through the forgotten-password screen to the code form,
 * and submit fills that form in and confirms it.
 */
package com.syrono.mseapp.accounts

import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.createConfirmedAccount
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A5 forgot password: ask for a reset code; A6 reset password with it, or with a new one. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {

    /**
     * The code recorded when the account was created, kept so a test can tell a reset code apart
     * from it.
     */
    private var signUpCode: String? = null

    @Before
    fun setUp() {
        createConfirmedAccount("bob@example.com", "Passw0rd!")
        signUpCode = Auth.lastCodeSentTo("bob@example.com")
    }

    /**
     * Types the email before tapping the forgotten link, so the reset screens are for that
     * account.
     */
    private fun resetScreen(): AppDriver =
        AppDriver().signInScreen().type("#USER_EMAIL_FIELD", "bob@example.com").tap("Forgotten your password?")
            .until { shows("#forgot_password_screen_continue_button") }
            .tap("#forgot_password_screen_continue_button").until { shows("#RESET_PASSWORD_SCREEN_CODE_FIELD") }

    private fun AppDriver.submit(code: String, password: String) =
        type("#RESET_PASSWORD_SCREEN_CODE_FIELD", code).type("#USER_PASSWORD_FIELD", password).tap("#reset_password_screen_confirm_button")

    @Test
    fun forgotPasswordSendsAResetCodeToTheTypedEmail() {
        val app = resetScreen()

        assertTrue(app.shows("bob@example.com"))
        // A new code must have been recorded since setUp.
        assertNotEquals(signUpCode, Auth.lastCodeSentTo("bob@example.com"))
    }

    @Test
    fun theCodeAndANewPasswordResetItAndTheNewPasswordSignsIn() {
        val app = resetScreen()

        // The latest code and the new password must lead to the confirmation, and the new password
        // must then sign in.
        app.submit(Auth.lastCodeSentTo("bob@example.com")!!, "NewPass99").until { shows("Password changed") }
        app.tap("Continue").until { shows("#sign_in_screen_log_in_button") }
        app.logIn("bob@example.com", "NewPass99").pastPushNotice()

        assertEquals(HomeActivity::class.java, app.top!!.javaClass)
    }

    @Test
    fun aWrongCodeIsShownAndANewCodeCanBeAskedFor() {
        val app = resetScreen()
        val first = Auth.lastCodeSentTo("bob@example.com")!!

        // Picks whichever of the two codes differs from the one sent, so this submit is always
        // wrong.
        app.submit(if (first == "000000") "111111" else "000000", "NewPass99").until { shows("doesn't match") }
        // The until waits until a code different from the first one is recorded, which shows that
        // the new request went out.
        app.tap("OK").tap("#reset_password_screen_request_new_code_button").tap("OK")
            .until { Auth.lastCodeSentTo("bob@example.com") != first }
        // The newly recorded code then completes the reset.
        app.submit(Auth.lastCodeSentTo("bob@example.com")!!, "NewPass99").until { shows("Password changed") }
    }

    @Test
    fun anEmailWithNoAccountIsToldNoCodeCouldBeSent() {
        val app = AppDriver().signInScreen().type("#USER_EMAIL_FIELD", "nobody@example.com").tap("Forgotten your password?")
            .until { shows("#forgot_password_screen_continue_button") }

        app.tap("#forgot_password_screen_continue_button").until { shows("We couldn't send a reset code") }

        // After the error the user is still on the forgot-password screen.
        assertTrue(app.shows("#forgot_password_screen_continue_button"))
    }
}

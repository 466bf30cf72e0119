package com.syrono.mseapp.accounts

import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.createConfirmedAccount
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.pin.EnterPinActivity
import com.syrono.mseapp.features.signup.AuthFlowActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A4: sign in, and its errors. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun emailAndPasswordSignInAndLandOnHome() {
        createConfirmedAccount("bob@example.com", "Passw0rd!")

        val app = AppDriver().signInScreen().logIn("bob@example.com", "Passw0rd!").pastPushNotice()

        assertEquals(HomeActivity::class.java, app.top!!.javaClass)
        assertTrue(isSignedIn())
    }

    @Test
    fun aSpaceTypedInThePasswordIsKept() {
        // The space is trailing, and showing the password re-renders the field, so the space must
        // survive that re-render.
        val app = AppDriver().signInScreen().type("#USER_PASSWORD_FIELD", "Pass ").tap("Show password")

        // The screen dump writes a field's current text in brackets, so "[Pass ]" matches only if
        // the trailing space is still there.
        assertTrue(app.screen(), app.shows("[Pass ]"))
    }

    @Test
    fun aWrongPasswordIsShownAndLeavesTheUserSignedOut() {
        createConfirmedAccount("bob@example.com", "Passw0rd!")

        val app = AppDriver().signInScreen().logIn("bob@example.com", "Wrong123").until { shows("Your email or password is incorrect.") }

        assertEquals(AuthFlowActivity::class.java, app.top!!.javaClass)
        assertFalse(isSignedIn())
    }

    @Test
    fun anUnconfirmedAccountIsSentANewCodeAndConfirmedOnTheCodeScreen() {
        val app = AppDriver().signUpForm().fillSignUp("Ann", "Lee", "ann@example.com", "Secret123")
            .tap("#sign_up_screen_log_in_button").until { shows("#verify_screen_code_field") }
        // This first code is kept so the test can later tell that logging in sent a different, new
        // code.
        val first = Auth.lastCodeSentTo("ann@example.com")
        app.back().tap("#sign_up_screen_text_button").until { shows("#sign_in_screen_log_in_button") }

        app.logIn("ann@example.com", "Secret123").until { shows("isn't verified yet") }
        assertTrue(Auth.lastCodeSentTo("ann@example.com") != first)
        app.tap("OK").until { shows("#verify_screen_code_field") }
        app.type("#verify_screen_code_field", Auth.lastCodeSentTo("ann@example.com")!!).tap("#verify_screen_confirm_button").pastPushNotice()

        assertTrue(isSignedIn())
    }

    @Test
    fun aProfileThatCannotBeFetchedIsShownAndSignsTheUserOutAgain() {
        createConfirmedAccount("bob@example.com", "Passw0rd!")
        val app = AppDriver().signInScreen()
        // The backend stops only after the sign-in screen has shown, so only the calls made after
        // logging in meet it stopped.
        BackendStandIn.stop()

        app.logIn("bob@example.com", "Passw0rd!").until { shows("We couldn't load your profile") }

        assertFalse(isSignedIn())
    }

    @Test
    fun signingInAgainAfterAForgottenPinGoesOnOnceNoPinIsNeeded() {
        AppDriver().signInNewUser(pin = "123456")
        // The providers are copied with toList first, so disconnecting does not change the
        // collection being walked.
        backendUser().let { user -> user.providers.toList().forEach { BackendState.disconnect(user, it) } }
        val app = AppDriver().launch().until { top is EnterPinActivity }
        app.tap("Forgotten your PIN?").tap("OK").until { top is AuthFlowActivity }

        // The push notice ("Not now") may come before home, so either of these ends the wait.
        app.logIn("saver@example.com", "Passw0rd!").until { top is HomeActivity || shows("Not now") }

        assertTrue(isSignedIn())
    }
}

/*
 * Tests sign-up and code confirmation. A valid form creates an Amplify account with the form's
 * attributes, under a generated username that the app stores for the email, and moves on to the
 * code screen. The emailed code signs the new user in. Invalid fields are reported and nothing is
 * sent, and an email that already has an account is refused. A wrong code is reported, and a newly
 * requested code then works. signedUp gives the later tests a driver that is already on the code
 * screen.
 */
package com.syrono.mseapp.accounts

import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.backend.auth.LocalSignUpRepository
import com.syrono.mseapp.createConfirmedAccount
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** A2 sign up, A3 confirm the emailed code (or a new one), then signed in. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * Ends on the code screen with a first code recorded for the email.
     */
    private fun signedUp(): AppDriver =
        AppDriver().signUpForm().fillSignUp("Ann", "Lee", "ann@example.com", "Secret123")
            .tap("#sign_up_screen_log_in_button").until { shows("#verify_screen_code_field") }

    @Test
    fun signUpMakesTheAccountUnderAGeneratedUsernameKeptForTheEmailAndAsksForTheCode() {
        // Also ticks the weekly email box, which the test expects to see as custom:allow_offers
        // set to true.
        val app = AppDriver().signUpForm().fillSignUp("Ann", "Lee", "ann@example.com", "Secret123").tap("#SIGN_UP_CHECKBOX_WEEKLY_EMAIL")

        app.tap("#sign_up_screen_log_in_button").until { shows("#verify_screen_code_field") }

        assertTrue(app.shows("ann@example.com"))
        // Taken from the Koin container the app started, this repository maps the email to the
        // username the account was made under.
        val username = get<LocalSignUpRepository>(LocalSignUpRepository::class.java).getUsername("ann@example.com")!!
        // The generated username must not be the email itself.
        assertNotEquals("ann@example.com", username)
        val attributes = Auth.attributesOf(username)!!
        // Maps each attribute key to its value in a fixed order, so a missing attribute shows up
        // as null in its place.
        assertEquals(listOf("ann@example.com", "Ann", "Lee", "true"), listOf("email", "given_name", "family_name", "custom:allow_offers").map { attributes[it] })
    }

    @Test
    fun theEmailedCodeSignsTheNewUserInAndOnToHome() {
        val app = signedUp()

        app.type("#verify_screen_code_field", Auth.lastCodeSentTo("ann@example.com")!!).tap("#verify_screen_confirm_button").pastPushNotice()

        assertEquals(HomeActivity::class.java, app.top!!.javaClass)
        assertTrue(isSignedIn())
    }

    @Test
    fun emptyOrInvalidFieldsAreShownAndNothingIsSent() {
        // Submitting the untouched form must show a message for each required field.
        val app = AppDriver().signUpForm().tap("#sign_up_screen_log_in_button").until { shows("Please enter your first name") }
        listOf("Please enter your first name", "Please enter your last name", "Please enter a valid email address", "Please accept the")
            .forEach { assertTrue(it, app.shows(it)) }

        // Second pass: names and terms are filled in, but the email and the password are ones the
        // form rejects; the until waits for the first-name message to clear.
        app.type("#SIGN_UP_SCREEN_FIRST_NAME_FIELD", "Ann").type("#SIGN_UP_SCREEN_LAST_NAME_FIELD", "Lee")
            .type("#USER_EMAIL_FIELD", "ann@example").type("#USER_PASSWORD_FIELD", "Sec1").tap("#SIGN_UP_CHECKBOX_TC")
            .tap("#sign_up_screen_log_in_button").until { !shows("Please enter your first name") }

        assertTrue(app.shows("Please enter a valid email address") && app.shows("Please enter your password"))
        // No code recorded for the rejected email shows that no sign-up was sent.
        assertNull(Auth.lastCodeSentTo("ann@example"))
        assertTrue(app.shows("#SIGN_UP_SCREEN_FIRST_NAME_FIELD"))
    }

    @Test
    fun anEmailThatAlreadyHasAnAccountIsToldSo() {
        createConfirmedAccount("bob@example.com", "Passw0rd!")

        val app = AppDriver().signUpForm().fillSignUp("Bob", "Lee", "bob@example.com", "Secret123")
            .tap("#sign_up_screen_log_in_button").until { shows("already exists") }

        assertTrue(app.shows("#SIGN_UP_SCREEN_FIRST_NAME_FIELD"))
    }

    @Test
    fun aWrongCodeIsShownAndANewCodeCanBeAskedFor() {
        val app = signedUp()
        val first = Auth.lastCodeSentTo("ann@example.com")!!

        // Picks whichever of the two codes differs from the one sent, so this confirm is always
        // wrong.
        app.type("#verify_screen_code_field", if (first == "000000") "111111" else "000000").tap("#verify_screen_confirm_button")
            .until { shows("doesn't match") }
        assertFalse(isSignedIn())

        // Asks for a new code, dismisses its notice with OK and waits until a different code is
        // recorded.
        app.tap("#verify_password_screen_request_new_code_button").tap("OK").until { Auth.lastCodeSentTo("ann@example.com") != first }
        app.type("#verify_screen_code_field", Auth.lastCodeSentTo("ann@example.com")!!).tap("#verify_screen_confirm_button").pastPushNotice()
        assertTrue(isSignedIn())
    }
}

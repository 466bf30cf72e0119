/*
 * Checks the Settings home for signed-out and signed-in users, and for links pushed into Settings.
 * Signed out, the rows are tapped in turn and the resulting activity or external intent is
 * checked, with back returning to SettingsActivity between them. Signed in, the rows that need an
 * account show up. Because this user has no bank, "Linked bank accounts" leads to
 * OpenBankingActivity. The push test opens a settings link before and after sign-in, showing that
 * the destination opens only once the user is signed in.
 */
package com.syrono.mseapp.settings

import android.content.Intent
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.startSignedOut
import com.syrono.mseapp.R
import com.syrono.mseapp.createConfirmedAccount
import com.syrono.mseapp.features.categories.CategorySelectionActivity
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.cookieconsent.ManageCookieSettingsActivity
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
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

/** G1: Settings home, signed out and signed in, and a settings destination pushed by a link. */
@RunWith(RobolectricTestRunner::class)
class SettingsHomeTest {

    @Test
    fun signedOutSettingsOpensItsLinksEmailCookiesAndSignUpOrLogIn() {
        val app = AppDriver().startSignedOut().openSettings()
        // Signed out, Settings offers Sign up and the statement link but no Log out.
        assertTrue(app.shows("Sign up") && app.shows("Modern slavery statement") && !app.shows("Log out"))

        app.tap("About us").until { top is ContentActivity }
        // About us opens a ContentActivity whose page address travels in its contentUrl extra.
        assertEquals("https://www.savings-portal.example/site/about-the-site/", app.top!!.intent.getStringExtra("contentUrl"))
        app.back().until { top is SettingsActivity }

        app.tap("Contact us")
        // Contact us opens nothing inside the app; the recorded external intent carries the email
        // intent in its EXTRA_INTENT extra.
        val email = app.externalIntents.single().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The address and subject come from string resources, so the expected mailto text follows
        // any change to them.
        assertEquals("mailto:${app.app.getString(R.string.contact_us_address)}?subject=${app.app.getString(R.string.contact_us_subject)}", email.dataString)

        app.tap("Cookie settings").until { top is ManageCookieSettingsActivity }
        app.back().until { top is SettingsActivity }

        // Log in and Sign up both open AuthFlowActivity; the id of the visible button tells which
        // of its screens opened.
        app.tap("Already have an account? Log in").until { top is AuthFlowActivity && shows("#sign_in_screen_log_in_button") }
        app.back().until { top is SettingsActivity }
        app.tap("Sign up").until { top is AuthFlowActivity && shows("#sign_up_screen_log_in_button") }
    }

    @Test
    fun signedInSettingsShowsTheUsersRowsAndWithoutABankLinkedAccountsStartsOpenBanking() {
        val app = AppDriver().signInNewUser().openSettings()
        assertTrue(app.shows("My data") && app.shows("Topic preferences") && app.shows("Log out") && app.shows("Close account"))
        assertFalse(app.shows("Already have an account"))

        app.tap("Linked bank accounts").until { top is OpenBankingActivity }
    }

    @Test
    fun aPushedSettingsDestinationOpensOnResumeOnlyOnceTheUserIsSignedIn() {
        // The account exists in BackendState before the app starts, so it can be signed into
        // through the form.
        createConfirmedAccount("saver@example.com", "Passw0rd!")
        val app = AppDriver().startSignedOut()

        // While signed out, the push opens Settings only at its General top, not at the linked
        // accounts.
        app.openPush(LINKED_ACCOUNTS_LINK).until { top is SettingsActivity && shows("General") }
        assertTrue(app.shows("Already have an account"))

        app.tap("Already have an account? Log in").until { shows("#sign_in_screen_log_in_button") }
        app.type("#USER_EMAIL_FIELD", "saver@example.com").type("#USER_PASSWORD_FIELD", "Passw0rd!").tap("#sign_in_screen_log_in_button")
        app.until { top is HomeActivity }

        // Signed in, the same push reaches the linked accounts list.
        app.openPush(LINKED_ACCOUNTS_LINK).until { top is SettingsActivity && shows("Link another account") }
        app.openPush(PREFERENCES_LINK).until { top is CategorySelectionActivity }
    }

    private companion object {
        const val LINKED_ACCOUNTS_LINK = "https://www.savings-portal.example/app/settings/linked-accounts/"
        const val PREFERENCES_LINK = "https://www.savings-portal.example/app/settings/preferences/"
    }
}

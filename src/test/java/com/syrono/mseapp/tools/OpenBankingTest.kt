/*
 * Connects a bank by open banking, starting from the Regular Payments Finder of a user who has
 * none. The app sends the bank's authorisation page out as an external intent. The test reads that
 * page's redirect_uri and relaunches OpenBankingActivity with a code on it. BackendStandIn records
 * what the app uploads, which is checked against the code, the verifier's challenge and the
 * redirect. A code already used in BackendState leads to the error screen, and retrying it links
 * nothing.
 */
package com.syrono.mseapp.tools

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.features.pin.SetPinActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

/** T7: connect a bank by open banking, from the Regular Payments Finder of a user who has none. */
@RunWith(RobolectricTestRunner::class)
class OpenBankingTest {

    @Test
    fun theCodeComingBackFromTheBankIsSentWithItsVerifierAndTheBankIsLinked() {
        val app = AppDriver().signInNewUser().tap("#tools_home_content").until { shows("Regular Payments Finder") }
        app.tap("Regular Payments Finder").until { top is OpenBankingActivity }

        // Confirm sends the authorisation page out as an intent; single() requires exactly one.
        val auth = app.tap("Link my account").tap("Confirm").externalIntents.single().data!!
        assertEquals("auth.truelayer.com", auth.host)
        app.returnFromTheBank(auth, code = "bank-code-1").until { shows("Your account is linked") }

        val upload = BackendStandIn.obCodeUploads.single()
        assertEquals("bank-code-1", upload["code"].asString)
        // The challenge on the page must be the base64url SHA-256 of the verifier sent with the
        // code, which proves both came from the same pair.
        assertEquals(auth.getQueryParameter("code_challenge"), s256(upload["codeVerifier"].asString))
        // The redirect sent with the code must equal the one the bank page was given.
        assertEquals(auth.getQueryParameter("redirect_uri"), upload["redirectUrl"].asString)
        assertEquals(1, backendUser().providers.size)

        // Once a bank is linked, Continue asks for a PIN.
        app.tap("Continue").until { top is SetPinActivity }
    }

    @Test
    fun aCodeAlreadyExchangedShowsTheErrorAndRetryDoesNotLinkABank() {
        val app = AppDriver().signInNewUser().tap("#tools_home_content").until { shows("Regular Payments Finder") }
        app.tap("Regular Payments Finder").until { top is OpenBankingActivity }
        val auth = app.tap("Link my account").tap("Confirm").externalIntents.single().data!!

        // Marking the code as used in advance makes the app's exchange fail as it would for a
        // reused code.
        BackendState.useCode("bank-code-2")
        app.returnFromTheBank(auth, code = "bank-code-2").until { shows("Something went wrong") }
        // Retry shows the same error again, and no provider is added.
        app.tap("Retry").until { shows("Something went wrong") }
        assertEquals(0, backendUser().providers.size)
    }

    /** The bank's page sends the browser to the redirect_uri with the code; the app's redirect filter hands it to OpenBankingActivity. */
    private fun AppDriver.returnFromTheBank(auth: Uri, code: String): AppDriver {
        // appendQueryParameter encodes the code, and the redirect's own query is kept; e.g.
        // "bank-code-1" becomes "code=bank-code-1" on it.
        val redirect = Uri.parse(auth.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", code).build()
        // Until the manifest gives OpenBankingActivity its redirect intent-filter, the intent is addressed to it.
        return launch(Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE).setClass(app, OpenBankingActivity::class.java))
    }

    /**
     * URL-safe alphabet, no '=' padding and no line breaks give the same form as the page's
     * code_challenge, so the two strings compare directly.
     */
    private fun s256(verifier: String) =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

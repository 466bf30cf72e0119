/*
 * Drives Settings' linked bank accounts against BackendState. Each test signs in a new user, often
 * with a PIN, and reads or changes that user's providers and consent through backendUser. It then
 * checks both the screens and the backend data. The shared steps open the list and replay the
 * bank's redirect. expireTheBank back-dates a provider so that the renewal flow appears. Renewal
 * tests read the bank page the app sends out as an external intent and return to its redirect_uri
 * with either a code or an error.
 */
package com.syrono.mseapp.settings

import com.google.firebase.analytics.FirebaseAnalytics
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.features.pin.SetPinActivity
import com.syrono.mseapp.features.settings.SettingsActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.temporal.ChronoUnit

/** G2 linked accounts and the open-banking consent; G3 view a linked provider and remove it; G4 renew a connection through the bank's page. */
@RunWith(RobolectricTestRunner::class)
class LinkedAccountsTest {

    @Test
    fun linkedAccountsListTheUsersBanksFromTheBackendWithTheConsentOn() {
        val app = AppDriver().signInNewUser(pin = PIN)
        // single() makes the test fail unless sign-in with a PIN left exactly one provider.
        val bank = backendUser().providers.single().name

        app.openLinkedAccounts()
        assertTrue(app.screen(), app.shows("\"$bank\" \"Linked on\""))
        assertTrue(app.screen(), app.shows("\"Open banking\"") && app.shows("[On]"))
    }

    @Test
    fun theConsentTurnsOnOnlyOnceAPinIsSetAndOffOnlyOnceConfirmed() {
        val app = AppDriver().signInNewUser()
        // The bank is connected after a sign-in without a PIN, which is why the consent starts
        // off.
        BackendState.connectBank(backendUser(), "bank-code-1")
        app.openLinkedAccounts()
        assertTrue(app.screen(), app.shows("[Off]"))

        // Turning the consent on without a PIN first asks for one; OK leads to SetPinActivity.
        app.tap("Open banking").until { shows("Set a PIN") }.tap("OK").until { top is SetPinActivity }.tap("#btn_set_pin")
        // Each digit waits until its key is on screen before it is tapped; the loop runs twice,
        // once to set the PIN and once to confirm it.
        repeat(2) { PIN.forEach { digit -> app.until { shows("\"$digit\"") }.tap(digit.toString()) } }
        app.until { top is SettingsActivity && shows("[On]") }
        assertEquals(true, backendUser().consent["openBanking"])

        // Cancel keeps the consent on, both on screen and in BackendState.
        app.tap("Open banking").until { shows("Turn off open banking?") }.tap("Cancel").until { !shows("Turn off open banking?") }
        assertTrue(app.shows("[On]") && backendUser().consent["openBanking"] == true)

        app.tap("Open banking").until { shows("Turn off open banking?") }.tap("OK").until { shows("Open banking turned off") }
        assertEquals(false, backendUser().consent["openBanking"])
    }

    @Test
    fun aRemovedProviderIsGoneFromTheListAndRemovingTheLastOneOffersToLinkABank() {
        val app = AppDriver().signInNewUser(pin = PIN)
        val first = backendUser().providers.single()
        // connectAnotherBank returns a provider whose name differs from the first one's, so
        // tapping second.name can only open the second row.
        val second = connectAnotherBank(first.name)

        app.openLinkedAccounts().tap(second.name).until { shows("Remove connection") }
        // The provider's detail shows its account count and the number of its first account.
        assertTrue(app.screen(), app.shows("Accounts (2)") && app.shows(second.accounts.first().displayAccountNumber))

        app.tap("Remove connection").until { shows("Remove this account?") }.tap("Remove").until { shows("Link another account") }
        assertFalse(app.shows(second.name))
        assertTrue(app.shows(first.name))
        // After removal, only the first provider's id is left in BackendState.
        assertEquals(listOf(first.providerId), backendUser().providers.map { it.providerId })

        // Removing the last provider leaves nothing to list, so the app moves on to
        // OpenBankingActivity to link a bank.
        app.tap(first.name).tap("Remove connection").until { shows("Remove this account?") }.tap("Remove").until { top is OpenBankingActivity }
        assertTrue(backendUser().providers.isEmpty())
    }

    @Test
    fun theCodeComingBackFromTheBankRenewsTheConnection() {
        val app = AppDriver().signInNewUser(pin = PIN)
        val bank = expireTheBank()
        app.openLinkedAccounts().tap(bank.name).until { shows("Renew connection") }
        assertTrue(app.shows("This connection has expired"))

        val bankPage = app.tap("Renew connection").until { shows("Allow") }.tap("Allow").until { externalIntents.isNotEmpty() }
            .externalIntents.single().data!!
        assertEquals("auth.truelayer.com", bankPage.host)
        // The state parameter carries the providerId, which ties the bank's answer to the
        // connection being renewed.
        assertEquals(bank.providerId, bankPage.getQueryParameter("state"))

        app.returnFromTheBank(bankPage, "code=renewal-code-1").until { shows("Your connection has been renewed") }
        // The renewal must move the expiry more than 89 days past now; a date still set to
        // yesterday fails this.
        assertTrue(backendUser().providers.single().expiryDate.isAfter(Instant.now().plus(89, ChronoUnit.DAYS)))

        app.tap("Got it").until { shows("Link another account") }
        // Back on the list, the renewed row shows when the connection ends.
        assertTrue(app.screen(), app.shows("Connection ends"))
    }

    @Test
    fun anErrorComingBackFromTheBankIsShownOnTheLinkedAccounts() {
        val app = AppDriver().signInNewUser(pin = PIN)
        val bank = expireTheBank()
        app.openLinkedAccounts().tap(bank.name).until { shows("Renew connection") }
        val bankPage = app.tap("Renew connection").until { shows("Allow") }.tap("Allow").until { externalIntents.isNotEmpty() }
            .externalIntents.single().data!!

        app.returnFromTheBank(bankPage, "error=access_denied").until { shows("We couldn't renew your connection") }
        assertTrue(app.shows("Link another account"))
        // The failure is logged as linked_account_renewal_failed, with the error the bank sent as
        // its only parameter; last picks the latest such event.
        assertEquals(mapOf("error" to "access_denied"), FirebaseAnalytics.events.last { it.name == "linked_account_renewal_failed" }.params)
        // The expiry is still in the past, so the failed renewal changed nothing in BackendState.
        assertTrue(backendUser().providers.single().expiryDate.isBefore(Instant.now()))
    }

    /** The user's bank connection, made before sign-in, ended yesterday. */
    private fun expireTheBank() = backendUser().providers.single().apply { expiryDate = Instant.now().minus(1, ChronoUnit.DAYS) }

    private companion object {
        const val PIN = "135790"
    }
}

/*
 * Shared steps for the settings tests: the way into Settings and its linked accounts, the replay
 * of a bank's redirect, and BackendState helpers keyed by the user signed in through Amplify. Each
 * navigation step waits on something visible before returning, so callers can tap right away.
 * connectAnotherBank connects banks with the codes "another-bank-1", "another-bank-2" and so on.
 * It disconnects any whose name equals [other] and returns the first one that differs.
 */
package com.syrono.mseapp.settings

import android.net.Uri
import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.settings.SettingsActivity
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import kotlinx.coroutines.runBlocking

/** Settings from the Tools tab's toolbar. */
internal fun AppDriver.openSettings(): AppDriver =
    tap("#tools_home_content").until { shows("#button_settings_box") }.tap("#button_settings_box")
        .until { top is SettingsActivity && shows("General") }

/** Settings, then its linked bank accounts row, until the list from the backend shows. */
internal fun AppDriver.openLinkedAccounts(): AppDriver =
    openSettings().tap("Linked bank accounts").until { shows("Link another account") }

/** The bank's page sends the browser back to the redirect_uri of the renewal page [bankPage], with [query]. */
internal fun AppDriver.returnFromTheBank(bankPage: Uri, query: String): AppDriver {
    // The query is appended as given, so the caller passes it already encoded;
    // "code=renewal-code-1" becomes the redirect_uri followed by "?code=renewal-code-1".
    val redirect = Uri.parse("${bankPage.getQueryParameter("redirect_uri")}?$query")
    return openLink(redirect.toString())
}

/** One more bank linked for the signed-in user in the backend stand-in, as an earlier connection would have; named other than [other]. */
internal fun connectAnotherBank(other: String) = generateSequence(1) { it + 1 }
    .map { BackendState.connectBank(backendUser(), "another-bank-$it") }
    .first { it.name != other || run { BackendState.disconnect(backendUser(), it); false } }

/** The signed-in user's data in the backend stand-in. */
internal fun backendUser() = BackendState.user(runBlocking { Auth.getCurrentUser().username })!!

/*
 * Helpers shared by the Bill Buster tests. They look up the signed-in user's record in
 * BackendState, open the Bill Buster tab, build dates in the form the card's fields take, test
 * whether Compose text lies within its view, list the pages web views were told to load, and
 * return from the bank by launching its redirect with a code. billUser blocks on the Amplify Auth
 * call for the current username and fails its null assertion when the backend holds no such user.
 */
package com.syrono.mseapp.mymse

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.standin.backend.BackendState
import kotlinx.coroutines.runBlocking
import java.time.LocalDate

/** The signed-in user's data in the backend stand-in. */
internal fun billUser() = BackendState.user(runBlocking { Auth.getCurrentUser().username })!!

/** The Bill Buster tab of My MSE, once it shows [text]. */
internal fun AppDriver.billBuster(text: String): AppDriver = myMse("Hi Sam").tap("Bill Buster").scrollTo(text)

/** A date [months] ahead as the card's date field takes it: MMYYYY, or DDMMYYYY with [day]. */
internal fun dateAhead(months: Long, day: Boolean = false): String =
    LocalDate.now().plusMonths(months).let { (if (day) "%02d".format(it.dayOfMonth) else "") + "%02d%04d".format(it.monthValue, it.year) }

/**
 * Whether the Compose text [text] lies within its Compose view: the hidden Bill Buster sheet keeps
 * its content composed below the view's bottom edge.
 */
internal fun AppDriver.inView(text: String): Boolean = composeRoots().any { root ->
    allNodes(root.semanticsOwner.unmergedRootSemanticsNode).any { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } &&
            node.boundsInRoot.top < root.view.height && node.boundsInRoot.bottom > 0
    }
}

/** The pages the web views on screen were last told to load. */
internal fun AppDriver.loadedPages(): List<String> =
    roots().flatMap(this::shownViews).filterIsInstance<WebView>().mapNotNull { it.loadedUrl }

/** The bank's page sends the browser back to the app's redirect with [code], as OpenBankingTest does. */
internal fun AppDriver.returnFromTheBank(auth: Uri, code: String): AppDriver {
    // Reads redirect_uri from the bank's authorisation URI and appends the code, so the app
    // receives the redirect the way the bank would send it.
    val redirect = Uri.parse(auth.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", code).build()
    // setClass points the intent straight at OpenBankingActivity, so no intent filter has to
    // match.
    return launch(Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE).setClass(app, OpenBankingActivity::class.java))
}

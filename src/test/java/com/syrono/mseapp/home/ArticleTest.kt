/*
 * Robolectric tests that drive the app through AppDriver to save, delete and share an article, and
 * to open the tool an article links to. The shared helper signs in a new user, goes from Topics to
 * one article, answers its web page with article JSON, and returns the driver with that user's
 * backend record. The tests then read that record directly to see what each tap changed. The last
 * test skips sign-in and launches ContentActivity from an Intent that carries the linked-tool
 * extras.
 */
package com.syrono.mseapp.home

import android.content.Intent
import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.tool.ToolActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.standin.backend.UserData
import com.syrono.mseapp.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** H6: reading an article: save it, delete it, share it, open the tool it links to. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {

    /** A signed-in reader on the article from Topics, its page loaded; with the reader's backend record. */
    private fun readAnArticleSignedIn(): Pair<AppDriver, UserData> {
        val app = AppDriver().signInNewUser().windowsShown().tap("Topics").until { shows("Banking & saving") }
            .tap("Banking & saving").until { shows("Best savings accounts") }.tap("Best savings accounts")
        // The page is answered with JSON for ARTICLE titled "Top savings rates", and the first
        // test expects that same title in the saved record.
        app.pageAnswers(articleJson(ARTICLE, "Top savings rates"), app.webView(R.id.content_webview))
        // The backend record is looked up by the current Amplify username; the !! fails the test
        // if the backend has no such user.
        return app to BackendState.user(runBlocking { Auth.getCurrentUser().username })!!
    }

    @Test
    fun aSignedInReaderSavesDeletesAndSharesTheArticle() {
        val (app, user) = readAnArticleSignedIn()

        app.tap("Save").until { shows("Article saved") }
        // Saved articles are keyed by their URL, so exactly one key equal to ARTICLE means one
        // save.
        assertEquals(listOf(ARTICLE), user.savedArticles.keys.toList())
        assertEquals("Top savings rates", user.savedArticles.getValue(ARTICLE)["title"])

        // Waiting for the save button to reappear shows that the delete has finished before the
        // record is checked.
        app.tap("Delete").until { shows("#btn_save") }
        assertTrue(user.savedArticles.isEmpty())

        app.tap("Share")
        // single() fails unless exactly one external intent was sent; the share goes out as a
        // chooser that wraps the real ACTION_SEND intent in EXTRA_INTENT.
        val chooser = app.externalIntents.single()
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to ARTICLE, share.action to share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anArticleBeingSavedWhenTheScreenIsRecreatedIsStillSaved() {
        val (app, user) = readAnArticleSignedIn()

        // The tap and the recreate both run while this thread holds the BackendState monitor, so
        // the screen is recreated before the wait below sees any save.
        synchronized(BackendState) { app.tap("Save").recreate() }

        app.until { user.savedArticles.containsKey(ARTICLE) }
    }

    @Test
    fun theToolLinkedToAnArticleIsOfferedOnceItsPageHasLoadedAndOpens() {
        val article = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java)
            .putExtra(ContentActivity.CONTENT_URL, ARTICLE)
            .putExtra(ContentActivity.LINKED_TOOL_URL, TOOL)
            .putExtra(ContentActivity.LINKED_TOOL_NAME, "Savings calculator")
        val app = AppDriver().launch(article).windowsShown()
        // The floating tool button must stay hidden until the page has loaded.
        assertFalse(app.shows("#linked_tool_floating_button"))

        app.pageLoaded(app.webView(R.id.content_webview)).tap("#linked_tool_floating_button")

        assertEquals(ToolActivity::class.java, app.top!!.javaClass)
        // The tool screen receives the article's linked tool URL under LINKED_TOOL.
        assertEquals(TOOL, app.top!!.intent.getStringExtra(ToolActivity.LINKED_TOOL))
    }

    private companion object {
        const val ARTICLE = "https://www.savings-portal.example/savings/savings-accounts-best-interest/"
        const val TOOL = "https://www.savings-portal.example/tools/savings-calculator/"
    }
}

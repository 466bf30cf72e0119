/*
 * Signs in a new user and puts one saved article straight into that user's BackendState record. It
 * then drives My MSE to the saved list, opens the article, deletes it and undoes the delete,
 * checking BackendState after each change.
 */
package com.syrono.mseapp.home

import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H8: the saved articles list in My MSE: listed from the backend, opened, deleted and the delete undone. */
@RunWith(RobolectricTestRunner::class)
class SavedArticlesTest {

    @Test
    fun aSavedArticleIsListedOpensAndADeleteCanBeUndone() {
        val app = AppDriver().signInNewUser().windowsShown()
        // The username comes from the signed-in Auth session, and it is the key that
        // BackendState.user looks the record up by.
        val user = BackendState.user(runBlocking { Auth.getCurrentUser().username })!!
        // The entry is written before the Saved list is opened, so the list can only have it from
        // the backend read; the fields give what the list shows and the URL it opens.
        user.savedArticles[ARTICLE] = mapOf("__typename" to "SavedArticle", "type" to "article", "url" to ARTICLE, "title" to "Top savings rates", "savedDate" to BackendState.now())

        app.tap("#my_mse_home_content").tap("Saved").until { shows("Top savings rates") }
        app.tap("Top savings rates")
        // An article opened from the saved list gets utm_campaign=saved after the tracking query.
        assertEquals("$ARTICLE?utm_source=mse_app&utm_medium=android&source=app&utm_campaign=saved", app.webView(R.id.content_webview).loadedUrl)

        app.back().until { shows("Top savings rates") }.tap("#CloseButton").until { shows("Article removed") }
        // The removal is checked on the backend while the Undo offer is still on screen, so the
        // delete is not held back until the snackbar goes.
        assertTrue(user.savedArticles.isEmpty())
        app.tap("Undo").until { shows("Top savings rates") }
        // Undo writes the same URL back as the only key.
        assertEquals(listOf(ARTICLE), user.savedArticles.keys.toList())
    }

    private companion object {
        const val ARTICLE = "https://www.savings-portal.example/savings/savings-accounts-best-interest/"
    }
}

/*
 * Follows a save that waits for sign-in. A confirmed account is created, and a signed-out reader
 * opens an article, taps Save and goes through the My MSE prompt to the sign-in form. The test
 * then checks that the app returns to Home saying the article was saved, and that BackendState
 * holds it for that user.
 */
package com.syrono.mseapp.home

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.createConfirmedAccount
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H7: a signed-out reader taps Save, is asked to sign in, and the article is saved once signed in. */
@RunWith(RobolectricTestRunner::class)
class SaveBeforeSignInTest {

    @Test
    fun theArticleTheReaderWantedToSaveIsSavedAfterSigningIn() {
        val username = createConfirmedAccount("saver@example.com", "Passw0rd!")
        val app = AppDriver().homeSignedOut().linkTappedInPage(ARTICLE)
        // The page answers with article JSON, so the app has the URL and title that Save will use.
        app.pageAnswers(articleJson(ARTICLE, "Top savings rates"), app.webView(R.id.content_webview))

        // touchText reaches "Already have an account?" inside the prompt's text and switches from
        // sign-up to sign-in.
        app.tap("Save").until { shows("Get more with My MSE") }.touchText("Already have an account?")
        app.type("#USER_EMAIL_FIELD", "saver@example.com").type("#USER_PASSWORD_FIELD", "Passw0rd!").tap("#sign_in_screen_log_in_button")

        app.until { top is HomeActivity && shows("Article saved") }
        // The article's URL must be the user's only saved-article key.
        assertEquals(listOf(ARTICLE), BackendState.user(username)!!.savedArticles.keys.toList())
    }

    private companion object {
        const val ARTICLE = "https://www.savings-portal.example/savings/savings-accounts-best-interest/"
    }
}

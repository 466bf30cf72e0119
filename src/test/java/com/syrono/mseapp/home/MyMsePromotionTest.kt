/*
 * Counts articles opened from the Mse tab. Eight articles opened and closed leave the My MSE modal
 * unshown, the ninth brings it up, and its Sign up button leads to AuthFlowActivity with the
 * create step.
 */
package com.syrono.mseapp.home

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.features.signup.AuthFlowActivity
import com.syrono.mseapp.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H10: My MSE promoted to signed-out readers in a modal after some reading (the banner: [MyMseBannerTest]). */
@RunWith(RobolectricTestRunner::class)
class MyMsePromotionTest {

    @Test
    fun afterNineArticlesFromTheTabTheReaderIsOfferedMyMseAndCanSignUp() {
        val app = AppDriver().homeSignedOut()
        // it runs from 0 to 7, giving story-0 to story-7: eight distinct articles, each closed
        // with back.
        repeat(8) { app.linkTappedInPage("$SITE/news/story-$it/", app.webView(R.id.mse_home_webview)).back() }
        assertFalse(app.shows("Get more with My MSE"))

        // story-8 is the ninth article, the one that must bring up the modal.
        app.linkTappedInPage("$SITE/news/story-8/", app.webView(R.id.mse_home_webview)).back()
        assertTrue(app.shows("Get more with My MSE"))

        app.tap("Sign up").until { top is AuthFlowActivity }
        // app.screen() is the failure message, so a failing run reports what was on screen.
        assertTrue(app.screen(), app.shows("Create"))
    }

    private companion object {
        const val SITE = "https://www.savings-portal.example"
    }
}

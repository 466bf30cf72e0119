package com.syrono.mseapp.links

import android.content.Intent
import com.amplifyframework.kotlin.auth.Auth
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * L6: the Play review prompt after the 1st and 5th article read. Under Robolectric the served Play
 * review library finds no Play Store; each request it gets shows in its log.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptTest {

    @Before
    fun freshStandIns() {
        Auth.reset()
        BackendStandIn.reset()
    }

    @Test
    fun theReviewIsAskedForAfterTheFirstAndFifthArticleOnly() {
        val app = AppDriver().pastOnboarding()
        val asked = mutableListOf<Int>()

        for (article in 1..5) {
            app.readArticle("https://www.savings-portal.example/article-$article/")
            asked.add(reviewRequests())
        }

        assertEquals(listOf(1, 1, 1, 1, 2), asked)
    }

    private fun AppDriver.readArticle(url: String) {
        app.sendBroadcast(Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(app.packageName).putExtra("uri", url))
        until { top is ContentActivity }.back().until { top is HomeActivity }.settle(300)
    }

    private fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").count { it.msg.contains("requestInAppReview") }
}

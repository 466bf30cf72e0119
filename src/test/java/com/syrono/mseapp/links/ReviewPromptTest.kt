/*
 * Reads articles one to twenty from Home and records after which reads the Play review library
 * logged a request, expecting only the 1st, 5th, 10th and 20th. Each read is judged by comparing
 * the PlayCore log count before and after it, so entries from earlier reads do not matter.
 */
package com.syrono.mseapp.links

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * L6: the Play review prompt after the 1st, 5th, 10th and 20th article read, not in between. Under
 * Robolectric the served Play review library finds no Play Store; each request it gets shows in
 * its log.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptTest {

    @Test
    fun theReviewIsAskedForAfterThe1st5th10thAnd20thArticleOnly() {
        val app = AppDriver().pastOnboarding()

        // For article n the counts before and after the read decide whether n is kept: read 5
        // raises the count by one, so 5 is in the list, while read 6 leaves it unchanged and 6 is
        // dropped.
        val askedAt = (1..20).filter { article ->
            val asked = reviewRequests()
            app.readArticle("https://www.savings-portal.example/article-$article/")
            reviewRequests() > asked
        }

        assertEquals(listOf(1, 5, 10, 20), askedAt)
    }

    /** Opens an article linked from the Home page, goes back to Home, then leaves the app and returns to it. */
    private fun AppDriver.readArticle(url: String) {
        linkTappedInPage(url, webView(R.id.mse_home_webview)).back().background(0)
    }

    /**
     * Counts every PlayCore log entry so far whose message mentions requestInAppReview.
     */
    private fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").count { it.msg.contains("requestInAppReview") }
}

/*
 * Checks the Mse tab's segment WebViews. Each loads its site path with the tracking query and a
 * campaign named after the segment, and the home page is sent one app header. A link tapped in
 * News opens in content_webview and keeps the news campaign, and back returns to the News page.
 */
package com.syrono.mseapp.home

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.loadedUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H3: the Mse tab's segments, each a page of the site in a WebView. */
@RunWith(RobolectricTestRunner::class)
class MseSegmentsTest {

    @Test
    fun eachSegmentLoadsItsPageAndALinkInItOpensTheArticleInTheTab() {
        val app = AppDriver().homeSignedOut()
        assertEquals(page("/", "home"), app.webView(R.id.mse_home_webview).loadedUrl)
        // Exactly this one header is expected, so any other header added to the load fails the
        // test.
        assertEquals(mapOf("X-MSE-App" to "android"), app.webView(R.id.mse_home_webview).sentHeaders)

        app.tap("Weekly email")
        assertEquals(page("/latesttip/", "weekly_email"), app.webView(R.id.weekly_email_webview).loadedUrl)
        app.tap("News")
        assertEquals(page("/news/", "news"), app.webView(R.id.mse_news_webview).loadedUrl)

        app.linkTappedInPage("https://www.savings-portal.example/news/energy-price-cap/", app.webView(R.id.mse_news_webview))

        // The article keeps the campaign of the segment it came from, news, rather than home.
        assertEquals(page("/news/energy-price-cap/", "news"), app.webView(R.id.content_webview).loadedUrl)
        app.back()
        assertEquals(page("/news/", "news"), app.webView(R.id.mse_news_webview).loadedUrl)
    }

    /**
     * Builds the expected URL: page("/news/", "news") gives the site root plus
     * /news/?utm_source=mse_app&utm_medium=android&source=app&utm_campaign=news.
     */
    private fun page(path: String, campaign: String) =
        "https://www.savings-portal.example$path?utm_source=mse_app&utm_medium=android&source=app&utm_campaign=$campaign"
}

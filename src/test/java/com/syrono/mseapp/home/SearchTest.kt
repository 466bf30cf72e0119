/*
 * Drives the classic search widget on the Mse tab. A typed query loads a results page in
 * search_results_webview, and a result link opens as an article with the tracking query. An empty
 * query loads nothing, and back leaves the results even after the Topics segment was shown first.
 */
package com.syrono.mseapp.home

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H4: search from the Mse tab, its results in a WebView, a result opened. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun aQueryTypedInShowsItsResultsAndAResultOpensInTheTab() {
        val app = AppDriver().homeSignedOut().tap("Search").type("#search_textfield", "car loan").tap("#search_widget_search_button")

        val results = app.webView(R.id.search_results_webview)
        // The query sits in the fragment after the tracking query; "car loan" becomes car%2Bloan.
        assertEquals("$SITE/search/?$TRACKING#stq=car%2Bloan", results.loadedUrl)

        app.linkTappedInPage("$SITE/loans/cheap-personal-loans/", results)
        // A search result gets the tracking query but no utm_campaign.
        assertEquals("$SITE/loans/cheap-personal-loans/?$TRACKING", app.webView(R.id.content_webview).loadedUrl)
    }

    @Test
    fun searchingWithNothingTypedStaysOnTheSearchBox() {
        val app = AppDriver().homeSignedOut().tap("Search").tap("#search_widget_search_button")

        assertTrue(app.shows("#search_textfield"))
        // With nothing typed, the search box stays and no results WebView appears.
        assertFalse(app.shows("#search_results_webview"))
    }

    @Test
    fun backLeavesTheResultsAfterTheTopicsSegmentWasShown() {
        // Topics is opened and its menu waited for, so the search starts from that segment.
        val app = AppDriver().homeSignedOut().tap("Topics").until { shows("Mortgages & homes") }

        app.tap("Search").type("#search_textfield", "car loan").tap("#search_widget_search_button").until { shows("#search_results_webview") }
        // One back must be enough to leave the results, whichever segment was shown before.
        app.back()

        assertFalse(app.shows("#search_results_webview"))
    }

    private companion object {
        const val SITE = "https://www.savings-portal.example"
        const val TRACKING = "utm_source=mse_app&utm_medium=android&source=app"
    }
}

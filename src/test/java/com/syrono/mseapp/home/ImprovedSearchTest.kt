/*
 * With improved_search_feature on, checks a search screen that keeps its history. A query
 * submitted from the keyboard loads its results page, and after leaving, the query is listed and
 * tapping it loads the same results again.
 */
package com.syrono.mseapp.home

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.R
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H4 with the improved search turned on by its flag: a search screen that keeps earlier searches. */
@RunWith(RobolectricTestRunner::class)
class ImprovedSearchTest {

    @Test
    fun aSearchGivesItsResultsAndIsKeptToRunAgain() {
        remoteConfig("improved_search_feature" to true)
        val app = AppDriver().homeSignedOut().tap("Search").until { shows("No recent searches") }

        // The query goes into the fragment after the tracking query, and the space in "isa rates"
        // ends up as %2B, giving #stq=isa%2Brates.
        app.type("Search", "isa rates").pressImeAction().until { shows("#search_results_webview") }
        assertEquals(RESULTS, app.webView(R.id.search_results_webview).loadedUrl)

        // Two backs leave the results and then the search screen. Reopening Search must list "isa
        // rates", which is tapped this time instead of typed.
        app.back().back().tap("Search").until { shows("isa rates") }.tap("isa rates").until { shows("#search_results_webview") }
        assertEquals(RESULTS, app.webView(R.id.search_results_webview).loadedUrl)
    }

    private companion object {
        const val RESULTS = "https://www.savings-portal.example/search/?utm_source=mse_app&utm_medium=android&source=app#stq=isa%2Brates"
    }
}

/*
 * Checks what the app records for analytics. Screen and action events go to FirebaseAnalytics once
 * cookies are accepted, and nothing is recorded after analytics cookies are declined. It also
 * checks events sent by a page through its JS bridge, failed GraphQL and REST calls, and an opened
 * article sent to AWSPinpointAnalyticsPlugin.
 */
package com.syrono.mseapp.links

import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin
import com.google.firebase.analytics.FirebaseAnalytics
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.home.articleJson
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L5: screen and action events, failed backend calls, the web page bridge, all following the cookie consent. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun screensAndActionsAreRecordedOnceAnalyticsCookiesAreAccepted() {
        // pastOnboarding accepts cookies on the way, so both the home screen view and the skipped
        // push permission are recorded.
        AppDriver().pastOnboarding()

        val events = FirebaseAnalytics.events
        assertTrue(events.any { it.name == "screen_view" && it.params["screen_name"] == "mse_homepage" })
        assertTrue(events.any { it.name == "pn_permissions_skipped" })
    }

    @Test
    fun nothingIsRecordedAfterTheUserDeclinesAnalyticsCookies() {
        // Confirming with Functional cookies picked is the decline this test relies on. The
        // onboarding screens are then stepped through by hand, each one waited for before its tap,
        // up to HomeActivity.
        val app = AppDriver().launch().tap("Manage cookies").tap("Functional cookies").tap("Confirm my choices")
        app.until { shows("Continue") }.tap("Continue").until { shows("Helping you save money") }
            .tap("Continue").until { shows("Skip for now") }.tap("Skip for now").until { shows("Not now") }.tap("Not now")
            .until { top?.javaClass?.simpleName == "HomeActivity" }

        // Both recorders stay empty, even for the screens passed through during onboarding.
        assertEquals(emptyList<Any>(), FirebaseAnalytics.events)
        assertEquals(emptyList<Any>(), AWSPinpointAnalyticsPlugin.events)
    }

    @Test
    fun eventsFromTheWebPageAreRecorded() {
        val app = AppDriver().pastOnboarding()
        // The bridge call passes logEvent an event name and a JSON object of parameters.
        app.pageCalls("""AnalyticsWebInterface.logEvent share {"method":"email","items":[1,2]}""", app.webView(R.id.mse_home_webview))

        // Parameter values are recorded as strings, so the array [1,2] becomes "[1, 2]".
        assertTrue(FirebaseAnalytics.events.contains(FirebaseAnalytics.RecordedEvent("share", mapOf("method" to "email", "items" to "[1, 2]"))))
    }

    @Test
    fun failedBackendCallsAreRecorded() {
        val app = AppDriver().signInNewUser()
        val article = "https://www.savings-portal.example/banking/overdraft-charges/"
        app.linkTappedInPage(article, app.webView(R.id.mse_home_webview))
        // From here on, every backend call fails with 503.
        BackendStandIn.failingWith = 503

        app.pageAnswers(articleJson(article, "Overdraft charges"), app.webView(R.id.content_webview)).tap("Save").until { shows("Something went wrong") }
        // A second launch makes the profile call, which now fails as well, so the test waits for
        // its error_api event.
        AppDriver().launch().until { FirebaseAnalytics.events.any { it.name == "error_api" } }

        val events = FirebaseAnalytics.events
        assertTrue(events.toString(), events.contains(FirebaseAnalytics.RecordedEvent("error_graphql", mapOf("operation" to "SaveArticleMutation"))))
        // The REST error records the endpoint path, the status as text, and Unknown as
        // correlation_id.
        assertTrue(events.contains(FirebaseAnalytics.RecordedEvent("error_api", mapOf("endpoint" to "/user/preferences/profile", "correlation_id" to "Unknown", "error_code" to "503"))))
    }

    @Test
    fun anOpenedArticleIsRecordedForTheFeed() {
        val app = AppDriver().pastOnboarding()
        val article = "https://www.savings-portal.example/banking/overdraft-charges/"

        app.openPush(article)
        // settle(500) gives the event time to be recorded once ContentActivity is on top.
        app.until { top is ContentActivity }.settle(500)

        // Article URL must be the pushed URL exactly as given, without the tracking query.
        assertTrue(AWSPinpointAnalyticsPlugin.events.toString(), AWSPinpointAnalyticsPlugin.events.any { it.name == "Opened article" && it.properties["Article URL"] == article })
    }
}

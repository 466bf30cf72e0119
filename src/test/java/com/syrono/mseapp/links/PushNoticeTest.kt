/*
 * Drives the push-permission notice shown after onboarding and the later re-prompt on Home,
 * checking Braze's subscription state, the analytics events logged and which text shows. Remote
 * config flags set before launch choose the notice variant and turn on the re-prompt. The
 * re-prompt test moves Joda-Time's clock forward, and the After method puts it back on the system
 * clock so later tests in the same JVM see real time.
 */
package com.syrono.mseapp.links

import com.appboy.enums.NotificationSubscriptionType
import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.joda.time.DateTimeUtils
import org.joda.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L3: the push-permission notice after onboarding (and its A/B/C variants), and the re-prompt sheet on Home. */
@RunWith(RobolectricTestRunner::class)
class PushNoticeTest {

    @After
    fun theClockBack() {
        DateTimeUtils.setCurrentMillisSystem()
    }

    @Test
    fun turningNotificationsOnAfterSkippingOnboardingOptsTheUserIn() {
        val app = AppDriver().launch().untilOnboardingSkipped()
        assertTrue(app.shows("Never miss a deal"))

        // The notice's button leads to the system permission request; granting it ends on Home.
        app.tap("Turn on notifications").answerPermission(granted = true).until { top is HomeActivity }

        // With no flags set the notice is variant A: granting opts the current Braze user in, and
        // the granted event names OptInScreenA.
        assertEquals(NotificationSubscriptionType.OPTED_IN, Braze.getInstance(app.app).currentUser!!.pushNotificationSubscriptionType)
        assertTrue(FirebaseAnalytics.events.any { it.name == "pn_permissions_dialog_granted" && it.params["variant"] == "OptInScreenA" })
    }

    @Test
    fun theFetchedFlagsChooseTheVariant() {
        // Turning variant A off and B on selects variant B, whose headline and shown event both
        // differ from A's.
        remoteConfig("notification_optin_a_feature" to false, "notification_optin_b_feature" to true)

        val app = AppDriver().launch().untilOnboardingSkipped()

        assertTrue(app.shows("Never miss a way to save"))
        assertTrue(FirebaseAnalytics.events.any { it.name == "pn_permissions_dialog_shown" && it.params["variant"] == "OptInScreenB" })
        // The test ends on the notice, so the app's screens are closed before the next test
        // starts.
        app.close()
    }

    @Test
    fun homeRepromptsAUserWhoDeniedTwoWeeksAfterTheNoticeAndOnlyOnce() {
        remoteConfig("notification_reprompt_feature" to true)
        val app = AppDriver().launch().untilOnboardingSkipped()
        // Denying still ends on Home; settle gives a re-prompt time to appear before checking that
        // none shows the same day.
        app.tap("Turn on notifications").answerPermission(granted = false).until { top is HomeActivity }.settle(500)
        assertFalse(app.shows(REPROMPT))

        // Fixing Joda's clock 15 days ahead puts it past the two-week mark; the next launch reads
        // that clock.
        DateTimeUtils.setCurrentMillisFixed(System.currentTimeMillis() + Duration.standardDays(15).millis)
        // A new AppDriver launches the app again, and Home must now show the re-prompt sheet.
        AppDriver().launch().until { top is HomeActivity }.until { shows(REPROMPT) }

        // A third launch at the same fixed time must not show the sheet again, since it is offered
        // once.
        val again = AppDriver().launch().until { top is HomeActivity }.settle(500)
        assertFalse(again.shows(REPROMPT))
    }

    private companion object {
        const val REPROMPT = "Don't miss out on savings"
    }
}

/*
 * Drives the app as a user opening links from a push, an App Link, a Dynamic Link and a tracking
 * link, then checks which screen and which Home tab it lands on. Most tests start past onboarding;
 * one opens its link on the first start and follows it through onboarding. The private helpers
 * build a Dynamic Link intent that already carries its resolved link data, and read the selected
 * segment of Home's tab bar once Home is on top. The tracking-link case also reads
 * BackendStandIn.clicks, the backend's shared record of unwrapped links, after the push is opened.
 */
package com.syrono.mseapp.links

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.settings.SettingsActivity
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.launch.LaunchActivity
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** L1: the app opened from a Braze push, an App Link, a Dynamic Link and a tracking link. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {

    @Test
    fun eachKindOfLinkLandsOnTheScreenItNames() {
        // pastOnboarding brings a fresh install up to Home signed out, so every link below is
        // opened by an app already past its first start.
        val app = AppDriver().pastOnboarding()

        app.openPush("https://www.savings-portal.example/news/")
        assertEquals("News", app.mseSegment())

        // The wait is on LaunchActivity leaving the top rather than on Settings arriving, so the
        // assertion below reports the screen actually reached instead of timing out.
        app.openLink("https://www.savings-portal.example/app/settings/preferences/").until { top !is LaunchActivity }
        assertEquals(SettingsActivity::class.java, app.top!!.javaClass)

        // The Dynamic Link's own address and its deep link differ; landing on "Weekly email" shows
        // the app routes by the deep link carried in the intent extra.
        app.openDynamicLink("https://applink.brand.example/weekly", deepLink = "https://www.savings-portal.example/tips/weekly-email/")
        assertEquals("Weekly email", app.mseSegment())

        // trackingLink wraps the categories address. The click list below shows the wrapped
        // address was unwrapped through the backend, and landing on Topics shows the app then
        // routed by the address that came back.
        app.openPush(BackendStandIn.trackingLink("https://www.savings-portal.example/categories/"))
        assertEquals("Topics", app.mseSegment())
        assertEquals(listOf("https://www.savings-portal.example/categories/"), BackendStandIn.clicks)
    }

    @Test
    fun aTrackingLinkTheServiceCannotUnwrapOpensInTheBrowserAndAnUnknownLinkOnHome() {
        val app = AppDriver().pastOnboarding()
        val unknown = "https://clicks.linkportal.example/ls/click?upn=expired"

        // A link to a host the app does not route lands on Home's default segment.
        app.openPush("https://elsewhere.example/page/")
        assertEquals("Home", app.mseSegment())

        // An address the backend cannot unwrap is handed out of the app; externalIntents records
        // that intent, whose data must be the address unchanged.
        app.openPush(unknown).until { externalIntents.isNotEmpty() }
        assertEquals(unknown, app.externalIntents.single().dataString)
    }

    @Test
    fun aLinkOpenedOnTheFirstStartLandsOnItsScreenOnceOnboardingIsSkipped() {
        // The link is opened before any onboarding, so the app must hold it through the cookie
        // sheet, the onboarding pages and the push notice.
        val app = AppDriver().openLink("https://www.savings-portal.example/news/")

        // Only after "Not now" puts off the push notice does the held link take the user to News.
        app.untilOnboardingSkipped().tap("Not now").until { top is HomeActivity }

        assertEquals("News", app.mseSegment())
    }

    @Test
    fun anArticleLinkOpensTheArticleOnceEvenWhenHomeIsRecreated() {
        AppDriver().pastOnboarding()
        // The application shadow records every activity started; articlesStarted drains that
        // record, so each call counts only the starts made since the previous call.
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence ends at the first null from nextStartedActivity, which is when the
        // record is empty.
        fun articlesStarted() = generateSequence { application.nextStartedActivity }.count { it.component?.className == ContentActivity::class.java.name }
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra(HomeActivity.ARTICLE_URL, "https://www.savings-portal.example/banking/best-savings/")
        // setup takes a Home built straight from an intent with ARTICLE_URL through create, start
        // and resume, without the launch flow.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        assertEquals(1, articlesStarted())

        val saved = Bundle()
        // Saving state before destroying and then rebuilding Home from the same intent with that
        // bundle recreates it; the extra is still in the intent, so the zero below requires Home
        // to use the saved state to skip the article it already opened.
        home.pause().saveInstanceState(saved).stop().destroy()
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup(saved)

        assertEquals(0, articlesStarted())
    }

    /** A Dynamic Link as the app receives it once Firebase has resolved it to its deep link. */
    private fun AppDriver.openDynamicLink(link: String, deepLink: String): AppDriver {
        // ACTION_VIEW with the BROWSABLE category matches how a browser hands a link to an app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // serializeToIntentExtra writes the DynamicLinkData under the extra key that Firebase
        // Dynamic Links reads, so the app receives the link already resolved to its deep link.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(link, deepLink, 0, 0L, null, null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        // launch starts the intent, and settle lets the app act on it before the caller checks the
        // screen.
        return launch(intent).settle(1000)
    }

    /**
     * Returns the text of Home's selected tab after asserting the bottom bar is on the
     * mse_home_content item; it is null when no tab is selected.
     */
    private fun AppDriver.mseSegment(): String? {
        // Waits for the tab layout as well as for HomeActivity, so the view lookups below do not
        // return null while Home is still inflating.
        until { top is HomeActivity && top!!.findViewById<TabLayout>(R.id.tab_layout) != null }
        assertEquals(R.id.mse_home_content, top!!.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
        val tabs = top!!.findViewById<TabLayout>(R.id.tab_layout)!!
        return tabs.getTabAt(tabs.selectedTabPosition)?.text?.toString()
    }
}

/*
 * Drives Home signed out to check the bottom navigation: three tabs in a fixed order with Home
 * selected first, and each tab's screen after a tap. It then sends push links, one routed to an
 * article in ContentActivity with the tracking query added, and one routed to the My MSE tab in
 * HomeActivity.
 */
package com.syrono.mseapp.home

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.launch.LaunchActivity
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H1: Home, its bottom tabs, and links routed to a tab or an article. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    @Test
    fun homeOpensOnTheMseTabEachTabShowsItsScreenAndLinksOpenTheirTabOrArticle() {
        val app = AppDriver().homeSignedOut()
        val tabs = app.top!!.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Titles are read by menu index, so the assertion fixes both the names and their order.
        assertEquals(listOf("Home", "My MSE", "Tools"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        assertEquals(R.id.mse_home_content, tabs.selectedItemId)

        app.tap("#my_mse_home_content").until { shows("Get more with My MSE") }
        app.tap("#tools_home_content").until { shows("Top money-saving tools") }
        app.tap("#mse_home_content").until { shows("Weekly email") }

        // The wait ends only once LaunchActivity is no longer on top, so the push has passed
        // through launch routing before the next line checks where it landed.
        app.openPush("https://www.savings-portal.example/banking/overdraft-charges/").until { top !is LaunchActivity }
        assertEquals(ContentActivity::class.java, app.top!!.javaClass)
        // An article opened from a push gets the tracking query, with home as utm_campaign.
        assertEquals(
            "https://www.savings-portal.example/banking/overdraft-charges/?utm_source=mse_app&utm_medium=android&source=app&utm_campaign=home",
            app.windowsShown().webView(R.id.content_webview).loadedUrl,
        )

        // A link under /app/my-mse/ opens no article; after back it brings up HomeActivity with
        // the My MSE tab selected.
        app.back().openPush("https://www.savings-portal.example/app/my-mse/hot-topics/").until { top is HomeActivity }
        assertEquals(R.id.my_mse_home_content, app.top!!.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
    }
}

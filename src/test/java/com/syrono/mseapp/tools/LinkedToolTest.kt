/*
 * Checks where the tool an article links to is opened. readArticleLinking launches ContentActivity
 * with the article, the tool's address and its title, and waits until the page has loaded and the
 * tool's button shows. A checker on the portal's own host opens in ToolActivity. Any other host
 * goes out as an external intent while the app stays off ToolActivity.
 */
package com.syrono.mseapp.tools

import android.content.Intent
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.startSignedOut
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.tool.ToolActivity
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T5: the tool an article links to opens in ToolActivity, or in the browser when its host isn't trusted. */
@RunWith(RobolectricTestRunner::class)
class LinkedToolTest {

    @Test
    fun theArticlesToolButtonOpensTheToolInToolActivity() {
        val app = AppDriver().startSignedOut().readArticleLinking(CHECKER)

        app.tap("Eligibility Calculator").windowsShown().until { top is ToolActivity && webView().loadedUrl != null }
        assertTrue(app.webView().loadedUrl, app.webView().loadedUrl!!.startsWith(CHECKER))
    }

    @Test
    fun aToolOnAnUntrustedHostOpensInTheBrowser() {
        val app = AppDriver().startSignedOut().readArticleLinking("https://www.othersite.example/calculator/")

        // A fixed settle is used because the browser intent starts nothing in the app that could
        // be waited for.
        app.tap("Eligibility Calculator").settle(500)
        assertEquals("https://www.othersite.example/calculator/", app.externalIntents.single().dataString)
        // The tool never opened inside the app.
        assertFalse(app.top is ToolActivity)
    }

    /** An article whose page names a linked tool, as ContentActivity.startContentActivity opens it, loaded in full. */
    private fun AppDriver.readArticleLinking(toolUrl: String): AppDriver {
        // The extras are the ones ContentActivity reads: the page address, the tool's address and
        // the title used for the tool's button.
        launch(
            Intent(app, ContentActivity::class.java).putExtra("contentUrl", ARTICLE)
                .putExtra("linkedToolUrl", toolUrl).putExtra("linkedToolTitle", "Eligibility Calculator"),
        )
        // The wait runs in order: first for a loaded address, then for the page to finish, then
        // for the button named by the title.
        return windowsShown().until { webView().loadedUrl != null }.pageLoaded().until { shows("Eligibility Calculator") }
    }

    private companion object {
        const val ARTICLE = "https://www.savings-portal.example/credit-cards/best-credit-cards/"
        const val CHECKER = "https://www.savings-portal.example/eligibility/credit-cards/search/"
    }
}

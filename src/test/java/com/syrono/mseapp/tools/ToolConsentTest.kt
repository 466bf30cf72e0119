/*
 * Checks the data-consent prompt shown before Broadband Unbundled. A signed-in user who declines
 * still gets the tool's web view. The backend stores toolData consent as false and keeps no form
 * values after a link in the page is tapped. A signed-out user never sees the prompt.
 */
package com.syrono.mseapp.tools

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.startSignedOut
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T6: the tool-data consent screen before a tool that can keep the user's data. */
@RunWith(RobolectricTestRunner::class)
class ToolConsentTest {

    @Test
    fun decliningKeepsTheUsersDataOutOfTheTool() {
        val app = AppDriver().signInNewUser().tap("#tools_home_content").until { shows("Broadband Unbundled") }
        app.tap("Broadband Unbundled").until { shows("Can this tool use your data?") }

        app.tap("No thanks").until { shows("#broadband_unbundled_webView") && webView().loadedUrl != null }
        // assertEquals against false, so an entry that was never stored (null) fails instead of
        // passing.
        assertEquals(false, backendUser().consent["toolData"])
        app.linkTappedInPage("https://www.dealsite.example/compare-broadband-deals/packages?location=SW1A1AA").settle(500)
        // The 500 ms settle gives any write from the tapped link time to reach the backend before
        // formValues is checked.
        assertTrue(backendUser().formValues.isEmpty())
    }

    @Test
    fun aSignedOutUserGoesStraightToTheTool() {
        val app = AppDriver().startSignedOut().tap("#tools_home_content").until { shows("Broadband Unbundled") }

        app.tap("Broadband Unbundled").until { webView().loadedUrl != null }
        assertFalse(app.shows("Can this tool use your data?"))
    }
}

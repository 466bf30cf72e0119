/*
 * Tests the chatbot tab with its Remote Config flag on. The tab's web view loads the chat with the
 * app's headers, New chat reloads it and Help opens an about screen. Links tapped in the chat open
 * in the content web view with tracking parameters added, and the improved search's Try it now
 * switches to the tab. Each test sets its flags before it builds the driver.
 */
package com.syrono.mseapp.home

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.R
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H5: the chatbot tab (turned on by its flag): the chat page, new chat, help, and articles it links to. */
@RunWith(RobolectricTestRunner::class)
class ChatbotTest {

    @Test
    fun theChatLoadsInTheTabStartsAgainOnNewChatAndOpensLinkedArticlesInTheTab() {
        remoteConfig("chatbot_feature" to true)
        // Dismisses the tab's Got it prompt before the web view is read.
        val app = AppDriver().homeSignedOut().tap("#bot_home_content").until { shows("Got it") }.tap("Got it")
        val chat = app.webView()
        assertEquals(CHAT, chat.loadedUrl)
        // Exactly these two headers must go with the chat request.
        assertEquals(mapOf("X-MSE-App" to "android", "Cache-Control" to "no-cache"), chat.sentHeaders)

        // Once the page is reported loaded, the Loading text must go, and New chat must bring it
        // back.
        app.pageLoaded(chat).until { !shows("Loading…") }
        app.tap("New chat").until { shows("Loading…") }
        app.tap("Help")
        assertTrue(app.shows("About the chatbot"))
        app.back()

        // The tapped link gains the same tracking parameters as the chat URL and opens in the
        // content web view, not in the chat.
        app.linkTappedInPage("https://www.savings-portal.example/banking/", chat)
        assertEquals(
            "https://www.savings-portal.example/banking/?utm_source=mse_app&utm_medium=android&source=app&utm_campaign=home",
            app.webView(R.id.content_webview).loadedUrl,
        )
    }

    @Test
    fun theSearchAdvertsTryItNowOpensTheChatbotTab() {
        remoteConfig("chatbot_feature" to true, "improved_search_feature" to true)
        // Dismisses a Not now prompt on Home before Search is tapped.
        val app = AppDriver().homeSignedOut().tap("Not now").tap("Search").until { shows("Try it now") }

        app.touchText("Try it now").until { shows("New chat") }

        // Bottom navigation must now have the chatbot item selected.
        assertEquals(R.id.bot_home_content, app.top!!.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
    }

    private companion object {
        const val CHAT = "https://chat.savings-portal.example/?isEmbedded=true&utm_source=mse_app&utm_medium=android&source=app&utm_campaign=home"
    }
}

/*
 * Signs in a new user and checks how Braze was set up. Its configuration has the app's
 * notification channel name and leaves push deep links to the app, and its current user carries
 * the Auth username and the mse_app attribute.
 */
package com.syrono.mseapp.links

import com.amplifyframework.kotlin.auth.Auth
import com.braze.Braze
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.signInNewUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L4: Braze configured at start, the signed-in user's identity. */
@RunWith(RobolectricTestRunner::class)
class BrazeTest {

    @Test
    fun brazeIsConfiguredAtStartAndKnowsTheUserWhoSignsIn() {
        val app = AppDriver().signInNewUser()

        val configuration = Braze.configuration!!
        assertEquals("Tips and deals", configuration.defaultNotificationChannelName)
        assertEquals(false, configuration.handlePushDeepLinksAutomatically)
        val user = Braze.getInstance(app.app).currentUser!!
        // Braze's user ID must equal the Auth username, so both keep the same identity for the
        // signed-in user.
        assertEquals(runBlocking { Auth.getCurrentUser().username }, user.userId)
        // Custom attributes are compared as text, so the flag is expected as "true".
        assertEquals("true", user.customAttributes["mse_app"])
    }
}

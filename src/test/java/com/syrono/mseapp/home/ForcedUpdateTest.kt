/*
 * Checks the forced-update prompt against the fetched minimal_app_version. One test sets a minimum
 * above the app and waits for the prompt, and the other sets a minimum the test treats as the
 * app's own version and asserts the prompt never appears.
 */
package com.syrono.mseapp.home

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.remoteConfig
import com.syrono.mseapp.until
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H1: the forced-update screen asks only when the app is older than the fetched minimum version. */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {

    @Test
    fun anAppOlderThanTheMinimumVersionIsAskedToUpdate() {
        remoteConfig("minimal_app_version" to 3000)

        AppDriver().homeSignedOut().until { shows("Time to update") }
    }

    @Test
    fun anAppAtTheMinimumVersionIsNotAskedToUpdate() {
        remoteConfig("minimal_app_version" to 2364)

        // The settle comes before the check for absence, because a check made straight after
        // launch could pass only because the prompt had not been drawn yet.
        val app = AppDriver().homeSignedOut().settle(1000)

        assertFalse(app.shows("Time to update"))
    }
}

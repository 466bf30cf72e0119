/*
 * Tests topic choices for a signed-in user. Topics picked in Settings reach the backend record and
 * come back picked, a save with no change sends nothing, and a topic list that cannot load offers
 * a retry. Each test signs in a new user, opens Settings and reaches the list through the private
 * topics step.
 */
package com.syrono.mseapp.accounts

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.features.categories.CategorySelectionActivity
import com.syrono.mseapp.features.settings.SettingsActivity
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A11: pick interest categories (from Settings). */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    /**
     * Waits until Energy is listed, so the list has loaded before any topic is tapped.
     */
    private fun AppDriver.topics(): AppDriver = tap("Topic preferences").until { shows("Energy") }

    @Test
    fun pickedTopicsAreSavedAtTheBackendAndShownPickedNextTime() {
        val app = AppDriver().signInNewUser().openSettings().topics()

        app.tap("Energy").tap("Travel").tap("Save").until { top is SettingsActivity }

        assertEquals(setOf("energy", "travel"), backendUser().categories)
        app.topics()
        // Counts the Selected descriptions in the screen dump, so exactly the two saved topics
        // must come back picked.
        assertEquals(2, Regex("desc=\"Selected\"").findAll(app.screen()).count())
    }

    @Test
    fun savingWithNoChangeSendsNothingAndSaysSo() {
        val app = AppDriver().signInNewUser().openSettings().topics()
        // Added at the backend after the screen has loaded, so a save that sent anything would
        // change this set.
        backendUser().categories += "cars"

        app.tap("Save").until { shows("changed any topics") }

        assertEquals(CategorySelectionActivity::class.java, app.top!!.javaClass)
        assertEquals(setOf("cars"), backendUser().categories)
    }

    @Test
    fun topicsThatCannotLoadAreShownWithARetry() {
        val app = AppDriver().signInNewUser().openSettings()
        // Stopped after sign-in, so only the topic load fails.
        BackendStandIn.stop()

        app.tap("Topic preferences").until { shows("We couldn't load the topics") }

        assertTrue(app.shows("Try again"))
    }
}

/*
 * Tests the profile greeting after sign-in and the share-app-data switch. Turning the switch on
 * saves toolData consent at the backend. Leaving the app while its profile loads keeps the
 * session. Turning the switch off asks first, and only a confirmed no is saved.
 */
package com.syrono.mseapp.accounts

import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.signInNewUser
import com.syrono.mseapp.standin.backend.BackendState
import com.syrono.mseapp.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A10: the profile fetched and cached; the share-app-data consent updated. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun AppDriver.shareAppData(): AppDriver =
        tap("Manage app data sharing").until { shows("#switch_share_app_data") }

    @Test
    fun theFetchedProfileGreetsTheUserAndSharingAppDataIsSavedAtTheBackend() {
        val app = AppDriver().signInNewUser().tap("#my_mse_home_content").until { shows("Hi Sam") }

        // The until polls backendUser until toolData is true, so the switch's save has reached the
        // backend.
        app.openSettings().shareAppData().tap("#switch_share_app_data").until { backendUser().consent["toolData"] == true }

        // Reopening the screen must show the switch on, and openBanking must have stayed false.
        app.back().shareAppData().until { shows("Share app data\" [on]") }
        assertFalse(backendUser().consent["openBanking"]!!)
    }

    @Test
    fun leavingTheAppWhileItsProfileLoadsKeepsTheUserSignedIn() {
        AppDriver().signInNewUser()

        // The relaunch and back press run inside a block synchronized on BackendState, so backend
        // work that locks BackendState waits until the app has been left.
        synchronized(BackendState) {
            AppDriver().launch().back().settle(500)
        }

        assertTrue(isSignedIn())
    }

    @Test
    fun turningSharingOffAsksFirstAndOnlyAConfirmedNoIsSaved() {
        val app = AppDriver().signInNewUser()
        // Set directly at the backend before Settings opens, so the switch starts on.
        backendUser().consent["toolData"] = true
        app.openSettings().shareAppData().until { shows("Share app data\" [on]") }

        // Cancel must leave the switch on and the backend value true.
        app.tap("#switch_share_app_data").until { shows("Cancel") }.tap("Cancel").until { shows("Share app data\" [on]") }
        assertTrue(backendUser().consent["toolData"]!!)

        // #button1 is the dialog's positive button, and the backend value turns false only after
        // it is tapped.
        app.tap("#switch_share_app_data").until { shows("Cancel") }.tap("#button1").until { backendUser().consent["toolData"] == false }
    }
}

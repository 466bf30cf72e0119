/*
 * Hosts the cookie-consent Compose screen. Whichever callback the screen calls sets RESULT_OK or
 * RESULT_CANCELED for the caller, and either one finishes the activity.
 */
package com.syrono.mseapp.features.cookieconsent

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.syrono.mseapp.features.cookieconsent.composables.CookieConsentScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManageCookieSettingsActivity: AppCompatActivity() {

    private val cookieConsentViewModel: CookieConsentViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CookieConsentScreen(cookieConsentViewModel, ::closeWithUpdate, ::closeWithCancel)
        }
        // Runs on every onCreate, including after recreation, so the view model is told the screen
        // was entered again.
        cookieConsentViewModel.onUserEntersCookieManagementScreen()
    }

    private fun closeWithCancel() {
        setResult(RESULT_CANCELED)
        this.finish()
    }

    private fun closeWithUpdate() {
        setResult(RESULT_OK)
        this.finish()
    }
}

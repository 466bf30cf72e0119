/*
 * Shows a long success snackbar from a string resource when the flag is true, then clears the flag
 * through the view model; a false value does nothing.
 */
package com.syrono.mseapp.features.settings.composables

import android.content.Context

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

import com.syrono.mseapp.R
import com.syrono.mseapp.features.settings.SettingsViewModel

internal suspend fun handleSnackbarShown(
    snackbarShown: Boolean,
    scaffoldState: ScaffoldState,
    context: Context,
    settingsViewModel: SettingsViewModel
) {
    if (snackbarShown) {
        scaffoldState.snackbarHostState.showSnackbar(
            message = context.resources.getString(R.string.category_success_message),
            duration = SnackbarDuration.Long,
        )
        // Runs only after showSnackbar returns, once the snackbar is dismissed or times out; if
        // the coroutine is cancelled first, the reset is skipped.
        settingsViewModel.resetSnackbarState()
    }
}

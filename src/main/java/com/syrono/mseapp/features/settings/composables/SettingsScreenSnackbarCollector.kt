/*
 * Collects SettingsViewModel.isSnackbarShown, passing every value with the scaffold state and
 * context to handleSnackbarShown; suspends until the flow completes or the coroutine is cancelled.
 */
package com.syrono.mseapp.features.settings.composables

import android.content.Context

import androidx.compose.material.ScaffoldState

import com.syrono.mseapp.features.settings.SettingsViewModel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SettingsScreenSnackbarCollector(
    settingsViewModel: SettingsViewModel,
    scaffoldState: ScaffoldState,
    context: Context,
) {
    // With collectLatest, a new value cancels a handler still showing a snackbar for the previous
    // one.
    settingsViewModel.isSnackbarShown.collectLatest { snackbarShown ->
        handleSnackbarShown(snackbarShown, scaffoldState, context, settingsViewModel)
    }
}

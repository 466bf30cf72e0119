/*
 * Shows snackbars from the caller's SnackbarHostState and draws each one as a SuccessSnackbar. The
 * caller queues messages on that state, and this host only displays and dismisses them.
 */
package com.syrono.mseapp.features.settings.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.composables.textcomposables.SuccessSnackbar

/**
 * Snackbar displayed on Settings screens
 */
@Composable
fun SettingsSnackbar(hostState: SnackbarHostState) {
    // This is the same state object as hostState, not a copy, so messages queued by the caller
    // appear here.
    val defaultSnackbar = hostState

    SnackbarHost(
        hostState = defaultSnackbar, modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .semantics(mergeDescendants = true) {
                // Descendants are merged into one accessibility node that reads the current
                // message, or an empty string when no snackbar is showing.
                this.contentDescription = defaultSnackbar.currentSnackbarData?.message ?: ""
            }) { data ->
        SuccessSnackbar(data.message, { data.dismiss() })
    }
}

package com.syrono.mseapp.features.signin.composables

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * [Snackbar] used during sign in errors
 */
@Composable
fun SignInErrorSnackbar(
    hostState: SnackbarHostState,
) {
    SnackbarHost(
        modifier = Modifier.semantics(mergeDescendants = true) {
            // Merges the snackbar into one accessibility node announced with the current message.
            // With no snackbar showing, the description falls back to empty.
            contentDescription = hostState.currentSnackbarData?.let { snackBarData ->
                snackBarData.message
            } ?: ""
        },
        hostState = hostState,
        snackbar = { snackbarData: SnackbarData ->
            Snackbar(
                snackbarData = snackbarData
            )
        }
    )
}

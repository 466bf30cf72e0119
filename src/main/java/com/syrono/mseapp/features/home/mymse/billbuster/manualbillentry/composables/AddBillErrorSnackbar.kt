/*
 * Provides two renderings for add-bill error snackbars. The composable hosts snackbars from a
 * SnackbarHostState, pads them by 16dp and shows each message as plain Text. The property of the
 * same name is a function value suited to a snackbar slot: it draws the shared ErrorSnackbar and
 * dismisses the shown data when its dismiss action is tapped.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.composables.textcomposables.ErrorSnackbar

@Composable
fun AddBillErrorSnackbar(hostState: SnackbarHostState) {
    SnackbarHost(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .semantics(mergeDescendants = true) {
                // Merges the children into one accessibility node whose description is the current
                // message, falling back to an empty description when no snackbar is showing.
                contentDescription = hostState.currentSnackbarData?.message ?: ""
            },
        hostState = hostState,
        snackbar = {
            Snackbar(
                content = {
                    Text(text = it.message)
                },
                shape = MaterialTheme.shapes.small,
            )
        }
    )
}

/**
 * Calling snackBarData.dismiss() ends the pending showSnackbar call with a Dismissed result.
 */
internal val AddBillErrorSnackbar: @Composable (SnackbarData) -> Unit =
    @Composable { snackBarData ->
        ErrorSnackbar(errorMessage = snackBarData.message, onDismissTapped = { snackBarData.dismiss() })
    }

/*
 * Snackbar host that merges its children into one accessibility node.
 */
package com.syrono.mseapp.features.categories.composables

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun CategorySnackbar(hostState: SnackbarHostState) {
    SnackbarHost(
        modifier = Modifier.semantics(mergeDescendants = true) {
            // The node's description is the current snackbar's message, falling back to an empty
            // description when no snackbar is showing.
            contentDescription = hostState.currentSnackbarData?.message ?: ""
        },
        hostState = hostState,
        snackbar = { snackBarData -> categorySnackbar(snackBarData) }
    )
}

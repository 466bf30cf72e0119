/*
 * Shows an undo snackbar for removed saved content whenever a caller posts to the given
 * SnackbarHostState, drawing fixed resource strings through TextActionSnackbar and passing the
 * undo tap back to the caller.
 */
package com.syrono.mseapp.features.content.saved.composables

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.TextActionSnackbar
import com.syrono.mseapp.core_ui.composables.textcomposables.TextActionSnackbarColors

@Composable
fun SavedContentRemoveSuccessSnackbar(
    hostState: SnackbarHostState,
    onActionTapped: () -> Unit
) {
    SnackbarHost(
        modifier = Modifier.semantics(mergeDescendants = true) {
            // Screen readers get the message that was passed to showSnackbar on the host state,
            // not the resource text drawn below; when no snackbar is showing, the elvis fallback
            // keeps the description non-null.
            contentDescription = hostState.currentSnackbarData?.message ?: ""
        },
        hostState = hostState,
        snackbar = {
            TextActionSnackbar(
                colors = TextActionSnackbarColors(),
                contentText = stringResource(R.string.saved_content_removed_message),
                actionText = stringResource(R.string.saved_content_undo_action),
                onActionTapped = { onActionTapped() }
            )
        }
    )
}

package com.syrono.mseapp.features.home.mymse.billbuster.composables.modifybillbottomsheet.composables

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
internal fun BillBusterRemoveCardErrorSnackbar(hostState: SnackbarHostState) {
    SnackbarHost(
        hostState,
        modifier = Modifier.semantics(mergeDescendants = true) {
            // With no snackbar showing, currentSnackbarData is null, so the description is empty.
            contentDescription = hostState.currentSnackbarData?.message ?: ""
        },
    ) { data ->
        Snackbar(
            data,
        )
    }
}

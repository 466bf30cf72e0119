/*
 * Provides two snackbar hosts that only render what is posted to the SnackbarHostState they are
 * given, so the caller must call showSnackbar on that state. The internal variant uses the default
 * Material Snackbar and merges its children's semantics. It exposes the current message as one
 * content description. The public variant draws the message in white body2 text on
 * ErrorSnackbarColors, with a close icon that dismisses it.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.modifybillbottomsheet.composables

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.CustomActionSnackbar
import com.syrono.mseapp.core_ui.composables.textcomposables.ErrorSnackbarColors

@Composable
internal fun BillBusterRemoveCardErrorSnackbar(hostState: SnackbarHostState) {
    SnackbarHost(
        hostState,
        modifier = Modifier.semantics(mergeDescendants = true) {
            // With no snackbar showing, currentSnackbarData is null and the description falls back
            // to an empty string.
            contentDescription = hostState.currentSnackbarData?.message ?: ""
        },
    ) { data ->
        Snackbar(
            data,
        )
    }
}

/**
 * Snackbar for the BillBuster Remove Card action, shown in error colours with a close button.
 */
@Composable
fun BillBusterRemoveCardSnackbar(snackbarHostState: SnackbarHostState) {
    // The close button calls data.dismiss(), which makes the pending showSnackbar call return
    // SnackbarResult.Dismissed.
    SnackbarHost(hostState = snackbarHostState) { data: SnackbarData ->
        CustomActionSnackbar(
            colors = ErrorSnackbarColors(),
            action = {
                IconButton(
                    onClick = { data.dismiss() }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_close),
                        contentDescription = stringResource(R.string.close_button_content_desc),
                        tint = Color.White
                    )
                }
            },
            content = {
                Text(
                    text = data.message,
                    color = Color.White,
                    style = MaterialTheme.typography.body2
                )
            }
        )
    }
}

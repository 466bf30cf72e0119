/*
 * Builds a two-button Material alert dialog for Compose screens. SimpleAlertDialog puts the title
 * and body into MseText with the app typography, and fills both action slots with
 * AlertDialogTextButton, which shows an upper-cased label in a teal color resource. A preview
 * renders sample text.
 */
package com.syrono.mseapp.core_ui.composables.dialogcomposables

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Button labels default to the ok and cancel string resources, which are read during composition.
 */
@Composable
fun SimpleAlertDialog(
    title: String,
    body: String,
    confirmButtonText: String = stringResource(R.string.ok),
    dismissButtonText: String = stringResource(R.string.cancel),
    onConfirmTapped: () -> Unit,
    onDismissTapped: () -> Unit
) {

    AlertDialog(
        onDismissRequest = { onDismissTapped() },
        confirmButton = {
            AlertDialogTextButton(confirmButtonText) { onConfirmTapped() }
        },
        dismissButton = {
            AlertDialogTextButton(dismissButtonText) { onDismissTapped() }
        },
        title = {
            MseText(text = title, style = mseTypography.subtitle1)
        },
        text = {
            MseText(text = body, style = mseTypography.body2)
        }
    )
}

@Composable
fun AlertDialogTextButton(text: String, onButtonTapped: () -> Unit) {
    TextButton(
        onClick = { onButtonTapped() },
    ) {
        Text(
            text = text.toUpperCase(Locale.current),
            color = colorResource(id = R.color.dark_teal),
            style = MaterialTheme.typography.body1
        )
    }
}

@Preview
@Composable
fun SimpleAlertDialogPreview() {
    // The arguments are positional, and the defaults are passed explicitly.
    SimpleAlertDialog(
        "Lay Down",
        "Lay down, sleep my little darling, I'll be nothing when you're gone",
        stringResource(R.string.ok),
        stringResource(R.string.cancel),
        {},
        {}
    )
}

/*
 * Renders the sign-in error snackbar: a SnackbarHost that draws each snackbar as a
 * CustomActionSnackbar in error colours, with the message in white body2 text and a close icon.
 * The host state comes from the caller, so whatever calls showSnackbar on that state decides what
 * appears here.
 */
package com.syrono.mseapp.features.signin.composables

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.CustomActionSnackbar
import com.syrono.mseapp.core_ui.composables.textcomposables.ErrorSnackbarColors

@Composable
fun SignInErrorSnackbar(hostState: SnackbarHostState) {
    SnackbarHost(hostState = hostState) { data ->
        CustomActionSnackbar(
            colors = ErrorSnackbarColors(),
            action = {
                IconButton(onClick = { data.dismiss() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_close),
                        contentDescription = stringResource(id = R.string.close_button_content_desc),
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

/*
 * Holds five stateless composable lambdas used as snackbar parts. Three are identical white close
 * icons labelled with the cancel string, one is a button with an empty click handler, and one is a
 * white "Hello!" text. The button lambda reads `lambda-3` each time it composes, so reassigning
 * that var changes the button's icon.
 */
package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syrono.mseapp.core_ui.R

object ComposableSingletonsColouredSnackbarsKt {
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_close),
            contentDescription = stringResource(R.string.cancel),
            tint = Color.White
        )
    }
    /**
     * Same icon, tint and description as `lambda-1`.
     */
    internal var `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_close),
            contentDescription = stringResource(R.string.cancel),
            tint = Color.White
        )
    }
    internal var `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_close),
            contentDescription = stringResource(R.string.cancel),
            tint = Color.White
        )
    }
    /**
     * The onClick handler is empty, so pressing this button does nothing. Its content is whatever
     * `lambda-3` holds when it composes.
     */
    internal var `lambda-4`: @Composable () -> Unit = {
        IconButton(onClick = {}, content = `lambda-3`)
    }
    /**
     * Uses the body2 style from the current MaterialTheme typography, with the colour overridden
     * to white.
     */
    internal var `lambda-5`: @Composable () -> Unit = {
        Text(
            "Hello!",
            color = Color.White,
            style = MaterialTheme.typography.body2
        )
    }
}

/*
 * Defines colour sets and composables that draw Material snackbars in those colours. A
 * SnackbarColors value holds only colour resource ids, and the composables turn them into Color
 * values with colorResource when they compose. CreateStyledSnackbar draws a host-supplied
 * SnackbarData. The success, error and text-action snackbars build their own message and action
 * slots, and the success and error ones go through CustomActionSnackbar. The preview functions at
 * the end render sample instances for the IDE.
 */
package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.annotation.ColorRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.core_ui.R

/**
 * A utilities file to define a somewhat generic colored snackbar functionality.
 * Most use cases of a snackbar with a callback for dismissal on a button press
 * are utilised here as reusable composables, but it's entirely possible
 * to use this to come up with some custom implementation specific to each use
 * case.
 */

data class SnackbarColors(
    @ColorRes val backgroundColor: Int,
    @ColorRes val contentColor: Int,
    @ColorRes val actionColor: Int
)

/**
 * Each call returns a new SnackbarColors: charcoal background with white text and action.
 */
fun StandardSnackbarColors(): SnackbarColors {
    return SnackbarColors(
        backgroundColor = R.color.secondary_brand_charcoal,
        contentColor = R.color.white,
        actionColor = R.color.white
    )
}

/**
 * Same as the standard set except the action colour, which is light teal.
 */
fun TextActionSnackbarColors(): SnackbarColors {
    return SnackbarColors(
        backgroundColor = R.color.secondary_brand_charcoal,
        contentColor = R.color.white,
        actionColor = R.color.light_teal
    )
}

/**
 * The red background is the only difference from the standard set.
 */
fun ErrorSnackbarColors(): SnackbarColors {
    return SnackbarColors(
        backgroundColor = R.color.error_red_120,
        contentColor = R.color.white,
        actionColor = R.color.white
    )
}

/**
 * Dark teal background with white text and action.
 */
fun SuccessSnackbarColors(): SnackbarColors {
    return SnackbarColors(
        backgroundColor = R.color.dark_teal,
        contentColor = R.color.white,
        actionColor = R.color.white
    )
}

/**
 * The SnackbarData overload takes the message and action label from the host's data, so all three
 * colours apply, including actionColor for the action label.
 */
@Composable
fun CreateStyledSnackbar(data: SnackbarData, colors: SnackbarColors) {
    Snackbar(
        snackbarData = data,
        backgroundColor = colorResource(id = colors.backgroundColor),
        contentColor = colorResource(id = colors.contentColor),
        actionColor = colorResource(id = colors.actionColor)
    )
}

/**
 * Snackbar with the given colours, an optional action slot and custom content
 */
@Composable
fun CustomActionSnackbar(
    colors: SnackbarColors,
    action: (@Composable () -> Unit)?,
    content: @Composable () -> Unit
) {
    // actionColor is not passed here, so the action slot's colour must be set inside the slot
    // itself. The success and error snackbars do this by tinting their icon white.
    Snackbar(
        action = action,
        backgroundColor = colorResource(id = colors.backgroundColor),
        contentColor = colorResource(id = colors.contentColor),
        content = content
    )
}

@Composable
fun SuccessSnackbar(
    successMessage: String,
    onDismissTapped: () -> Unit
) {
    // The text and the close icon are hard-coded white, so they do not follow
    // SuccessSnackbarColors' contentColor. Tapping the icon only calls onDismissTapped; hiding the
    // snackbar is up to the caller.
    CustomActionSnackbar(
        colors = SuccessSnackbarColors(),
        action = {
            IconButton(
                onClick = { onDismissTapped() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(id = R.string.dismiss),
                        tint = Color.White,
                    )
                }
            )
        },
        content = { Text(
            text = successMessage,
            color = Color.White,
            style = MaterialTheme.typography.body2
        ) }
    )
}

@Composable
fun ErrorSnackbar(
    errorMessage: String,
    onDismissTapped: () -> Unit
) {
    // Same layout as SuccessSnackbar, with the error colours as background. The caller's
    // onDismissTapped decides what dismissal does.
    CustomActionSnackbar(
        colors = ErrorSnackbarColors(),
        action = {
            IconButton(
                onClick = { onDismissTapped() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(id = R.string.dismiss),
                        tint = Color.White
                    )
                }
            )
        },
        content = { Text(
            text = errorMessage,
            color = Color.White,
            style = MaterialTheme.typography.body2
        ) }
    )
}

@Composable
fun TextActionSnackbar(
    colors: SnackbarColors,
    contentText: String,
    actionText: String,
    onActionTapped: () -> Unit
) {
    // Both texts set their colour explicitly from colors. The action label is upper-cased in the
    // current locale, so "Undo" shows as "UNDO" in English.
    Snackbar(
        action = {
            TextButton(
                onClick = { onActionTapped() },
                content = {
                    Text(
                        text = actionText.toUpperCase(Locale.current),
                        color = colorResource(id = colors.actionColor)
                    )
                }
            )
        },
        backgroundColor = colorResource(id = colors.backgroundColor),
        contentColor = colorResource(id = colors.contentColor),
        content = {
            Text(
                text = contentText,
                color = colorResource(id = colors.contentColor),
                style = MaterialTheme.typography.body2
            )
        }
    )
}

@Composable
@Preview
fun CustomActionSnackbarSuccess() {
    // Both slots are empty lambdas, so the preview shows the success background and an empty
    // action slot with no text.
    CustomActionSnackbar(
        colors = SuccessSnackbarColors(),
        action = {
        },
        content = {
        }
    )
}

@Composable
@Preview
fun ErrorSnackbarPreview() {
    // The trailing empty lambda is onDismissTapped, so tapping the close icon in the preview does
    // nothing.
    ErrorSnackbar(errorMessage = "Hello world") { }
}

@Composable
@Preview
fun TextActionSnackbarPreview() {
    // These inline ids match TextActionSnackbarColors(). The preview shows "Removed" beside a teal
    // "UNDO", and the trailing lambda is onActionTapped.
    TextActionSnackbar(
        colors = SnackbarColors(
            backgroundColor = R.color.secondary_brand_charcoal,
            contentColor = R.color.white,
            actionColor = R.color.light_teal
        ),
        contentText = "Removed",
        actionText = "Undo"
    ) { }
}

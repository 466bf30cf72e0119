/*
 * Shows an animated footnote under a form field: an optional tinted icon next to a line of white
 * caption text. The footnote fades and expands in when its flag becomes true, and fades and
 * shrinks out when it becomes false. Both public composables pass their arguments straight to one
 * private renderer. The error one has a default red tint and always shows the icon. The hint one
 * needs an explicit tint and can hide the icon. The previews render shown and hidden cases
 * together.
 */
package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.drawableId

/**
 * Test tag on the footnote icon, so UI tests can find the icon node and read the drawable id
 * stored in its semantics.
 */
const val CUSTOM_FIELD_FOOTNOTE_ICON = "CUSTOM_FIELD_FOOTNOTE_ICON"

/**
 * Never hides the icon, because showIcon is left at the renderer's default of true.
 */
@Composable
fun CustomFieldValidationError(
    modifier: Modifier = Modifier,
    showValidationError: Boolean,
    errorMessage: String,
    @DrawableRes errorIcon: Int,
    @ColorRes iconColor: Int = R.color.mse_red
) {
    CustomFieldFootnote(
        modifier = modifier,
        showFootnote = showValidationError,
        iconTint = iconColor,
        errorMessage = errorMessage,
        icon = errorIcon
    )
}

/**
 * Unlike the error variant, the tint has no default, and showIcon lets callers drop the icon so
 * that only the text appears.
 */
@Composable
fun CustomFieldValidationHint(
    modifier: Modifier = Modifier,
    showValidationHint: Boolean,
    hintMessage: String,
    @DrawableRes hintIcon: Int,
    @ColorRes iconColor: Int,
    showIcon: Boolean = true
) {
    CustomFieldFootnote(
        modifier = modifier,
        showFootnote = showValidationHint,
        iconTint = iconColor,
        errorMessage = hintMessage,
        icon = hintIcon,
        showIcon = showIcon
    )
}

/**
 * Neither public wrapper passes errorContentDescription, so the icon always gets this parameter's
 * default description.
 */
@Composable
private fun CustomFieldFootnote(
    modifier: Modifier = Modifier,
    showFootnote: Boolean,
    @ColorRes iconTint: Int,
    errorMessage: String,
    errorContentDescription: String = "",
    @DrawableRes icon: Int,
    showIcon: Boolean = true
) {

    // When showFootnote is false, the content is removed once the exit animation ends. Inside a
    // Column the footnote then takes no space, and toggling it animates the height of the
    // surrounding layout.
    AnimatedVisibility(
        visible = showFootnote,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        // IntrinsicSize.Min sizes the row's height to the smallest that fits its children, and the
        // caller's modifier is applied before these size modifiers.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .background(color = Color.Transparent),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showIcon) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = errorContentDescription,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(18.dp)
                        .testTag(CUSTOM_FIELD_FOOTNOTE_ICON)
                        .semantics(mergeDescendants = false) {
                            // Puts the resource id into the drawableId semantics property, because
                            // a painter itself cannot be compared in tests.
                            drawableId = icon
                        },
                    tint = colorResource(iconTint)
                )
            }
            // The text colour is fixed to white and ignores iconTint, so only the icon's colour
            // differs between error and hint footnotes.
            Text(
                text = errorMessage,
                color = colorResource(R.color.white),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Preview
@Composable
fun CustomFieldValidationErrorPreview() {
    Column {
        CustomFieldValidationError(
            showValidationError = true,
            errorMessage = "The text goes here",
            errorIcon = R.drawable.img_no_content_error,
            iconColor = R.color.error_on_dark
        )
        CustomFieldValidationHint(
            showValidationHint = true,
            hintMessage = "The text goes here",
            hintIcon = R.drawable.ic_tick_blue,
            iconColor = R.color.teal_40
        )
        // Here showValidationHint is false, so this entry renders nothing and the preview shows
        // that a hidden footnote adds no height.
        CustomFieldValidationHint(
            showValidationHint = false,
            hintMessage = "You cant see me",
            hintIcon = R.drawable.ic_tick_blue,
            iconColor = R.color.teal_40
        )
    }
}

@Preview
@Composable
fun CustomFieldValidationHintPreview() {
    CustomFieldValidationHint(
        showValidationHint = true,
        hintMessage = "Hello world",
        hintIcon = R.drawable.ic_tick_blue,
        iconColor = R.color.teal_40
    )
}

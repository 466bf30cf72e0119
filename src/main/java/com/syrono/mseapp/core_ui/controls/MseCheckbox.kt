/*
 * Draws a square Compose checkbox whose border, fill and check-mark colours are chosen from color
 * resource ids by the checked and error flags. A click does not change anything itself; it passes
 * the opposite of the current state to the callback. The caller owns the checked value and must
 * pass the new value back in for the box to redraw. The preview functions render the same control
 * in unchecked, checked and error combinations.
 */
package com.syrono.mseapp.core_ui.controls

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R

/**
 * Default value of the tag parameter, so tests can find the box unless the caller supplies its own
 * tag.
 */
const val MSE_CHECKBOX_TEST_TAG = "MSE_CHECKBOX_TEST_TAG"

@Composable
fun MseCheckbox(
    /**
     * Current checked state.
     * A click requests the toggled state through onCheckedChange.
     */
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    inError: Boolean,
    buttonSize: Dp,
    trailingPadding: Dp = 8.dp,
    contentDescription: Int,
    @ColorRes errorColor: Int,
    @ColorRes borderColor: Int,
    @ColorRes unCheckedColor: Int = R.color.transparent,
    @ColorRes iconColor: Int,
    tag: String = MSE_CHECKBOX_TEST_TAG,
) {
    // The error colour replaces the normal border colour both for the outline and for the fill of
    // a checked box.
    val borderResolved = if (inError) errorColor else borderColor
    // For example, checked with inError true fills with errorColor, while unchecked uses
    // unCheckedColor, which is transparent by default.
    val backgroundColor = if (checked) borderResolved else unCheckedColor
    // The check icon is always drawn; when unchecked it takes the fill colour so it blends in, and
    // it cannot be seen with the default transparent colour.
    val iconTint = if (checked) iconColor else unCheckedColor
    // Padding comes first in the chain, so it lies outside the border, the background and the
    // click area, which all cover exactly buttonSize.
    Box(
        modifier = Modifier
            .padding(start = 0.dp, top = 4.dp, end = trailingPadding, bottom = 4.dp)
            .border(
                width = 2.dp,
                color = colorResource(id = borderResolved),
                shape = RoundedCornerShape(4.dp)
            )
            .size(buttonSize)
            .background(
                color = colorResource(id = backgroundColor),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable {
                // Only the negated value is sent; if the callback does not update checked, the box
                // looks the same after the click.
                onCheckedChange.invoke(!checked)
            }
            .testTag(tag),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = if (contentDescription != 0) {
                // A contentDescription of 0 is taken to mean no string resource, and null leaves
                // the icon with no description for accessibility services.
                stringResource(id = contentDescription)
            } else null,
            tint = colorResource(id = iconTint)
        )
    }
}

/**
 * Is used for add trailing padding for unchecked box.
 */
@Preview(name = "MseCheckboxTrailingPaddingPreview")
@Composable
fun MseCheckboxTrailingPaddingPreview() {
    // Column with top and start alignment, so the default 8.dp end padding shows beside the
    // unchecked box.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MseCheckbox(
            checked = false,
            onCheckedChange = {  },
            inError = false,
            buttonSize = 20.dp,
            contentDescription = 0,
            errorColor = R.color.error_on_dark,
            borderColor = R.color.white,
            unCheckedColor = R.color.transparent,
            iconColor = R.color.mse_link_blue
        )
    }
}

/**
 * Use this for preview of checked state.
 */
@Preview(name = "MseCheckboxCheckedPreview")
@Composable
fun MseCheckboxCheckedPreview() {
    // Checked state with no trailing padding: white fill and border with a black check mark.
    MseCheckbox(
        checked = true,
        onCheckedChange = {  },
        inError = false,
        buttonSize = 20.dp,
        trailingPadding = 0.dp,
        contentDescription = 0,
        errorColor = R.color.error_on_dark,
        borderColor = R.color.white,
        unCheckedColor = R.color.transparent,
        iconColor = R.color.black
    )
}

/**
 * Use this for preview of checked state.
 */
@Preview(name = "MseCheckboxChecked2Preview")
@Composable
fun MseCheckboxChecked2Preview() {
    // Checked state with teal fill and border and a white check mark.
    MseCheckbox(
        checked = true,
        onCheckedChange = {  },
        inError = false,
        buttonSize = 20.dp,
        trailingPadding = 0.dp,
        contentDescription = 0,
        errorColor = R.color.error_on_dark,
        borderColor = R.color.teal_40,
        unCheckedColor = R.color.white,
        iconColor = R.color.white
    )
}

/**
 * Use this for preview of error border and trailing padding.
 */
@Preview(name = "MseCheckboxErrorTrailingPaddingPreview")
@Composable
fun MseCheckboxErrorTrailingPaddingPreview() {
    // Unchecked error state: red border, transparent fill and the default 8.dp trailing padding.
    MseCheckbox(
        checked = false,
        onCheckedChange = {  },
        inError = true,
        buttonSize = 20.dp,
        contentDescription = 0,
        errorColor = R.color.error_on_dark,
        borderColor = R.color.white,
        iconColor = R.color.mse_link_blue
    )
}

/**
 * Use this for preview of error border and check box.
 */
@Preview(name = "MseCheckboxCheckedErrorPreview")
@Composable
fun MseCheckboxCheckedErrorPreview() {
    // Checked error state: the error colour is used for both the border and the fill.
    MseCheckbox(
        checked = true,
        onCheckedChange = {  },
        inError = true,
        buttonSize = 20.dp,
        trailingPadding = 0.dp,
        contentDescription = 0,
        errorColor = R.color.error_on_dark,
        borderColor = R.color.white,
        iconColor = R.color.mse_link_blue
    )
}

/*
 * Builds the app's call-to-action buttons on top of Material Compose buttons, with fixed brand
 * colors and the shared button typography. PrimaryCTAButton and OutlinedCTAButton take their
 * height and content padding from a ButtonSize, and each can show a leading icon before its label.
 * SecondaryCTAButton reuses OutlinedCTAButton with a transparent background and white text.
 * ModalButton shows an icon beside a title and a subtitle. The previews render each variant with
 * sample text and no-op click handlers.
 */
package com.syrono.mseapp.core_ui.composables.buttoncomposables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Test tag put on the loading spinner so UI tests can tell the loading state apart from the text
 * label.
 */
const val CIRCULAR_INDICATOR = "circular_indicator"

/**
 *
 * Substitute for Button composable
 */
@Composable
fun PrimaryCTAButton(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int? = null,
    iconColor: Color = colorResource(R.color.mse_link_blue),
    showSubmissionLoadingState: Boolean = false,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = R.color.light_teal),
        contentColor = colorResource(id = R.color.mse_navy),
        disabledBackgroundColor = colorResource(id = R.color.teal_80),
        disabledContentColor = colorResource(id = R.color.mse_navy_80)
    ),
    isEnabled: Boolean = true,
    size: ButtonSize = ButtonSize.Standard,
    onClick: () -> Unit,
) {
    // Read once into a local val so the null check below lets the compiler smart-cast it to Dp.
    val height = size.height
    Button(
        onClick = onClick,
        modifier = if(height != null) {
            modifier.height(height)
        } else {
            modifier
        },
        enabled = isEnabled,
        colors = buttonColors,
        contentPadding = size.paddingValues,
    ) {
        // The icon is drawn only when iconId is non-null. Its 8.dp end padding keeps it apart from
        // the label or spinner.
        iconId?.let {
            Icon(
                painterResource(id = it),
                contentDescription = "add icon",
                modifier = Modifier.padding(end = 8.dp),
                tint = if (isEnabled) iconColor else buttonColors.contentColor(enabled = false).value
            )
        }
        // The spinner replaces the label rather than sitting beside it. Showing it does not change
        // enabled, so onClick still fires unless isEnabled is also false.
        if (showSubmissionLoadingState) {
            // The spinner's color comes from buttonColors for the current enabled state. With the
            // default colors that is mse_navy when enabled and mse_navy_80 when disabled.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(24.dp)
                    .testTag(CIRCULAR_INDICATOR),
                color = buttonColors.contentColor(enabled = isEnabled).value
            )
        } else {
            MseText(
                text = text,
                style = mseTypography.button
            )
        }
    }
}

@Preview
@Composable
fun PrimaryCTAButtonPreview() {
    Column {
        PrimaryCTAButton(
            text = "Primary CTA Button",
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PrimaryCTAButtonTightPreview() {
    // Shows the Tight size, so its height and padding can be compared with the Standard preview
    // above.
    PrimaryCTAButton(
        text ="Primary CTA Button",
        size = ButtonSize.Tight,
        onClick = {},
    )
}

@Preview
@Composable
fun PrimaryCTAButtonIconPreview() {
    PrimaryCTAButton(
        text ="Primary CTA Button with icon",
        iconId = R.drawable.ic_circle_plus,
        onClick = {},
    )
}

/**
 *
 * Substitute for Outlined Button composable
 */
@Composable
fun OutlinedCTAButton(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int? = null,
    iconColor: Color = colorResource(R.color.mse_link_blue),
    buttonBackgroundColor: Color = colorResource(id = R.color.white),
    buttonTextColor: Color = colorResource(id = R.color.mse_link_blue),
    borderThickness: Dp = 1.dp,
    borderStrokeColor: Color = colorResource(R.color.sky_blue_20),
    size: ButtonSize = ButtonSize.Standard,
    onClick: () -> Unit,
) {
    val height = size.height
    OutlinedButton(
        onClick = onClick,
        modifier = if(height != null) {
            // Unlike PrimaryCTAButton, the height here is only a minimum, so a label that wraps
            // can make the outlined button taller.
            modifier.defaultMinSize(minHeight = height)
        } else {
            modifier
        },
        border= BorderStroke(borderThickness, borderStrokeColor),
        colors = ButtonDefaults.buttonColors(backgroundColor = buttonBackgroundColor),
        contentPadding = size.paddingValues,
    ) {
        iconId?.let {
            Icon(
                painterResource(id = it),
                contentDescription = "",
                modifier = Modifier.padding(end = 8.dp),
                tint = iconColor
            )
        }
        // The text color comes from buttonTextColor and never depends on enabled state, because
        // this variant has no enabled parameter.
        MseText(
            text = text,
            style = mseTypography.button,
            color = buttonTextColor
        )
    }
}

@Preview
@Composable
fun OutlinedCTAButtonPreview() {
    OutlinedCTAButton(
        text = "This is some text",
        iconId = R.drawable.ic_circle_plus,
        onClick = {},
    )
}

/**
 *
 * Substitute for Secondary Button composable
 */
@Composable
fun SecondaryCTAButton(
    text: String,
    modifier: Modifier = Modifier,
    borderColor:Color = colorResource(id = R.color.light_teal),
    onClick: () -> Unit,
) {
    // Keeps the Standard size, shows no icon, and has a 1.dp border in borderColor, which defaults
    // to light_teal.
    OutlinedCTAButton(
        text = text,
        modifier = modifier,
        buttonBackgroundColor = colorResource(R.color.transparent),
        buttonTextColor = colorResource(R.color.white),
        borderStrokeColor = borderColor,
        onClick = onClick,
    )
}

@Preview
@Composable
fun SecondaryCTAButtonPreview() {
    SecondaryCTAButton(text = "This is some text", onClick = {})
}

/**
 *
 * Substitute for Modal Button composable
 */
@Composable
fun ModalButton(
    modifier: Modifier = Modifier,
    text: String,
    subText: String,
    textColor:Color = colorResource(R.color.mse_link_blue),
    @DrawableRes iconId: Int,
    iconColor: Color = colorResource(R.color.mse_link_blue),
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The content padding is top-only, 16.dp. The matching bottom space comes from the subtitle's
    // own bottom padding, so the two must change together.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .background(Color.White),
        enabled = isEnabled,
        contentPadding = PaddingValues(top=16.dp)
    ) {
        Row {
            // The icon is required here, unlike the CTA buttons, and has 18.dp on each side to
            // separate it from the edge and from the text column.
            Icon(
                painterResource(id = iconId),
                contentDescription = "add icon",
                modifier = Modifier.padding(start = 18.dp, end=18.dp),
                tint = iconColor
            )
            Column() {
                MseText(
                    text = text,
                    style = mseTypography.subtitle1,
                    color = textColor
                )
                MseText(
                    modifier = Modifier.padding(end= 51.dp, bottom=16.dp),
                    text = subText,
                    style = mseTypography.subtitle2,
                )
            }
        }
    }
}

@Preview
@Composable
fun ModalButtonIconPreview() {
    // A long subText shows how the subtitle wraps under the title within its end padding.
    ModalButton(
        text = "Modal Button",
        subText = "Reset to re-enter any details about this bill that you've previously provided",
        iconId = R.drawable.ic_circle_plus,
        onClick = {},
    )
}

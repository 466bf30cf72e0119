/*
 * Two composables lay out a leading drawable followed by text in a horizontal row, with the text
 * drawn by MseText and padded away from the drawable. MseTextWithIcon draws a tinted 20dp Icon,
 * while MseTextWithImage draws an untinted Image at its own size. The text color and icon tint
 * default to the mse_navy color resource. The text style defaults to mseTypography.body1. Two
 * previews render each one with sample drawables.
 */
package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun MseTextWithIcon(
    modifier: Modifier = Modifier,
    textContent: String,
    style: TextStyle = mseTypography.body1,
    textColor: Color = colorResource(id = R.color.mse_navy),
    @DrawableRes iconRes: Int,
    iconColor: Color = colorResource(id = R.color.mse_navy),
    alignIconTop: Boolean = true,
    iconPadding: Dp = 12.dp
) {
    // Top keeps the icon beside the first line of text that wraps, and CenterVertically centers it
    // against the whole text block.
    val alignment = if (alignIconTop) Alignment.Top else Alignment.CenterVertically
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = alignment
    ) {
        // A null contentDescription leaves the icon out of accessibility announcements, and its
        // 20dp size holds whatever the drawable's own dimensions are.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = iconColor
        )
        // iconPadding, 12dp by default, sets the gap between the icon and the text.
        MseText(
            modifier = Modifier.padding(start = iconPadding),
            text = textContent,
            style = style,
            color = textColor
        )
    }
}

@Composable
fun MseTextWithImage(
    modifier: Modifier = Modifier,
    textContent: String,
    style: TextStyle = mseTypography.body1,
    textColor: Color = colorResource(id = R.color.mse_navy),
    @DrawableRes imageRes: Int,
    alignIconTop: Boolean = false
) {
    // alignIconTop defaults to false here, unlike MseTextWithIcon, so the image is centered unless
    // the caller asks for top alignment.
    val alignment = if (alignIconTop) Alignment.Top else Alignment.CenterVertically
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = alignment
    ) {
        // With no size modifier or tint, the image keeps the drawable's intrinsic size and colors.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null
        )
        // Here the gap is fixed at 12dp and cannot be changed by the caller.
        MseText(
            modifier = Modifier.padding(start = 12.dp),
            text = textContent,
            style = style,
            color = textColor
        )
    }
}

/**
 * Only the two required arguments are passed, so each preview shows the defaults.
 */
@Preview
@Composable
fun TextWithIconPreview() {
    MseTextWithIcon(
        textContent = "Hi there, this is text with an icon",
        iconRes = R.drawable.icon_close
    )
}

@Preview
@Composable
fun MseTextWithImagePreview() {
    MseTextWithImage(
        textContent = "Hi there, this is text with an image",
        imageRes = R.drawable.ic_circle_plus
    )
}

/*
 * Renders an outlined, pill-shaped button whose border, label and optional trailing icon all use
 * the mse_link_blue color resource. The label is drawn with MseText in subtitle2, and the icon is
 * added after it only when a drawable id is given. The enabled flag and onClick go straight to
 * OutlinedButton. Two previews show the text-only variant and the variant with an icon.
 */
package com.syrono.mseapp.core_ui.composables.buttoncomposables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun PillButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconId: Int? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Resolved once per composition and shared by the border and the label so they stay the same
    // blue. The icon tint reads the same resource separately at its own call.
    val buttonAndContentColor: Color = colorResource(id = R.color.mse_link_blue)

    val border: BorderStroke = BorderStroke(
        width = 1.5.dp,
        color = buttonAndContentColor
    )

    val shape: Shape = PillOutlineShape()

    // Sets no vertical padding and 8dp on each side, so the content sits 8dp in from the outline
    // horizontally.
    val contentPadding: PaddingValues = PaddingValues(vertical = 0.dp, horizontal = 8.dp)

    OutlinedButton(
        modifier = modifier,
        enabled = enabled,
        border = border,
        contentPadding = contentPadding,
        shape = shape,
        onClick = onClick,
        content = {
            MseText(
                text = text,
                style = mseTypography.subtitle2,
                color = buttonAndContentColor
            )

            if (iconId != null) {
                // Placed after the label in the button's content row, with another 8dp before it.
                // Its contentDescription is null, so accessibility services get only the label
                // text.
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp),
                    tint = colorResource(id = R.color.mse_link_blue)
                )
            }
        }
    )
}

@Preview
@Composable
fun PillButtonPreview() {
    PillButton(
        text = stringResource(id = R.string.cancel),
        onClick = {}
    )
}

@Preview
@Composable
fun PillButtonIconPreview() {
    // Passes ic_plus_small so the preview shows the label followed by the icon.
    PillButton(
        text = stringResource(id = R.string.cancel),
        iconId = R.drawable.ic_plus_small,
        onClick = {}
    )
}

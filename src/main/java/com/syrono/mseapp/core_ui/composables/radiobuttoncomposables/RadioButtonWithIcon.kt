/*
 * Draws a full-width, tappable row with a text-and-icon label and a radio toggle at its right end,
 * inside a rounded border. The caller owns the `selected` state and gets every tap through
 * `onButtonTapped`; the composable keeps no state of its own. Three private helpers turn
 * `selected` into the border color, the radio drawable and its tint, so the look follows the state
 * on each recomposition.
 */
package com.syrono.mseapp.core_ui.composables.radiobuttoncomposables

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithIcon

/**
 * Implements a radio button consisting of a composable [MseTextWithIcon]
 * and a radio button at the right side.
 * The button is contained in a rounded border whose color depends on the selection state.
 */
@Composable
fun RadioButtonWithIcon(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    selected: Boolean,
    onButtonTapped: () -> Unit
) {
    // `clickable` comes first in the chain, so the whole bordered row can be tapped. `padding`
    // comes after `border`, so the 16dp start inset sits inside the border.
    Row(
        modifier = modifier
            .clickable(
                onClick = onButtonTapped,
            )
            .border(
                width = 1.dp,
                color = colorResource(getBorderColor(selected)),
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `weight(1f)` gives the label all the width the toggle does not use, which pushes the
        // toggle to the right edge.
        MseTextWithIcon(
            Modifier.weight(1f),
            textContent = stringResource(textRes),
            textColor = colorResource(R.color.mse_navy),
            iconRes = iconRes,
            iconColor = colorResource(R.color.mse_navy),
            alignIconTop = false
        )
        // The new checked value is ignored and the same callback as the row click is called.
        // Tapping an already selected button still reports a tap, and the caller decides the
        // outcome.
        IconToggleButton(
            checked = selected,
            onCheckedChange = {
                onButtonTapped()
            }
        ) {
            Icon(
                painterResource(getRadioIcon(selected)),
                contentDescription = "Radio Button icon",
                tint = colorResource(getRadioIconTint(selected))
            )
        }
    }
}

/**
 * The border is navy when selected and light navy when not. The unselected tint below uses the
 * same light navy.
 */
@ColorRes
private fun getBorderColor(selected: Boolean) =
    if (selected)
        R.color.mse_navy
    else
        R.color.light_navy_40

@DrawableRes
private fun getRadioIcon(selected: Boolean) =
    if (selected)
        R.drawable.ic_radio_selected
    else
        R.drawable.ic_radio_unselected

@ColorRes
private fun getRadioIconTint(selected: Boolean) =
    if (selected)
        R.color.mse_link_blue
    else
        R.color.light_navy_40

/**
 * Preview of the unselected state.
 */
@Preview
@Composable
fun RadioButtonWithIconPreview() {
    RadioButtonWithIcon(
        textRes = R.string.cancel,
        iconRes = R.drawable.icon_close,
        selected = false,
        onButtonTapped = {}
    )
}

/**
 * Preview of the selected state, with a different leading icon.
 */
@Preview
@Composable
fun RadioButtonWithIconSelectedPreview() {
    RadioButtonWithIcon(
        textRes = R.string.cancel,
        iconRes = R.drawable.icon_info,
        selected = true,
        onButtonTapped = {}
    )
}

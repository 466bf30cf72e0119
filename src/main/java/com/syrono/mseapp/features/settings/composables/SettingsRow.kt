/*
 * Draws one tappable settings entry: a label, optionally with a tinted icon, then a forward arrow
 * pushed to the trailing edge, and an optional hairline divider below. The whole block and the
 * arrow both call the same onTap callback, and contentDescription becomes the block's click label.
 * The previews cover each case: with and without divider, with the default icon tint, and with the
 * error_on_light tint.
 */
package com.syrono.mseapp.features.settings.composables

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.ForwardArrow
import com.syrono.mseapp.core_ui.composables.dividercomposables.HairlineHorizontalDivider
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithIcon

/**
 * A null icon selects plain text; iconColor is resolved only when an icon is given, so otherwise
 * it has no effect. divider has no default, so callers that skip icon must pass it by name.
 */
@Composable
fun SettingsRow(
    label: String,
    contentDescription: String,
    @DrawableRes icon: Int? = null,
    @ColorRes iconColor: Int = R.color.mse_navy,
    divider: Boolean,
    onTap: () -> Unit
) {
    // Padding comes before clickable, so the 16dp start inset lies outside the touch area.
    Column(
        modifier = Modifier
            .padding(start = 16.dp)
            .clickable(
                onClickLabel = contentDescription,
            ) { onTap() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon == null) {
                MseText(text = label)
            }  else {
                MseTextWithIcon(
                    textContent = label,
                    iconRes = icon,
                    iconColor = colorResource(id = iconColor)
                )
            }
            // Filling the remaining width with End alignment places the arrow at the trailing edge
            // whatever the label's length.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The whole row is clickable and labelled, so the arrow is hidden from accessibility
                ForwardArrow(Modifier.clearAndSetSemantics {}, contentDescription = contentDescription) {
                    onTap()
                }
            }
        }
        // The divider sits inside the clickable column, so it shares the 16dp inset and is part of
        // the touch area.
        if (divider) HairlineHorizontalDivider()
    }
}

@Preview
@Composable
fun SettingsRowPreview() {
    SettingsRow("Hello world", "Hello world", divider = true) {}
}

@Preview
@Composable
fun SettingsRowWithoutDividerPreview() {
    SettingsRow("Hello world", "Hello world", divider = false) {}
}

@Preview
@Composable
fun SettingsRowImagePreview() {
    // The third positional argument is icon, so the tint falls back to mse_navy.
    SettingsRow("Hello world", "Hello world", R.drawable.ic_tick_blue, divider = true) {}
}

@Preview
@Composable
fun SettingsRowRedImagePreview() {
    // The fourth positional argument replaces the default navy tint.
    SettingsRow("Hello world", "Hello world", R.drawable.ic_tick_blue, R.color.error_on_light, divider = true) {}
}

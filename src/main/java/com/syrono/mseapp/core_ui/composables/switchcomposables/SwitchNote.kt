/*
 * Renders a settings entry with a title beside a toggle switch and a longer description
 * underneath, plus a preview that stacks three of them. The caller owns the checked state:
 * SwitchNote only shows the value it is given and passes taps to onCheckedChange, so the switch
 * moves only when the caller updates that state and recomposes.
 */
package com.syrono.mseapp.core_ui.composables.switchcomposables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * The default onCheckedChange does nothing, so a caller that omits it gets a switch that looks
 * enabled but never changes what it shows.
 */
@Composable
fun SwitchNote(
    title: String,
    description: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // The padding is chained after the caller's modifier, so anything the caller sets sits outside
    // the 16dp side and 24dp bottom insets; the bottom inset spaces stacked notes apart.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the title all the row width the switch leaves over, so a long title
            // wraps instead of pushing the switch out of the row, and the switch stays at the end.
            MseText(
                modifier = Modifier.weight(weight = 1f),
                text = title,
                style = mseTypography.h6
            )
            // Only the listed colors are overridden; the rest, such as the checked track and the
            // disabled unchecked colors, come from SwitchDefaults. When enabled is false the
            // disabled colors apply and taps are not delivered.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(id = R.color.mse_link_blue),
                    disabledCheckedThumbColor = colorResource(id = R.color.switch_thumb_disabled_checked),
                    disabledCheckedTrackColor = colorResource(id = R.color.switch_track_disabled_checked),
                    uncheckedThumbColor = colorResource(id = R.color.white),
                    uncheckedTrackColor = colorResource(id = R.color.light_navy_40)
                )
            )
        }
        // Sitting outside the Row, the description spans the full width below both the title and
        // the switch.
        MseText(
            text = description,
            style = mseTypography.body2
        )
    }
}

@Preview
@Composable
fun SwitchNotePreview() {
    // The three notes cover unchecked and enabled, checked and enabled, and checked and disabled,
    // so the preview shows each of the customised color sets.
    Column {
        SwitchNote(
            title = "Dracula From Houston",
            description = "Got no future, great big past, little bitty guy on the rim of my glass, gotta meet the plane so I can get my monkey, teach him to be cool but a little bit funky",
            checked = false,
            enabled = true,
            onCheckedChange = {}
        )
        SwitchNote(
            title = "Overkill",
            description = "I can't get to sleep, I think about the implications of diving in too deep, and possibly the complications.  Especially at night I worry over situations I know will be alright, perhaps its just imagination ",
            checked = true,
            enabled = true,
            onCheckedChange = {}
        )

        SwitchNote(
            title = "Hey Ya!",
            description = "My baby don't mess around because she loves me so and this I know for sure.  But does she really want to, but can't stand to see me walk out the door?  Can't stand to fight the feeling, because the thought alone is killing me right now.  Thank God for mom and dad for sticking two together, because we don't know how.",
            checked = true,
            enabled = false,
            onCheckedChange = {}
        )
    }
}

/*
 * Builds the "Your Bills" section header: a title row with a short red accent bar below it.
 * YourBillsHeader picks one of two private row layouts from manualBillEntryEnabled and passes down
 * only the matching callback, so the other callback does nothing in that mode. The add-bill row
 * stretches the title across the free width and puts a tappable link-and-icon group at its end.
 * The info row keeps the title at its natural width with a tappable info image right after it.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithUnderline
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun YourBillsHeader(
    manualBillEntryEnabled: Boolean,
    onYourBillsInfoTapped: () -> Unit,
    onAddABillTapped: () -> Unit
) {
    // Modifier order matters for the accent Box below: its 12dp height includes 8dp of top padding
    // that comes before background, so the red area drawn is 40dp wide by 4dp tall, sitting 8dp
    // under the title row.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 20.dp, end = 8.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // True shows the add-bill action and false shows the info icon, so each mode wires up just
        // one of the two callbacks.
        if (manualBillEntryEnabled) {
            YourBillsWithAddNewBillButton(onAddABillTapped)
        } else {
            YourBillsWithInfoButton(onYourBillsInfoTapped)
        }
        // Red accent bar beneath the title
        Box(
            modifier = Modifier
                .width(40.dp)
                .height(12.dp)
                .padding(top = 8.dp)
                .background(
                    colorResource(R.color.mse_red)
                )
        )
    }
}

@Composable
private fun YourBillsWithAddNewBillButton(
    onAddABillTapped: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the title all the width left after the add-bill group, which pushes
        // that group to the end of the full-width row.
        MseText(
            modifier = Modifier
                .padding(start = 0.dp, end = 8.dp)
                .weight(1f),
            text = stringResource(R.string.bill_buster_your_bills),
            style = mseTypography.h5,
        )
        // The whole text-and-icon group is tappable with an unbounded 4dp ripple. The icon also
        // has its own clickable with the same callback, so a tap on the icon is taken by the inner
        // handler.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false, radius = 4.dp, color = colorResource(R.color.light_navy_40)),
                    onClick = onAddABillTapped
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            MseTextWithUnderline(
                modifier = Modifier.padding(end = 8.dp),
                stringResource(R.string.add_bill_button),
                color = colorResource(id = R.color.mse_link_blue),
                underlineColor = colorResource(id = R.color.mse_link_blue)
            )
            // The icon's content description gives screen readers a label for the add action, and
            // its link-blue tint matches the underlined text.
            Icon(
                painter = painterResource(id = R.drawable.ic_circle_plus),
                contentDescription = stringResource(R.string.add_bill_button_content_desc),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .clickable { onAddABillTapped() },
                tint = colorResource(id = R.color.mse_link_blue)
            )
        }
    }
}

@Composable
private fun YourBillsWithInfoButton(
    onYourBillsInfoTapped: () -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With no weight here, the title only takes its text width, so the info image sits
        // directly after it.
        MseText(
            modifier = Modifier
                .padding(start = 0.dp, end = 8.dp),
            text = stringResource(R.string.bill_buster_your_bills),
            style = mseTypography.h5,
        )
        // Tapping the image calls onYourBillsInfoTapped with the default click indication.
        Image(
            painter = painterResource(id = R.drawable.ic_info_blue),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .clickable { onYourBillsInfoTapped() }
        )
    }
}

/**
 * Shows the mode with manual entry disabled, which renders the info-button row.
 */
@Preview
@Composable
fun YourBillsHeaderAutomaticPreview() {
    YourBillsHeader(
        manualBillEntryEnabled = false,
        onYourBillsInfoTapped = {},
        onAddABillTapped = {}
    )
}

/**
 * Shows the manual-entry mode, which renders the add-bill row.
 */
@Preview
@Composable
fun YourBillsHeaderManualPreview() {
    YourBillsHeader(
        manualBillEntryEnabled = true,
        onYourBillsInfoTapped = {},
        onAddABillTapped = {}
    )
}

@Preview
@Composable
fun YourBillsWithAddNewBillButtonPreview() {
    // Previews the private row directly, using an empty trailing lambda as the callback.
    YourBillsWithAddNewBillButton {  }
}

@Preview
@Composable
fun YourBillsWithInfoButtonPreview() {
    YourBillsWithInfoButton {  }
}

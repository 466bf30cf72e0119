/*
 * Builds a tappable welcome banner for the bill buster screen. It has a navy block holding a
 * split-line title, body text and underlined learn-more text, with a full-width wave image below
 * it. The click handler sits on the outer column, so one callback serves the whole banner, image
 * included. A preview renders it with an empty callback.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun WelcomeToBillBusterHeader(onTapped: () -> Unit) {
    // Because clickable is on the outer column, a tap on the navy block or on the wave image both
    // call onTapped; the test tag lets UI tests locate the banner.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTapped() }
            .testTag("WelcomeToBillBusterHeader"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bottom padding is zero, so the wave image is placed directly under the last line of
        // text.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.mse_navy))
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WelcomeToBillBusterTitle()
            MseText(
                text = stringResource(id = R.string.welcome_to_bb_body),
                modifier = Modifier.padding(top = 8.dp),
                style = mseTypography.body1,
                color = colorResource(id = R.color.white),
            )
            // The underlined learn-more text gets no click handler of its own here, so a tap on it
            // is handled by the outer column.
            MseText(
                text = stringResource(id = R.string.welcome_to_bb_learn_more),
                modifier = Modifier.padding(top = 8.dp),
                style = mseTypography.subtitle1.copy(
                    textDecoration = TextDecoration.Underline,
                ),
                color = colorResource(id = R.color.white),
            )
        }
        // A null contentDescription marks the wave as decorative for accessibility, and FillWidth
        // scales it to the banner width while keeping its aspect ratio.
        Image(
            painterResource(id = R.drawable.img_bill_buster_wave),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun WelcomeToBillBusterTitle() {
    // Both the full header string and its highlight string are passed in, along with light navy
    // and white colours.
    MseSplitLineText(
        text = stringResource(id = R.string.welcome_to_bb_header),
        modifier = Modifier.padding(start = 8.dp),
        style = mseTypography.h4,
        highlightedPortion = stringResource(id = R.string.welcome_to_bb_header_highlight),
        backgroundColour = colorResource(id = R.color.light_navy),
        textColour = colorResource(id = R.color.white),
    )
}

@Preview
@Composable
fun WelcomeToBillBusterPreview() {
    // The empty lambda lets the preview render without any tap behaviour.
    WelcomeToBillBusterHeader(onTapped = { })
}

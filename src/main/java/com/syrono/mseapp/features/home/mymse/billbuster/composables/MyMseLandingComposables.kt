/*
 * Builds the landing sections of a screen as Compose functions: two headers share
 * MyMseLandingHeader, which stacks a title, a body and a coloured note in a white full-width
 * column, and a rundown column lists three tick bullets and one linked bullet. Text and colours
 * are read from resources, so callers pass only callbacks. Taps leave through lambdas:
 * WhatIsHotTopics sends taps on its whole header to onGetStartedTapped, and MyMSERundown hands its
 * link callback straight through. The suppression allows calls to APIs deprecated at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.ClickableTickBulletPoint
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.TickBulletPoint
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * The caller's tap handler is attached to the whole header block rather than to a single text.
 */
@Composable
fun WhatIsHotTopics(onGetStartedTapped: () -> Unit) {
    // The interaction source is remembered so the same instance, and its press state, survives
    // recomposition. The clickable modifier sits ahead of the header's background and padding, so
    // the padded area also takes taps and shows the bounded ripple.
    MyMseLandingHeader(
        title = stringResource(R.string.feed_get_started_welcome_to_mymse),
        body = stringResource(R.string.feed_get_started_welcome_to_mymse_body),
        workInProgressInfo = stringResource(R.string.feed_get_started_welcome_to_mymse_wip),
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = true)
        ) { onGetStartedTapped() }
    )
}

/**
 * Passes no modifier, so this header has no click handling of its own.
 */
@Composable
fun WhatIsBillBuster() {
    MyMseLandingHeader(
        title = stringResource(R.string.bb_intro_title),
        body = stringResource(R.string.bb_welcome_to_bill_buster_body),
        workInProgressInfo = stringResource(R.string.bb_welcome_to_bill_buster_wip)
    )
}

/**
 * Uses 42dp vertical padding, against the 24dp of the headers.
 */
@Composable
fun MyMSERundown(onHyperlinkClicked: (String) -> Unit) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 42.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MseText(
            modifier = Modifier.padding(bottom = 24.dp),
            text = stringResource(R.string.feed_read_more_header),
            style = mseTypography.h5
        )
        TickBulletPoint(
            content = stringResource(R.string.feed_read_more_no_stored_credentials),
            modifier = Modifier.padding(bottom = 16.dp)
        )
        TickBulletPoint(
            content = stringResource(R.string.feed_read_more_no_banking_data),
            modifier = Modifier.padding(bottom = 16.dp)
        )
        TickBulletPoint(
            content = stringResource(R.string.feed_read_more_no_bank_access),
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // The same string resource is passed both as an id and as the text of the LinkableText.
        // onHyperlinkClicked is passed on unchanged, so the caller decides what to do with the
        // String it receives.
        ClickableTickBulletPoint(
            R.string.feed_read_more_data_security,
            linkedText = LinkableText(
                stringResource(R.string.feed_read_more_data_security),
                "https://www.appmaker.example/site/privacy-policy/"
            ),
            onClick = onHyperlinkClicked
        )
    }
}

/**
 * The caller's modifier starts the chain, so anything it adds, such as clickable, wraps the
 * background and padding applied here.
 */
@Composable
fun MyMseLandingHeader(
    title: String,
    body: String,
    workInProgressInfo: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(colorResource(id = R.color.white))
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MseText(text = title, style = mseTypography.h5)

        MseText(
            modifier = Modifier.padding(top = 8.dp),
            text = body,
            style = mseTypography.body1
        )

        // The third line is set apart from the body by a 24dp gap and by the link colour.
        MseText(
            modifier = Modifier.padding(top = 24.dp),
            text = workInProgressInfo,
            style = mseTypography.body1,
            color = colorResource(id = R.color.mse_link_blue)
        )
    }
}

/**
 * Stacks all three sections with no-op callbacks so they can be rendered without a screen behind
 * them.
 */
@Preview
@Composable
fun WhatIsBillBusterPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WhatIsHotTopics(onGetStartedTapped = {})
        WhatIsBillBuster()
        MyMSERundown(onHyperlinkClicked = {})
    }
}

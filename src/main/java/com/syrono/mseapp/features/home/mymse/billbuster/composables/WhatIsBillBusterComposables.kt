/*
 * Renders an informational screen on a navy background, with a close bar at the top, scrollable
 * text in the middle and a dismiss button at the bottom. The caller supplies one dismiss callback,
 * and both the close bar and the button invoke it. The manualBillEntry flag only changes which
 * string appears in the highlighted box. The file also defines a white heading text helper and a
 * preview.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.navbars.MseCloseSolidDarkNavbar
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun WhatIsBillBusterContent(
    manualBillEntry: Boolean,
    onDismissTapped: () -> Unit
) {
    // The padding lambda parameter is what Scaffold reserves for the top bar, and the Column
    // applies it so the content starts below the navbar.
    Scaffold(backgroundColor = colorResource(id = R.color.mse_navy),
        topBar = {
            MseCloseSolidDarkNavbar(
                onDismissTapped = onDismissTapped
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the list all the height the button does not take, so the text
                // scrolls while the button stays pinned at the bottom.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                ) {
                    item {
                        MseWhiteX2LargeText(
                            text = stringResource(id = R.string.what_is_bill_buster)
                        )
                    }
                    // Both body texts are in one item, so the list treats them as a single
                    // scrolling unit.
                    item {
                        MseText(
                            modifier = Modifier.padding(top = 16.dp),
                            text = stringResource(id = R.string.welcome_to_bb_body_expanded),
                            style = mseTypography.body1,
                            color = colorResource(id = R.color.white)
                        )
                        // Modifier order matters here: the first padding is an outer gap above the
                        // box, then the rounded background is drawn, and the second padding insets
                        // the text inside it. With manualBillEntry true, the box shows the
                        // manual-entry variant of the text.
                        MseText(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .background(
                                    color = colorResource(id = R.color.light_navy),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(horizontal = 16.dp, vertical = 16.dp),
                            text = stringResource(
                                id = if (manualBillEntry) R.string.welcome_to_bb_body_text_in_box_manual
                                else R.string.welcome_to_bb_body_text_in_box
                            ),
                            style = mseTypography.body1,
                            color = colorResource(id = R.color.white)
                        )
                    }
                }
                // This button uses the same callback as the navbar close action, so either one
                // dismisses the screen.
                PrimaryCTAButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = stringResource(id = R.string.welcome_to_bb_dismiss),
                    onClick = onDismissTapped
                )
            }
        }
    )
}

/**
 * Heading text in white using the h3 style, with the caller's modifier passed through unchanged.
 */
@Composable
fun MseWhiteX2LargeText(
    text: String,
    modifier: Modifier = Modifier
) {
    MseText(
        modifier = modifier,
        text = text,
        style = mseTypography.h3,
        color = colorResource(id = R.color.white)
    )
}

@Preview
@Composable
fun WhatIsBillBusterDialogPreview() {
    // The preview shows the non-manual box text and passes an empty dismiss callback.
    WhatIsBillBusterContent(manualBillEntry = false) {}
}

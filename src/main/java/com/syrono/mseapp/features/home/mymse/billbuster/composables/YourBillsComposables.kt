/*
 * Draws a white panel about the user's bills: a navbar, a heading, body text and a full-width
 * dismiss button, plus a preview with a no-op callback. The content holds no state, and the
 * navbar's back handler and the button both call the caller's single dismiss callback.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.navbars.MseBackNavbar
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun YourBillsContent(onDismissTapped: () -> Unit = {}) {
    Column(
        modifier = Modifier.background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The back arrow is hidden, yet onDismissTapped is still passed as the handler, so any
        // back tap the navbar reports ends in the same callback as the button.
        MseBackNavbar(shouldShowBackArrow = false, onBackTapped = onDismissTapped)
        // The 16dp side inset wraps only the text and button, so the navbar keeps the full width.
        Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            MseText(text = stringResource(id = R.string.your_bills_heading), style = mseTypography.h5)
            MseText(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = R.string.your_bills_body),
                style = mseTypography.body1)
            // The 32dp top padding sets the button apart from the body text.
            PrimaryCTAButton(
                text = stringResource(id = R.string.your_bills_dismiss),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp, bottom = 16.dp),
                onClick = { onDismissTapped() })
        }
    }
}

@Preview
@Composable
fun YourBillsBottomSheetPreview() {
    YourBillsContent(onDismissTapped = {})
}

/*
 * Draws the SSO action modal as a white rounded card holding a highlighted title, body text, a
 * full-width primary button and an underlined text button below it. The composable keeps no state.
 * Both clicks go straight to the caller's lambdas, so dismissing the modal, navigating or
 * recording that it was seen is left to the caller. A preview renders it with no-op callbacks.
 */
package com.syrono.mseapp.features.home.ssoaactionmodal.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithHighlight
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithUnderline

@Composable
fun SSOActionModalComposable(
    onPrimaryActionClicked: () -> Unit,
    onSecondaryActionClicked: () -> Unit
) {
    // The outer 16dp padding insets the card from its container's edges, and a null border draws
    // no outline.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        border = null,
        backgroundColor = colorResource(
            id = R.color.white
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passes the highlight string together with mse_red so MseTextWithHighlight can colour
            // that part of the title.
            MseTextWithHighlight(
                text = stringResource(id = R.string.sso_action_modal_title),
                highlightedPortion = stringResource(id = R.string.sso_action_modal_title_highlight),
                highlightColor = colorResource(id = R.color.mse_red)
            )
            MseText(
                text = stringResource(id = R.string.sso_action_modal_body),
                modifier = Modifier.padding(
                    top = 8.dp
                )
            )
            // The primary button spans the card's width and sits 16dp below the body, and its
            // click is handed through unchanged.
            PrimaryCTAButton(
                text = stringResource(id = R.string.sso_action_modal_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = onPrimaryActionClicked
            )
            // Because padding comes before fillMaxWidth in the chain, the 4dp gap is added outside
            // the button's own surface, so it lies outside the tappable area.
            TextButton(
                onClick = onSecondaryActionClicked,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
            ) {
                // The underlined portion is the whole dismiss string, so the entire label is
                // underlined in mse_link_blue and centred across the full-width button.
                MseTextWithUnderline(
                    text = stringResource(id = R.string.sso_action_modal_dismiss_button),
                    underlinedPortion = stringResource(id = R.string.sso_action_modal_dismiss_button),
                    textAlign = TextAlign.Center,
                    underlineColor = colorResource(id = R.color.mse_link_blue)
                )
            }
        }
    }
}

@Composable
@Preview
fun SSOActionModalPreview() {
    SSOActionModalComposable(
        onPrimaryActionClicked = {},
        onSecondaryActionClicked = {}
    )
}

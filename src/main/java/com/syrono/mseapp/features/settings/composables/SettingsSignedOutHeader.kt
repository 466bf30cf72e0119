/*
 * Renders the settings header shown to signed-out users: a prompt, a full-width primary button
 * that calls register, and a centered login line with an underlined portion that calls login when
 * tapped. The caller owns both actions, and the composable only forwards taps to them.
 * ssoCopyEnabled changes only which login sentence resource is shown; the underlined text and its
 * color stay the same in both cases. The two previews render each copy variant with no-op
 * callbacks.
 */
package com.syrono.mseapp.features.settings.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithUnderline

/**
 * Settings header view for signed-out users
 * displays call to action to log in or sign up
 */
@Composable
fun SettingsSignedOutHeader(
    ssoCopyEnabled: Boolean,
    register: () -> Unit,
    login: () -> Unit
) {
    // Fixed 16dp side padding with a deeper 24dp top inset; children stack from the top and align
    // to the start edge.
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        MseText(
            text = stringResource(id = R.string.ask_for_sign_in_up_settings)
        )

        // The 16dp top padding is the only gap between the prompt text and the button, because the
        // Column sets no spacing of its own.
        PrimaryCTAButton(
            text = stringResource(id = R.string.sign_up_settings),
            modifier = Modifier
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                .fillMaxWidth()
        ) {
            register()
        }

        // The clickable modifier covers the whole 48dp-high, full-width row, so a tap anywhere on
        // the line calls login, not only on the underlined words.
        MseTextWithUnderline(
            text = stringResource(id = if (ssoCopyEnabled) R.string.log_in_txt_link_cc_settings else R.string.log_in_txt_link_settings),
            underlinedPortion = stringResource(id = R.string.log_in_link),
            underlineColor = colorResource(id = R.color.mse_link_blue),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp)
                .height(48.dp)
                .fillMaxWidth()
                .clickable {
                    login()
                }
        )
    }
}

/**
 * Sign in or Sign up Settings components preview
 */
@Composable
@Preview
fun SettingsSignInOrSignUpPreview() {
    SettingsSignedOutHeader(ssoCopyEnabled = false, register = {}, login = {})
}

/**
 * Sign in or Sign up SSO Settings components preview
 */
@Composable
@Preview
fun SettingsSignInOrSignUpSSOPreview() {
    // Same as the preview above except ssoCopyEnabled is true, so it shows the alternate login
    // sentence.
    SettingsSignedOutHeader(ssoCopyEnabled = true, register = {}, login = {})
}

/*
 * Renders the cookie settings screen: a scrolling list with a policy header, an essential-cookies
 * note and switches for analytics and functional cookies, above a confirm button. Each switch
 * keeps its own checked state, seeded from consentedState, and reports every change to its
 * callback at once, so the caller already holds the choices before confirm is tapped.
 */
package com.syrono.mseapp.features.cookieconsent.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core.cookieconsent.CurrentCookiesConsented
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.switchcomposables.SwitchNote

@Composable
fun CookieSettingsContentState(
    padding: PaddingValues,
    consentedState: CurrentCookiesConsented,
    onCookiePolicyTapped: () -> Unit,
    onAnalyticsCookieUpdated: (Boolean) -> Unit,
    onFunctionalCookieUpdated: (Boolean) -> Unit,
    onConfirmChoicesTapped: () -> Unit
) {
    // With no keys, remember reads consentedState only on first composition; if consentedState
    // changes later, these switches keep their local values.
    var analyticsChecked by remember { mutableStateOf(consentedState.analytics) }
    var functionalChecked by remember { mutableStateOf(consentedState.functional) }

    Column(
        modifier = Modifier.padding(padding)
    ) {
        // weight(1f) gives the list all the height left after the button, so the button stays at
        // the bottom and the list scrolls above it.
        LazyColumn(modifier = Modifier.weight(1f)) {
            item { CookieSettingsHeader { onCookiePolicyTapped() } }

            item { VSpace.XS() }

            item(content = ComposableSingletonsCookieSettingsContentStateKt.essentialCookiesNote)

            item {
                // Local state is set first so the switch redraws with the new value, then the
                // caller is told; turning analytics on sets analyticsChecked to true and calls
                // onAnalyticsCookieUpdated(true).
                SwitchNote(
                    title = stringResource(R.string.cookie_analytics_title),
                    description = stringResource(R.string.cookie_analytics_body),
                    checked = analyticsChecked,
                    onCheckedChange = {
                        analyticsChecked = it
                        onAnalyticsCookieUpdated(it)
                    }
                )
            }

            // Same pattern for functional cookies, with its own state and callback.
            item {
                SwitchNote(
                    title = stringResource(R.string.cookie_functional_title),
                    description = stringResource(R.string.cookie_functional_body),
                    checked = functionalChecked,
                    onCheckedChange = {
                        functionalChecked = it
                        onFunctionalCookieUpdated(it)
                    }
                )
            }
        }

        // Confirm passes no values; the caller already received each choice from the switch
        // callbacks.
        PrimaryCTAButton(
            text = stringResource(R.string.cookie_confirm_settings),
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            onClick = { onConfirmChoicesTapped() }
        )
    }
}

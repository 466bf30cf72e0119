/*
 * Renders three tick bullets from string resources in a full-width column. The flag chooses the
 * third text, the caller chooses the text colour, and the tick colour is fixed to light teal.
 */
package com.syrono.mseapp.features.notifications.initialprompt.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.TickBulletPoint

/**
 * The unbordered list of reasons shown in BaselineA. With showSSOCopyChange the account bullet
 * says that one account now covers the website and the app.
 */
@Composable
fun BulletPointsCluster(textColor: Color, showSSOCopyChange: Boolean) {
    // The strings are resolved during composition, so a change of flag or locale recomposes to the
    // new texts. Their order in this list is the order on screen.
    val reasons = listOf(
        stringResource(R.string.notifications_onboarding_reason_one),
        stringResource(R.string.notifications_onboarding_reason_two),
        stringResource(
            if (showSSOCopyChange) R.string.notifications_onboarding_reason_three_post_sso
            else R.string.notifications_onboarding_reason_three
        )
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each bullet has 16 dp of side padding and 8 dp of vertical padding, so neighbouring
        // bullets end up 16 dp apart.
        reasons.forEach { reason ->
            TickBulletPoint(
                content = reason,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                textColour = textColor,
                tickColour = colorResource(R.color.light_teal)
            )
        }
    }
}

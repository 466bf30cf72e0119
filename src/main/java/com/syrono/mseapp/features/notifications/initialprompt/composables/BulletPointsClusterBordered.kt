/*
 * Draws a full-width card of five tick bullet points, each reading its own string resource, inside
 * a hairline navy border with rounded corners. The caller supplies only the text colour. Tick
 * colour, spacing and border come from fixed values and resources, and a preview renders the card
 * with white text.
 */
package com.syrono.mseapp.features.notifications.initialprompt.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.TickBulletPoint

@Composable
fun BulletPointsClusterBordered(textColor: Color) {
    // The outer Box gives 16dp side margins so the border sits inset from the edges. Its vertical
    // padding is zero, so space above and below is left to the parent.
    Box(
        Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            .fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // Border is applied before padding, so the 16dp top and bottom padding falls inside the
        // border. The bullets get their side spacing from their own 16dp horizontal padding rather
        // than from the Column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .border(
                    width = Dp.Hairline,
                    color = colorResource(R.color.light_navy),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 16.dp)
                .fillMaxWidth()
        ) {
            // Each bullet adds 8dp vertical padding, so neighbouring bullets sit 16dp apart, and
            // the first and last sit 24dp from the border (16dp column padding plus 8dp).
            TickBulletPoint(
                content = stringResource(R.string.notifications_onboarding_reason_one_variant_b),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                textColour = textColor,
                tickColour = colorResource(R.color.light_teal)
            )
            TickBulletPoint(
                content = stringResource(R.string.notifications_onboarding_reason_two_variant_b),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                textColour = textColor,
                tickColour = colorResource(R.color.light_teal)
            )
            TickBulletPoint(
                content = stringResource(R.string.notifications_onboarding_reason_three_variant_b),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                textColour = textColor,
                tickColour = colorResource(R.color.light_teal)
            )
            TickBulletPoint(
                content = stringResource(R.string.notifications_onboarding_reason_four_variant_b),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                textColour = textColor,
                tickColour = colorResource(R.color.light_teal)
            )
            TickBulletPoint(
                content = stringResource(R.string.notifications_onboarding_reason_five_variant_b),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                textColour = textColor,
                tickColour = colorResource(R.color.light_teal)
            )
        }
    }
}

@Preview
@Composable
fun PreviewBulletPointsClusterBordered() {
    // Shows the card in the design preview with the white colour resource as text colour.
    BulletPointsClusterBordered(colorResource(R.color.white))
}

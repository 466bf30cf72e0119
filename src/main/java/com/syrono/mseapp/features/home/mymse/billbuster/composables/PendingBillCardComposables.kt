/*
 * Renders a tappable card for a pending-bill article that shows a title, a body and a published
 * date marked by a red vertical bar. Tapping anywhere on the card's content hands the model's
 * article URL to the caller's callback, so opening the link is left to the caller. A preview
 * renders the card with sample values.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.PendingBillCardDisplayModel

/**
 * The card reports a tap only through onTapped with the model's articleUrl and keeps no state of
 * its own, so it redraws solely from the model it is given.
 */
@Composable
fun PendingBillCard(model: PendingBillCardDisplayModel, onTapped: (url: String) -> Unit) {
    Card(
        modifier = Modifier
            .padding(horizontal = 12.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 6.dp
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .clickable { onTapped(model.articleUrl) }
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MseText(
                text = model.title, style = mseTypography.h5
            )

            MseText(
                text = model.body,
                style = mseTypography.subtitle1
            )

            // The 16dp top padding sets the date row apart from the body text above it.
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                VerticalDivider(
                    modifier = Modifier
                        .height(20.dp),
                    color = colorResource(R.color.mse_red),
                    thickness = 2.dp
                )
                MseText(
                    text = model.publishedDate,
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                    style = mseTypography.body1,
                    color = colorResource(R.color.light_navy)
                )
            }
        }
    }
}

/**
 * The preview passes a no-op tap handler, so taps in the preview do nothing.
 */
@Preview
@Composable
fun PendingBillCardPreview() {
    PendingBillCard(
        PendingBillCardDisplayModel(
            "New 0% 34-month balance transfer",
            "Should you fix your energy tariff? Read Alex’s latest energy briefing – and see the deals worth considering.",
            "20 July 2022",
            "www.articleurl.example"
        ),
        onTapped = {}
    )
}

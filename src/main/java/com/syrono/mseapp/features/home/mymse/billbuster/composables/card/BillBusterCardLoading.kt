/*
 * Draws the loading variant of a Bill Buster card by stacking a centred progress indicator and the
 * card's basic contents, faded to 40% opacity, in one Box, so the card keeps its usual content
 * while it waits. The menu tap callback and the menu visibility flag are handed unchanged to
 * BillBusterBasicCardContents. The preview renders two loading cards through BillBusterCard.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterBasicCardContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle

/*
    Shown in place of the usual Bill Buster card while the card is loading:
    a spinner over the faded basic card contents.
 */

@Composable
fun BillBusterCardLoading(card: BillBusterCardDisplayModel.BillBusterCardLoadingDisplayModel,
                          onResetRemoveMenuIconTapped: () -> Unit,
                          showBBResetRemoveMenu: Boolean) {

    // A Box sizes itself to its largest child, so Alignment.Center on the spinner centres it
    // within the area the contents take up, while other children start at the top-left.
    Box(contentAlignment = Alignment.TopStart) {

        // This is the Box's first child, so it is painted first and the contents column below is
        // drawn over it. The test tag lets UI tests find the loading state.
        CircularProgressIndicator(
            color = colorResource(R.color.mse_red),
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center)
                .testTag("CardUpdating")
        )

        Box(contentAlignment = Alignment.TopStart) {
            // The 0.4f alpha applies to every child of the column, so the spinner painted
            // underneath stays visible through the faded contents.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .alpha(0.4f)
            ) {
                // The callback and flag are passed straight through, so the loading card controls
                // the menu exactly as the basic contents do.
                BillBusterBasicCardContents(card.cardInfo, onResetRemoveMenuIconTapped, showBBResetRemoveMenu)
            }
        }

    }
}

@Preview
@Composable
fun PreviewBillBusterCardLoadingState() {
    // The 16dp horizontal padding keeps the preview cards away from the frame edges.
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        // The loading model goes through BillBusterCard rather than a direct call to
        // BillBusterCardLoading, so the preview renders it through the card entry point.
        BillBusterCard(
            BillBusterCardDisplayModel.BillBusterCardLoadingDisplayModel(
                "123",
                BillBusterCardDefaultContents(
                    BillBusterCardTitle("This is a title", "I have a hint"),
                    "24.99",
                    "30/09/1992",
                    "240.99",
                    "subtitle",
                    BillSource.OPEN_BANKING
                )
            ),
            0,
            0,
            {},
            {},
            {},
            { _, _ -> {} },
            true
        )

        // Same data as the first card except for the title text.
        BillBusterCard(
            BillBusterCardDisplayModel.BillBusterCardLoadingDisplayModel(
                "123",
                BillBusterCardDefaultContents(
                    BillBusterCardTitle("This card doesn't have an alert", "I have a hint"),
                    "24.99",
                    "30/09/1992",
                    "240.99",
                    "subtitle",
                    BillSource.OPEN_BANKING
                )
            ),
            0,
            0,
            {},
            {},
            {},
            { _, _ -> {} },
            true
        )
    }
}

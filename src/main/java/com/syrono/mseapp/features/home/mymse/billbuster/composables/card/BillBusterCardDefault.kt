/*
 * Draws the default bill card: the basic card contents always come first, followed by at most one
 * alert block beneath them. The caller's tap callbacks and the reset/remove menu flag are passed
 * straight into the child composables; this code keeps no state of its own. A deals alert takes
 * priority over a highlight alert. The preview stacks two sample cards in a padded column, one
 * with a highlight alert and one without.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterBasicCardContents
import com.syrono.mseapp.features.home.mymse.billbuster.composables.HighlightCardAlert
import com.syrono.mseapp.features.home.mymse.billbuster.composables.dealsalert.BillBusterAlertDealContent
import com.syrono.mseapp.features.home.mymse.billbuster.models.AlertType
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertUrl
import com.syrono.mseapp.features.home.mymse.billbuster.models.HighlightDisplayModel

/**
 * The basic contents always render, whatever the alert fields hold. Only the menu-icon callback
 * and the showBBResetRemoveMenu flag reach them. The two URL callbacks go only to the alert
 * composables.
 */
@Composable
fun BillBusterCardDefault(
    card: BillBusterCardDisplayModel.BillBusterCardDefaultDisplayModel,
    onAlertUrlTapped: (String) -> Unit,
    onDealsAlertUrlTapped: (BillBusterDealsAlertUrl) -> Unit,
    onResetRemoveMenuIconTapped: () -> Unit,
    showBBResetRemoveMenu: Boolean
) {
    // Basic card
    BillBusterBasicCardContents(
        card.cardInfo,
        onResetRemoveMenuIconTapped,
        showBBResetRemoveMenu
    )

    // The branches are exclusive: if a card has both dealsAlert and highlightDetails, only the
    // deals alert appears. If both are null, the card shows just its basic contents.
    if (card.dealsAlert != null) {
        BillBusterAlertDealContent(
            card.dealsAlert,
            onDealsAlertUrlTapped
        )
    } else if(card.highlightDetails != null) {
        // Reached only when dealsAlert is null, so highlightDetails is shown only on cards without
        // a deals alert.
        HighlightCardAlert(
            card.highlightDetails,
            onAlertUrlTapped
        )
    }
}

/**
 * The preview renders through BillBusterCard rather than calling BillBusterCardDefault directly,
 * with no-op lambdas for every callback.
 */
@Preview
@Composable
fun PreviewBillBusterDefaultCard() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // This sample sets highlightDetails and leaves out any deals alert, so it shows the
        // highlight alert path.
        BillBusterCard(
            BillBusterCardDisplayModel.BillBusterCardDefaultDisplayModel(
                id = "123",
                cardInfo = BillBusterCardDefaultContents(
                    title = BillBusterCardTitle(
                        title = "This is a title",
                        hint = "I have a hint"
                    ),
                    amount = "24.99",
                    lastPaid = "30/09/1992",
                    yearlyCost = "240.99",
                    subtitle = "subtitle",
                    billSource = BillSource.OPEN_BANKING
                ),
                highlightDetails = HighlightDisplayModel(
                    highlightType = AlertType.HIGHLIGHT_LEVEL_1,
                    display = true,
                    title = "This one has an alert",
                    subtitle = "The alert looks like this!",
                    actions = emptyList(),
                )
            ),
            0,
            0,
            { },
            { },
            { },
            { _, _ -> { } },
            false
        )
        // This sample leaves out both alert fields, so only the basic contents show. Its final
        // argument is true, where the first card passes false.
        BillBusterCard(
            BillBusterCardDisplayModel.BillBusterCardDefaultDisplayModel(
                id = "123",
                cardInfo = BillBusterCardDefaultContents(
                    title = BillBusterCardTitle(
                        title = "This card doesn't have an alert",
                        hint = "I have a hint"
                    ),
                    amount = "24.99",
                    lastPaid = "30/09/1992",
                    yearlyCost = "240.99",
                    subtitle = "subtitle",
                    billSource = BillSource.OPEN_BANKING
                ),
            ),
            0,
            0,
            { },
            { },
            { },
            { _, _ -> { } },
            true
        )
    }
}

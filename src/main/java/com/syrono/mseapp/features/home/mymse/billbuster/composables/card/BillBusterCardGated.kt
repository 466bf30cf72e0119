/*
 * Draws a gated bill card by stacking the card's basic contents, an optional highlight alert and a
 * fixed gated question, all taken from a BillBusterCardGatedDisplayModel. The card component adds
 * no layout container of its own, so the parent layout decides how the pieces are arranged. A
 * preview renders two gated models through BillBusterCard, one with a highlight and one without,
 * so both forms can be compared.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.features.home.mymse.billbuster.composables.HighlightCardAlert
import com.syrono.mseapp.features.home.mymse.billbuster.composables.BillBusterBasicCardContents
import com.syrono.mseapp.features.home.mymse.billbuster.composables.gatedview.GatedQuestion
import com.syrono.mseapp.features.home.mymse.billbuster.models.AlertType
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardGatedDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle
import com.syrono.mseapp.features.home.mymse.billbuster.models.HighlightDisplayModel

/**
 * The alert and menu callbacks are only passed down to child composables, and the menu flag only
 * controls what the basic contents show.
 */
@Composable
fun BillBusterCardGated(
    card: BillBusterCardGatedDisplayModel,
    onAlertUrlTapped: (String) -> Unit,
    onResetRemoveMenuIconTapped: () -> Unit,
    showBBResetRemoveMenu: Boolean
) {
    // The basic contents come first, so the title, amounts and menu always sit above the alert and
    // the question.
    BillBusterBasicCardContents(card.cardInfo, onResetRemoveMenuIconTapped, showBBResetRemoveMenu)
    // When highlightDetails is null, no alert is drawn and no space is kept for it.
    card.highlightDetails?.let {
        HighlightCardAlert(highlightDetails = it, onUrlTapped = onAlertUrlTapped)
    }
    // The gated question is always drawn last, using resource strings rather than card data, so it
    // reads the same on every gated card.
    GatedQuestion(
        title = stringResource(id = R.string.bb_gated_title),
        body = stringResource(id = R.string.bb_gated_body)
    )
}

@Preview
@Composable
fun PreviewBillBusterGatedCard() {
    // The Column with horizontal padding gives the preview cards a parent layout.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        BillBusterCard(
            BillBusterCardGatedDisplayModel(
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
                    actions = listOf()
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
        // This model leaves out highlightDetails, which shows the null branch where the card has
        // no alert.
        BillBusterCard(
            BillBusterCardGatedDisplayModel(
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

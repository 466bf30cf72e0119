/*
 * Supplies fixed sample bill-card groups to Compose previews through the tooling's
 * PreviewParameterProvider contract, which renders one preview for each element of values. The
 * sample is a single list of two groups, one per heading, with two cards in each. A preview
 * therefore receives the whole grouped state at once rather than one card. The data covers both
 * card display variants, cards with and without a highlight, and titles with and without a second
 * part, so each of these cases has something to draw.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.features.home.mymse.billbuster.models.AlertType
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardTitle
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterGroupDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterGroupHeading
import com.syrono.mseapp.features.home.mymse.billbuster.models.DisplayActionLink
import com.syrono.mseapp.features.home.mymse.billbuster.models.HighlightDisplayModel
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * values holds exactly one element and count is not overridden, so the default count taken from
 * the sequence is one and a single preview is produced. Adding another list to the sequenceOf call
 * would add one more preview. The four card ids share one prefix and differ only in their final
 * digit, one to four, so no two cards in the sample share an id.
 */
class BillBusterGroupDataProvider : PreviewParameterProvider<List<BillBusterGroupDisplayModel>> {
    /**
     * The first group uses the broadband heading and holds two default cards. The first has a
     * level-one highlight with one action link and a title with alert text; the second has a null
     * highlight and a null second title part. The second group uses the mobile heading and holds
     * two gated cards with level-three and level-four highlights, each with one action link. Every
     * card uses the open-banking bill source, so the full row mapping would label the amount as
     * last paid, and every highlight has display set to true.
     */
    override val values: Sequence<List<BillBusterGroupDisplayModel>> =
        sequenceOf(
            listOf(
                BillBusterGroupDisplayModel(
                    title = BillBusterGroupHeading.BROADBAND,
                    cards = listOf(
                        BillBusterCardDisplayModel.BillBusterCardDefaultDisplayModel(
                            id = "id-00-00-1",
                            cardInfo = BillBusterCardDefaultContents(
                                title = BillBusterCardTitle("Plusnet", "This is an alert box"),
                                amount = "£24.99",
                                lastPaid = "01/07/22",
                                yearlyCost = "£299.98",
                                billSource = BillSource.OPEN_BANKING,
                                subtitle = "subtitle",
                            ),
                            highlightDetails = HighlightDisplayModel(
                                highlightType = AlertType.HIGHLIGHT_LEVEL_1,
                                display = true,
                                title = "You are currently in contract",
                                subtitle = "If you see a cheaper deal, be aware you may have to pay a penalty to switch",
                                actions = listOf(DisplayActionLink("Want to compare deals?", "action url"))
                            ),
                        ),
                        BillBusterCardDisplayModel.BillBusterCardDefaultDisplayModel(
                            id = "id-00-00-2",
                            cardInfo = BillBusterCardDefaultContents(
                                title = BillBusterCardTitle("Virgin", null),
                                amount = "£15.99",
                                lastPaid = "02/08/22",
                                yearlyCost = "£192.88",
                                billSource = BillSource.OPEN_BANKING,
                                subtitle = "subtitle",
                            ),
                            highlightDetails = null,
                        ),
                    ),
                ),
                BillBusterGroupDisplayModel(
                    title = BillBusterGroupHeading.MOBILE,
                    cards = listOf(
                        BillBusterCardDisplayModel.BillBusterCardGatedDisplayModel(
                            id = "id-00-00-3",
                            cardInfo = BillBusterCardDefaultContents(
                                title = BillBusterCardTitle("BT", "This is an alert box"),
                                amount = "£15.99",
                                lastPaid = "01/05/22",
                                yearlyCost = "£192.88",
                                billSource = BillSource.OPEN_BANKING,
                                subtitle = "subtitle",
                            ),
                            highlightDetails = HighlightDisplayModel(
                                highlightType = AlertType.HIGHLIGHT_LEVEL_3,
                                display = true,
                                title = "Update. Your contract's up in 6 weeks",
                                subtitle = "Your provider needs 30 days notice if you want to switch.",
                                actions = listOf(DisplayActionLink("Want to compare deals?", "action url"))
                            ),
                        ),
                        BillBusterCardDisplayModel.BillBusterCardGatedDisplayModel(
                            id = "id-00-00-4",
                            cardInfo = BillBusterCardDefaultContents(
                                title = BillBusterCardTitle("iD Mobile", null),
                                amount = "£1099",
                                lastPaid = "01/08/22",
                                yearlyCost = "£199.99",
                                billSource = BillSource.OPEN_BANKING,
                                subtitle = "subtitle",
                            ),
                            highlightDetails = HighlightDisplayModel(
                                highlightType = AlertType.HIGHLIGHT_LEVEL_4,
                                display = true,
                                title = "Urgent. Your contract has now ended",
                                subtitle = "Your monthly payments have increased BUT you can switch to a cheaper deal.",
                                actions = listOf(DisplayActionLink("Compare broadband prices NOW", "action url"))
                            ),
                        )
                    )
                )
            ))
}

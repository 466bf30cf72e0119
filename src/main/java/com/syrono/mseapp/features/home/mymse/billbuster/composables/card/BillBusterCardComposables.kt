/*
 * Draws one Bill Buster card: an outer padded column holds an elevated card, and a container
 * inside it shows content chosen by the runtime subtype of the display model. The caller passes
 * the card's group and card indices along with tap callbacks. This function binds those indices
 * into the reset/remove menu callback before handing it to the loading, gated and default
 * variants. The question variant receives the raw indices and the action callback instead. No
 * state is held here, so every render is driven wholly by the arguments.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.features.home.mymse.billbuster.composables.card.questions.BillBusterCardQuestion
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardDefaultDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardGatedDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardLoadingDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertUrl

/**
 * Shows one card from a grid of groups and cards, where groupIndex and cardIndex locate this card
 * for the callbacks; showBBResetRemoveMenu is passed unchanged to each variant except the question
 * one.
 */
@Composable
fun BillBusterCard(
    card: BillBusterCardDisplayModel,
    groupIndex: Int,
    cardIndex: Int,
    onBillBusterAction: (BillBusterAction) -> Unit,
    onAlertUrlTapped: (alertUrlString: String) -> Unit,
    onDealsAlertUrlTapped: (dealsAlertUrl: BillBusterDealsAlertUrl) -> Unit,
    onResetRemoveMenuIconTapped: (groupIndex: Int, cardIndex: Int) -> Unit,
    showBBResetRemoveMenu: Boolean,
) {
    // The column pads 16dp at each side and 12dp on top with no bottom padding, so cards stacked
    // one after another are spaced only by each card's top gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 0.dp,
                top = 12.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top-end corner is rounded at 32dp while the other three use 4dp, and the 6dp
        // elevation draws a shadow under the card.
        Card(
            modifier = Modifier
                .padding(0.dp)
                .background(Color.Transparent)
                .fillMaxWidth(),
            shape = RoundedCornerShape(
                bottomStart = 4.dp,
                bottomEnd = 4.dp,
                topStart = 4.dp,
                topEnd = 32.dp
            ),
            elevation = 6.dp
        ) {
            BillBusterCardContainer {
                // The subtype check also smart-casts card, so each branch passes its own
                // display-model type to the matching composable.
                when (card) {
                    is BillBusterCardLoadingDisplayModel -> BillBusterCardLoading(
                        card,
                        {
                            // The no-argument lambda captures groupIndex and cardIndex, so the
                            // child reports only that its menu icon was tapped and the caller
                            // still learns which card it was.
                            onResetRemoveMenuIconTapped(
                                groupIndex,
                                cardIndex
                            )
                        },
                        showBBResetRemoveMenu
                    )

                    is BillBusterCardGatedDisplayModel -> BillBusterCardGated(
                        card,
                        onAlertUrlTapped,
                        {
                            // Same position binding as the loading branch, so a gated card's menu
                            // tap reaches the caller with this card's indices.
                            onResetRemoveMenuIconTapped(
                                groupIndex,
                                cardIndex
                            )
                        },
                        showBBResetRemoveMenu
                    )

                    is BillBusterCardQuestionDisplayModel -> BillBusterCardQuestion(
                        card,
                        groupIndex,
                        cardIndex,
                        onBillBusterAction
                    )

                    is BillBusterCardDefaultDisplayModel -> BillBusterCardDefault(
                        card,
                        onAlertUrlTapped,
                        onDealsAlertUrlTapped,
                        {
                            // Same position binding again; the default card also receives both URL
                            // callbacks, unlike the gated card, which gets only the alert URL
                            // callback.
                            onResetRemoveMenuIconTapped(
                                groupIndex,
                                cardIndex
                            )
                        },
                        showBBResetRemoveMenu
                    )
                }
            }
        }
    }
}

/*
 * Renders one hot-topics feed card as a white vertical column with four parts, top to bottom: a
 * header built from the card's title, description, heading image or text and highlights, then a
 * suggestions title, then one row per action, then a button row. The composable holds no state of
 * its own. Every tap is passed upward through the callbacks, which receive the card model, or the
 * action and its index for action rows. A preview function renders it with sample data.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardType
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsActionDisplayModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsCardDisplayModel

@Composable
fun HotTopicsCard(
    card: HotTopicsCardDisplayModel,
    showInfoButton: Boolean,
    onInfoButtonTapped: (HotTopicsCardDisplayModel) -> Unit,
    onCardActionTapped: (HotTopicsActionDisplayModel, Int) -> Unit,
    onCardCompleteTapped: (HotTopicsCardDisplayModel) -> Unit,
    onCardNotRelevantTapped: (HotTopicsCardDisplayModel) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.background(colorResource(R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null description or headingText becomes an empty string. The fourth argument is true
        // when headingImageUrl is null or empty, so the preview's null URL yields true.
        HotTopicsCardHeader(
            card.title,
            card.description ?: "",
            card.headingImageUrl,
            card.headingImageUrl.isNullOrEmpty(),
            card.headingText ?: "",
            showInfoButton,
            card.highlights
        ) {
            // The header's trailing lambda hands the whole card, not just its id, to the info
            // callback.
            onInfoButtonTapped(card)
        }

        HotTopicsActionsTitle(
            stringResource(R.string.suggestions_for_you),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
        )

        // The index is the action's position in card.actions, so tapping the third row reports 2.
        card.actions.forEachIndexed { index, action ->
            HotTopicsActionItem(
                action.title,
                action.hasRead,
                Modifier.padding(horizontal = 16.dp)
            ) {
                onCardActionTapped(action, index)
            }
        }

        // Both buttons report the card as a whole rather than any single action.
        HotTopicsButtonRow(
            modifier = Modifier,
            onCompleteTapped = {
                onCardCompleteTapped(card)
            },
            onNotRelevantTapped = {
                onCardNotRelevantTapped(card)
            },
        )
    }
}

@Preview
@Composable
fun HotTopicsCardPreview() {
    // All three sample actions have hasRead set to true.
    HotTopicsCard(
        HotTopicsCardDisplayModel(
            id = "123",
            title = "My name is Maximus Decimus Meridius",
            description = "Commander of the armies of the north, general of the felix legions, loyal servant to the true emperor Marcus Auerlius",
            headingImageUrl = null,
            headingText = "Are you not entertained?",
            highlights = listOf(
                "father", "to", "a", "murdered", "son"
            ),
            actions = listOf(
                HotTopicsActionDisplayModel("Husband to a murdered wife", "", true),
                HotTopicsActionDisplayModel("And I will have my venegence", "", true),
                HotTopicsActionDisplayModel("In this life or the next", "", true)
            ),
            cardType = UserFeedCardType.PREFERENCES,
            cardScore = 10.0
        ),
        true,
        {},
        { action, index -> },
        {},
        {},
        modifier = Modifier
    )
}

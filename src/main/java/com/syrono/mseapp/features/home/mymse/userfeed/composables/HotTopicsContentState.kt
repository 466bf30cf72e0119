/*
 * Draws the hot topics feed as one full-size, light blue, vertically scrolling lazy list built
 * from a HotTopicsContentState snapshot. Rows are added top to bottom in this order: onboarding
 * progress, an optional broadcast insight, a plural-aware section title, one card per userFeed
 * entry, and a closing prompt. The composable keeps no state of its own. Every tap goes up through
 * a callback, and card and insight callbacks are bound to the model that was tapped, so the caller
 * learns which item fired the event. A preview renders it with two sample cards.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardType
import com.syrono.mseapp.features.home.mymse.OnboardingProgressDisplayState
import com.syrono.mseapp.features.home.mymse.userfeed.models.BroadcastInsightDisplayModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsActionDisplayModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsCardDisplayModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsContentState
import com.syrono.mseapp.features.home.mymse.userfeed.models.UserOnboardingProgressDisplayModel

/**
 * The caller owns all state and must pass a new contentState for the list to change.
 * showInfoButton applies to every card at once. Each callback parameter is wrapped in a lambda
 * below, not passed on directly, so that row-specific arguments can be attached.
 */
@Composable
fun HotTopicsContentStateComposable(
    contentState: HotTopicsContentState,
    onboardingDisplayState: OnboardingProgressDisplayState,
    showInfoButton: Boolean,
    onInfoButtonTapped: (HotTopicsCardDisplayModel) -> Unit,
    onBroadcastInsightTapped: (BroadcastInsightDisplayModel) -> Unit,
    onDismissBroadcastInsightTapped: (BroadcastInsightDisplayModel) -> Unit,
    onMseAdvertTapped: () -> Unit,
    onCardActionTapped: (HotTopicsCardDisplayModel, HotTopicsActionDisplayModel, Int) -> Unit,
    onCardCompleteTapped: (HotTopicsCardDisplayModel) -> Unit,
    onCardNotRelevantTapped: (HotTopicsCardDisplayModel) -> Unit,
    onExpandOnboardingTapped: () -> Unit,
    onConnectOpenBankingTapped: () -> Unit,
    onLaunchCategorySelectionTapped: () -> Unit
) {
    // The order of calls in this builder is the order on screen. The card rows use items(count)
    // with an index lookup and no key, so rows are identified by position, not by card id. Each
    // card binds its own model into onInfoButtonTapped, onCardCompleteTapped and
    // onCardNotRelevantTapped. onCardActionTapped gets the card plus the tapped action and that
    // action's index within the card. Every card gets 24dp of bottom padding.
    LazyColumn(
        Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.light_blue))
    ) {

        // Onboarding progress
        item {
            // This row is always emitted first, even when onboardingDisplayState is HIDDEN. This
            // function passes the display state and progress model through and does not skip the
            // row itself.
            HotTopicsOnboardingProgress(
                displayState = onboardingDisplayState,
                progressDisplayModel = contentState.onboardingProgress,
                onExpandTapped = { onExpandOnboardingTapped() },
                onConnectOpenBankingTapped = { onConnectOpenBankingTapped() },
                onLaunchCategorySelectionTapped = { onLaunchCategorySelectionTapped() }
            )
        }

        // Broadcast insight card, if applicable
        if (contentState.broadcastInsight != null && contentState.broadcastInsight.shouldShowUser) {
            // The row is added only when broadcastInsight is non-null and its shouldShowUser flag
            // is true. Otherwise the section title moves directly under onboarding progress. The
            // null check smart-casts broadcastInsight, which lets the lambdas below use it without
            // a non-null assertion.
            item {
                // Only title and highlights are shown here, with highlights passed as tags. Both
                // lambdas capture the whole insight model, so the tap and dismiss handlers still
                // receive fields such as id and articleUrl that this row never displays.
                HotTopicsBroadcastInsight(
                    title = contentState.broadcastInsight.title,
                    tags = contentState.broadcastInsight.highlights,
                    onClick = { onBroadcastInsightTapped(contentState.broadcastInsight) },
                    onCloseTapped = { onDismissBroadcastInsightTapped(contentState.broadcastInsight) }
                )
            }
        }

        // "Things to do" section title
        item {
            // The userFeed size is passed twice: once as the quantity that picks the plural form,
            // and once as the format argument shown in the text. For the preview's two cards, the
            // plural form for 2 is chosen and filled with 2. An empty feed still shows a title,
            // using the form chosen for 0.
            HotTopicsSectionTitle(
                title = pluralStringResource(R.plurals.things_to_do, contentState.userFeed.size, contentState.userFeed.size)
            )
        }

        // Cards

        items(contentState.userFeed.size) { cardIndex ->
            val card = contentState.userFeed[cardIndex]
            // Card
            HotTopicsCard(
                card = card,
                showInfoButton = showInfoButton,
                onInfoButtonTapped = { onInfoButtonTapped(card) },
                onCardActionTapped = { action, actionIndex -> onCardActionTapped(card, action, actionIndex) },
                onCardCompleteTapped = { onCardCompleteTapped(card) },
                onCardNotRelevantTapped = { onCardNotRelevantTapped(card) },
                modifier = Modifier.padding(bottom = 24.dp)
            )
        }

        // MSE prompt
        item {
            // The prompt is always the last row, after all cards, and it appears even when
            // userFeed is empty. A tap forwards to onMseAdvertTapped with no arguments.
            HotTopicsMSEPrompt (
                onClick = { onMseAdvertTapped() }
            )
        }
    }
}

/**
 * The preview uses a HIDDEN onboarding state, a visible broadcast insight and two cards with two
 * and three actions, mixing read and unread. Every callback is a no-op, so taps do nothing here.
 * Both sample cards share the same id, which the list accepts because its rows are not keyed by
 * id.
 */
@Preview
@Composable
fun ContentStatePreview() {

    // Parameters
    val onboardingDisplayState = OnboardingProgressDisplayState.HIDDEN

    // UI
    HotTopicsContentStateComposable(
        contentState = HotTopicsContentState(
            onboardingProgress = UserOnboardingProgressDisplayModel(
                connectedAccounts = true, selectedCategories = true, percentageComplete = 100
            ),
            broadcastInsight = BroadcastInsightDisplayModel(
                id = "1234",
                title = "Do nothing with your energy tariff - you are protected",
                articleUrl = "www.article.url",
                highlights = listOf("Important", "Act now!"),
                shouldShowUser = true
            ),
            outstandingActionsCounter = 2,
            userFeed = listOf(
                HotTopicsCardDisplayModel(
                    id = "1234",
                    title = "Base rates have gone up 0.5%. Your mortgage might be affected",
                    description = "Description text to go here. Description text to go here. Description text to go here. Description text to go here. Description text to go here." +
                            "Description text to go here." +
                            "Description text to go here. Description ",
                    headingImageUrl = null,
                    headingText = "You\u2019re a mortgage owner",
                    highlights = listOf("Could save \u00a3100's per year"),
                    actions = listOf(
                        HotTopicsActionDisplayModel(
                            title = "Check if this will affect your mortgage",
                            url = "www.article.url",
                            hasRead = true
                        ),
                        HotTopicsActionDisplayModel(
                            title = "Full information on remortgaging",
                            url = "www.article.url",
                            hasRead = false
                        )
                    ),
                    cardType = UserFeedCardType.PREFERENCES,
                    cardScore = 1.0
                ),
                HotTopicsCardDisplayModel(
                    id = "1234",
                    title = "BT will hike prices 9.3% from April. Jane, you could be affected.",
                    description = "Description text to go here. Description text to go here. Description text to go here. Description text to go here. Description text to go here." +
                            "Description text to go here." +
                            "Description text to go here. Description ",
                    headingImageUrl = null,
                    headingText = "You\u2019re a BT Customer",
                    highlights = listOf("Could save \u00a3100's per year"),
                    actions = listOf(
                        HotTopicsActionDisplayModel(
                            title = "Check if this affects you",
                            url = "www.article.url",
                            hasRead = false
                        ),
                        HotTopicsActionDisplayModel(
                            title = "Check if you can switch to a cheaper broadband deal",
                            url = "www.article.url",
                            hasRead = true
                        ),
                        HotTopicsActionDisplayModel(
                            title = "Check if you can switch onto a cheaper mobile deal",
                            url = "www.article.url",
                            hasRead = false
                        )
                    ),
                    cardType = UserFeedCardType.OPEN_BANKING,
                    cardScore = 1.0
                )
            )
        ),
        onboardingDisplayState = onboardingDisplayState,
        showInfoButton = true,
        onInfoButtonTapped = { },
        onMseAdvertTapped = {},
        onCardActionTapped = { _, _, _ -> },
        onCardCompleteTapped = { },
        onCardNotRelevantTapped = { },
        onExpandOnboardingTapped = { },
        onConnectOpenBankingTapped = { },
        onLaunchCategorySelectionTapped = { },
        onBroadcastInsightTapped = { },
        onDismissBroadcastInsightTapped = { }
    )
}

/*
 * Draws the hot topics feed from two LiveData streams on HotTopicsViewModel: screenState chooses
 * between a full-screen loader and the loaded screen, and screenContent then chooses between the
 * landing view and the feed. The feed itself shows an error view, an empty view or the populated
 * card list. User taps go back to the view model, and most of them first log an analytics event,
 * either inline or through the private extension functions at the end. Any state value not matched
 * below, including null before the first emission, draws nothing.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.syrono.mseapp.R
import com.syrono.mseapp.application.models.ScreenState
import com.syrono.mseapp.core.home.mymse.models.toStringifiedCardType
import com.syrono.mseapp.core_ui.composables.FullScreenLoadingView
import com.syrono.mseapp.features.categories.LaunchCategoryFilterViewModel
import com.syrono.mseapp.features.home.mymse.OnboardingProgressDisplayState
import com.syrono.mseapp.features.home.mymse.userfeed.HotTopicsViewModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.BroadcastInsightDisplayModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.GetStartedScreenState
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsCardDisplayModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsContentState
import com.syrono.mseapp.features.home.mymse.userfeed.models.UserOnboardingProgressDisplayModel

/**
 * Applied to the outer AnimatedContent, so UI tests can find the screen's root by this tag.
 */
val hotTopicsScreenTag = "HotTopics - Screen"

@Composable
fun HotTopicsScreen(
    feedViewModel: HotTopicsViewModel,
    launchCategoryFilterViewModel: LaunchCategoryFilterViewModel,
    isCardInfoEnabled: Boolean,
) {
    // observeAsState is called without an initial value, so both values are null until the
    // LiveData emits, and a null matches no branch and draws nothing.
    val screenContentState = feedViewModel.screenContent.observeAsState()
    val screenState = feedViewModel.screenState.observeAsState()
    // Changing screenState animates between the loader and the loaded content, keyed on the whole
    // ScreenState value.
    AnimatedContent(
        targetState = screenState.value,
        modifier = Modifier.testTag(hotTopicsScreenTag)
    ) { currentState ->
        when (currentState) {
            // Both loader texts come from string resources, so they follow the device locale.
            ScreenState.LOADING -> {
                FullScreenLoadingView(
                    stringResource(R.string.preparing_feed),
                    stringResource(R.string.just_a_few_moments)
                )
            }
            ScreenState.SUCCESS -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This inner AnimatedContent is keyed on the content state alone, so moving
                    // between the landing view and the feed animates on its own while screenState
                    // stays SUCCESS.
                    AnimatedContent(
                        targetState = screenContentState.value,
                    ) { currentContentState ->
                        when (currentContentState) {
                            is GetStartedScreenState -> {
                                // The screen-view event is sent once when this branch enters
                                // composition, not on every recomposition.
                                LaunchedEffect(Unit) {
                                    // The landing view reports "user_feed_info", which keeps it
                                    // apart from the feed's "user_feed" view event.
                                    feedViewModel.onSendingScreenViewEvent("user_feed_info")
                                }
                                // The landing view gets a progress model built here from fixed
                                // values, not the observed onboarding progress used by the
                                // populated feed.
                                HotTopicsLandingState(
                                    progressDisplayModel = UserOnboardingProgressDisplayModel(false, false, 0),
                                    onConnectOpenBankingTapped = feedViewModel::onConnectBankTapped,
                                    onGetStartedTapped = feedViewModel::onGetStartedTapped,
                                    onHyperlinkClicked = { feedViewModel.onReadMoreTapped() },
                                    onLaunchCategorySelectionTapped = launchCategoryFilterViewModel::onLaunchCategorySelectionTapped,
                                )
                            }
                            is HotTopicsContentState -> {
                                // Like the landing branch, this event fires once when the content
                                // branch enters composition.
                                LaunchedEffect(Unit) {
                                    feedViewModel.onSendingScreenViewEvent("user_feed")
                                }
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    when {
                                        // Error mode is checked before emptiness, so an errored
                                        // state with an empty list still shows the error view; its
                                        // retry calls onEnterScreen.
                                        currentContentState.isInErrorMode -> {
                                            HotTopicsErrorState(
                                                { feedViewModel.onEnterScreen() },
                                            )
                                        }
                                        // Reached only when there is no error and the feed has no
                                        // cards.
                                        currentContentState.userFeed.isEmpty() -> {
                                            UserFeedEmptyState(currentContentState, feedViewModel)
                                        }
                                        else -> {
                                            // Observed only in the populated branch; until it
                                            // emits, the value is null and HIDDEN is used in its
                                            // place.
                                            val onboardingProgressState =
                                                feedViewModel.onboardingProgressDisplayState.observeAsState()
                                            // For the info button, "view_card_info" is logged with
                                            // the card before onWhyAmISeeingThisTapped gets that
                                            // card's id. For the advert, "user_feed_view_latest"
                                            // is logged with null parameters before
                                            // onViewMoreTapped. For a card action, every parameter
                                            // is a string: card_position comes from the card's
                                            // place in the unfiltered feed, not from the position
                                            // argument, and that argument is the action's index,
                                            // logged plus one. The event is sent before
                                            // onActionTapped receives the card id, the action URL
                                            // and the action's read flag.
                                            HotTopicsContentStateComposable(
                                                contentState = currentContentState,
                                                onboardingDisplayState = onboardingProgressState.value
                                                    ?: OnboardingProgressDisplayState.HIDDEN,
                                                showInfoButton = isCardInfoEnabled,
                                                onInfoButtonTapped = {
                                                    feedViewModel.sendEventWithIdTitleTypeAndPosition("view_card_info",
                                                        it
                                                    )
                                                    feedViewModel.onWhyAmISeeingThisTapped(it.id)
                                            },
                                                onBroadcastInsightTapped = feedViewModel::onBroadcastInsightTapped,
                                                onDismissBroadcastInsightTapped = feedViewModel::onDismissBroadcastInsight,
                                                onMseAdvertTapped = {
                                                    feedViewModel.onSendingEvent("user_feed_view_latest", null)
                                                    feedViewModel.onViewMoreTapped()
                                            },
                                                onCardActionTapped = { card, action, position ->
                                                    feedViewModel.onSendingEvent("view_action",
                                                        mapOf(
                                                            "title" to card.title,
                                                            "card_id" to card.id,
                                                            "card_type" to card.cardType.toStringifiedCardType(),
                                                            "card_position" to feedViewModel.getCardPositionInUnfilteredFeed(card).toString(),
                                                            "action_title" to action.title,
                                                            "action_position" to position.setActionPosition().toString(),
                                                            "card_score" to card.cardScore.toString()
                                                        )
                                                    )
                                                    feedViewModel.onActionTapped(
                                                    cardId = card.id,
                                                    url = action.url,
                                                    hasReadBefore = action.hasRead,
                                                )
                                            },
                                                onCardCompleteTapped = feedViewModel::onCompleteTapped,
                                                onCardNotRelevantTapped = feedViewModel::onNotRelevantTapped,
                                                onExpandOnboardingTapped = feedViewModel::updateOnboardingVisibility,
                                                onConnectOpenBankingTapped = feedViewModel::onConnectBankTapped,
                                                onLaunchCategorySelectionTapped = launchCategoryFilterViewModel::onLaunchCategorySelectionTapped,
                                            )
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * A scrollable column that shows an optional broadcast insight above the empty-feed message.
 */
@Composable
private fun UserFeedEmptyState(state: HotTopicsContentState, model: HotTopicsViewModel) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Copied into a local val so the null-safe check below smart-casts it to non-null inside
        // the if block.
        val broadcastInsight = state.broadcastInsight
        // Comparing with true treats a missing insight and a false flag the same way, and in both
        // cases no insight is shown.
        if (broadcastInsight?.shouldShowUser == true) {
            HotTopicsBroadcastInsight(
                title = broadcastInsight.title,
                tags = broadcastInsight.highlights,
                onClick = {
                    model.onBroadcastInsightTapped(broadcastInsight)
                },
                onCloseTapped = {
                    model.onDismissBroadcastInsight(broadcastInsight)
                },
            )
        }
        // Shown whether or not the insight appears. Its tap calls onViewMoreTapped directly and
        // logs no event here.
        HotTopicsEmptyState(
            onViewMoreTapped = { model.onViewMoreTapped() },
        )
    }
}

/**
 * Logs "view_broadcast_insight" with the insight and then passes only its articleUrl on to the
 * view model's onBroadcastInsightTapped. The event always goes out before navigation starts.
 */
private fun HotTopicsViewModel.onBroadcastInsightTapped(broadcastInsight: BroadcastInsightDisplayModel) {
    this.sendEventWithIdAndTitle(
        "view_broadcast_insight",
        broadcastInsight
    )
    this.onBroadcastInsightTapped(broadcastInsight.articleUrl)
}

/**
 * Logs "dismiss_broadcast_insight" with the insight and then calls onCloseBroadcastInsightTapped,
 * which takes no argument, so the view model has to find the insight to close by itself.
 */
private fun HotTopicsViewModel.onDismissBroadcastInsight(broadcastInsight: BroadcastInsightDisplayModel) {
    this.sendEventWithIdAndTitle(
        "dismiss_broadcast_insight",
        broadcastInsight
    )
    this.onCloseBroadcastInsightTapped()
}

/**
 * Logs "complete_card" with the card's id, title, type and position, then passes the same card to
 * onCardCompleteTapped.
 */
private fun HotTopicsViewModel.onCompleteTapped(cardDisplay : HotTopicsCardDisplayModel){
    this.sendEventWithIdTitleTypeAndPosition("complete_card",
        cardDisplay
    )
    this.onCardCompleteTapped(cardDisplay)
}

/**
 * Same pattern as completion: "not_relevant_card" is logged first, then onCardNotRelevantTapped
 * receives the card.
 */
private fun HotTopicsViewModel.onNotRelevantTapped(cardDisplay: HotTopicsCardDisplayModel){
    this.sendEventWithIdTitleTypeAndPosition("not_relevant_card",
        cardDisplay
    )
    this.onCardNotRelevantTapped(cardDisplay)
}

/**
 * Counts action positions from one for analytics, so an action passed as 0 is logged as 1 and one
 * passed as 2 is logged as 3.
 */
private fun Int.setActionPosition(): Int {
    return this + 1
}

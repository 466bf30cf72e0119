/*
 * Shows a tooltip that invites the user to start a new chat on the chatbot screen, fading and
 * scaling it in or out as a nullable Boolean state changes. The state-aware wrapper sends the
 * tooltip's primary tap to ChatbotViewModel.onUserTappedTryNewChat. The stateless NewChatHighlight
 * builds the tooltip only from string resources, so the preview can render it without a view
 * model.
 */
package com.syrono.mseapp.features.home.chatbot.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.HighlightBubbleTailSide
import com.syrono.mseapp.core_ui.composables.cardcomposables.MseTooltip
import com.syrono.mseapp.features.home.chatbot.ChatbotViewModel

/**
 * The "New chat" highlight overlay: a tail-on-top [NewChatHighlight]
 * anchored at the top-start of a full-size column, faded and scaled in
 * while [shouldShowNewChatHighlight] is true.
 */
@Composable
internal fun NewChatHighlightState(
    shouldShowNewChatHighlight: State<Boolean?>,
    chatbotViewModel: ChatbotViewModel
) {
    // A null state counts as hidden, so the tooltip stays absent until the value becomes true.
    // Reading .value here makes this composable recompose when the state changes.
    AnimatedVisibility(
        visible = shouldShowNewChatHighlight.value ?: false,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1F) stretches the box over the column's remaining height, which keeps the
            // tooltip pinned to the top-start corner of that area.
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.transparent))
                    .weight(1F)
                    .pointerInput(Unit) {},
                contentAlignment = Alignment.TopStart
            ) {
                // The tap is passed to the view model, which decides what happens next, such as
                // whether the highlight state turns false.
                NewChatHighlight(
                    onTryTapped = { chatbotViewModel.onUserTappedTryNewChat() },
                )
            }
        }
    }
}

/**
 * Tooltip with its tail on top inviting the user to try a new chat;
 * [onTryTapped] is called from its primary action.
 */
@Composable
internal fun NewChatHighlight(onTryTapped: () -> Unit) {
    // The secondary callback does nothing, so only the primary button has an effect here.
    MseTooltip(
        titleText = stringResource(R.string.chatbot_new_chat_highlight_title),
        bodyText = stringResource(R.string.chatbot_new_chat_highlight_body),
        primaryButtonText = stringResource(R.string.chatbot_new_chat_highlight_primary_action),
        tailSide = HighlightBubbleTailSide.TOP,
        onPrimaryTapped = onTryTapped,
        onSecondaryTapped = {},
        )
}

/**
 * Renders the stateless tooltip in both light and dark themes, with a tap handler that does
 * nothing.
 */
@PreviewLightDark
@Composable
fun NewChatHighlightPreview() {
    NewChatHighlight(
        onTryTapped = {},
    )
}

/*
 * Shows the chatbot promotion as a tooltip whose five texts all come from string resources. The
 * composable holds no state of its own, so showing it, hiding it and moving to the chatbot are all
 * left to the caller through the two callbacks.
 */
package com.syrono.mseapp.features.home.chatbot.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.HighlightBubbleTailSide
import com.syrono.mseapp.core_ui.composables.cardcomposables.MseTooltip

/**
 * Tooltip with its tail at the bottom, shown above the bottom navigation to point at the chatbot
 * tab; [goToChatbot] is called from its primary action and [closeModal] from its secondary one.
 */
@Composable
fun ChatbotHighlight(goToChatbot: () -> Unit, closeModal: () -> Unit) {
    MseTooltip(
        subtitleText = stringResource(R.string.chatbot_advert_pill),
        titleText = stringResource(R.string.chatbot_highlight_title),
        bodyText = stringResource(R.string.chatbot_highlight_body),
        primaryButtonText = stringResource(R.string.chatbot_highlight_primary_action),
        secondaryButtonText = stringResource(R.string.chatbot_highlight_secondary_action),
        tailSide = HighlightBubbleTailSide.BOTTOM,
        onPrimaryTapped = goToChatbot,
        onSecondaryTapped = closeModal,
    )
}

/**
 * The preview draws the tooltip in both light and dark themes; its callbacks do nothing, so taps
 * have no effect there.
 */
@PreviewLightDark
@Composable
fun ChatbotHighlightPreview() {
    ChatbotHighlight(goToChatbot = {}, closeModal = {})
}

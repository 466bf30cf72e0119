/*
 * Builds the content of an info bottom sheet in Jetpack Compose. A scrolling list holds a navbar
 * with a close control, followed by an info block. The block has a title, a subtitle, a tinted
 * bubble, a tappable report action and a full-width close button. The two callbacks given to the
 * top-level composable pass unchanged into the info block. The navbar close and the close button
 * both call onDismissTapped, and only the report text calls onLetUsKnowTapped. The composables
 * keep no state of their own.
 */
package com.syrono.mseapp.features.home.chatbot.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.navbars.MseNavbar
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseClickableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.createLinkForText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Nothing here hides the sheet itself; it only reports taps through the callbacks, so the caller
 * must handle dismissal.
 */
@Composable
fun ChatbotInfoBottomSheetComposable(
    onDismissTapped: () -> Unit,
    onLetUsKnowTapped: () -> Unit
) {
    // The LazyColumn lets both items scroll when together they are taller than the height the
    // sheet gives them.
    LazyColumn(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .padding(top = 8.dp, bottom = 16.dp)
    ) {
        // The navbar is an ordinary list item, so it scrolls away with the content rather than
        // staying pinned at the top.
        item {
            MseNavbar(
                closeContentDescription = stringResource(
                    id = R.string.chatbot_close_button_description
                ),
                onCloseTapped = onDismissTapped
            )
        }
        item {
            WhyUseChatGPTInfo(
                onDismissTapped = onDismissTapped,
                onLetUsKnowTapped = onLetUsKnowTapped
            )
        }
    }
}

@Composable
fun WhyUseChatGPTInfo(
    onDismissTapped: () -> Unit,
    onLetUsKnowTapped: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The extra 16dp end padding on the title and subtitle adds to the column's 16dp, so their
        // text stops 32dp from the right edge while the bubble below spans the full inner width.
        MseText(
            modifier = Modifier.padding(end= 16.dp, bottom = 8.dp),
            text = stringResource(id = R.string.chatbot_info_dialog_title),
            style = mseTypography.h3
        )
        MseText(
            modifier = Modifier.padding(end= 16.dp, bottom = 24.dp),
            text = stringResource(id = R.string.chatbot_info_dialog_subtitle),
            style = mseTypography.body1
        )
        // The background is applied before the padding, so the rounded light blue fill also covers
        // the 16dp inset; swapping the two would shrink the tinted area to the bare text.
        Column(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.light_blue),
                    shape = RoundedCornerShape(CornerSize(8.dp))
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the heading all the width the image leaves, so the image keeps
                // its own size and a long heading wraps instead of pushing the image out of the
                // row.
                MseText(
                    modifier = Modifier.weight(1f).padding(end = 24.dp),
                    text = stringResource(id = R.string.chatbot_info_dialog_bubble_title),
                    style = mseTypography.subtitle1
                )
                Image(
                    painter = painterResource(id = R.drawable.img_martin_small),
                    contentDescription = stringResource(
                        id = R.string.chatbot_martin_lewis_description
                    ),
                )
            }
            MseText(
                text = stringResource(id = R.string.chatbot_info_dialog_bubble_body),
                style = mseTypography.body1
            )
            // The whole action text is styled as a link; taps are handled by onClick
            MseClickableText(
                text = stringResource(id = R.string.chatbot_info_dialog_report_action).let {
                    // The single link entry uses the whole string as its linkText, so
                    // createLinkForText is asked to mark the entire action text.
                    createLinkForText(textToAmend = it, links = listOf(LinkableText(linkText = it, url = "")))
                          },
                modifier = Modifier
                    .padding(top = 8.dp),
                style = mseTypography.body1,
                onClick = { onLetUsKnowTapped() }
            )
        }
        // Sits outside the bubble, 24dp below it, and calls the same dismiss callback as the
        // navbar close.
        PrimaryCTAButton(
            text = stringResource(id = R.string.close),
            modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
            onClick = { onDismissTapped() }
        )
    }
}

/**
 * Renders only the info block, without the navbar or the white list background.
 */
@Composable
@Preview
fun WhyUseChatGPTInfoPreview() {
    WhyUseChatGPTInfo(
        onDismissTapped = {},
        onLetUsKnowTapped = {}
    )
}

/**
 * Renders the full sheet content with no-op callbacks, so taps do nothing in the preview.
 */
@Composable
@Preview
fun ChatbotInfoPreview() {
    ChatbotInfoBottomSheetComposable(
        onDismissTapped = {},
        onLetUsKnowTapped = {}
    )
}

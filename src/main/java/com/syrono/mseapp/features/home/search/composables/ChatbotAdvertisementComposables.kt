/*
 * Renders a tappable chatbot promotion card for the search screen: a navy rounded box with a
 * decorative curve image layered behind a column of pill label, title, body and action text. The
 * card never acts on taps itself; it only forwards them through the ChatbotAdvertActions passed
 * in. A tap on the card body calls onChatbotAdvertTapped, while the close icon button calls
 * onDismissAdvertTapped. A preview wraps the card in a Scaffold with no-op callbacks so it can be
 * rendered in the design tool.
 */
package com.syrono.mseapp.features.home.search.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithUnderline
import com.syrono.mseapp.core_ui.theme.mseTypography

// region UI Components

@Composable
fun ChatbotAdvertisement(
    modifier: Modifier,
    advertActions: ChatbotAdvertActions,
) {
    // Modifier order matters here: padding comes first, so the 16dp margin stays outside the navy
    // fill and the tap area. Clip uses the same 8dp shape as the background, and clickable comes
    // after it, so the press ripple stays inside the rounded corners.
    Box(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.mse_navy),
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable { advertActions.onChatbotAdvertTapped() },
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the Column, so the Box draws it underneath the text. TopEnd alignment
        // pins the curve artwork to the card's top-right corner, and the null contentDescription
        // marks it as decorative.
        Image(
            painter = painterResource(id = R.drawable.bg_chatbot_advert_curve),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.TopEnd
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The top padding sits outside the red background, and the second 8dp padding sits
                // inside it, giving the pill label red space around its text.
                MseText(
                    text = stringResource(id = R.string.chatbot_advert_pill),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(
                            color = colorResource(id = R.color.mse_red),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(8.dp),
                    style = mseTypography.body2,
                    color = Color.White
                )
                // A weight of 1f takes all remaining row width, which pushes the close button to
                // the right edge. The Row only pads its start, so the button sits flush on the
                // right.
                Spacer(modifier = Modifier.weight(1f))
                // A fixed 48 by 48 dp touch target. Its own click handler takes the press, so a
                // tap here dismisses the card rather than triggering the card-wide
                // onChatbotAdvertTapped.
                IconButton(
                    modifier = Modifier.height(48.dp).width(48.dp),
                    onClick = { advertActions.onDismissAdvertTapped() }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chatbot_advert_close),
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }

            // Indented 24dp at the start, while the other text lines use 16dp.
            MseSplitLineText(
                text = stringResource(id = R.string.chatbot_advert_title),
                modifier = Modifier.padding(start = 24.dp, end = 4.dp, top = 8.dp),
                style = mseTypography.h4,
                backgroundColour = colorResource(id = R.color.light_navy)
            )

            MseText(
                text = stringResource(id = R.string.chatbot_advert_body),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = mseTypography.subtitle1,
                color = Color.White
            )

            // The same string resource is passed as both the text and the underlinedPortion.
            MseTextWithUnderline(
                text = stringResource(id = R.string.chatbot_advert_action),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 12.dp),
                style = mseTypography.subtitle1,
                color = Color.White,
                underlinedPortion = stringResource(id = R.string.chatbot_advert_action),
                underlineColor = Color.White
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun ChatbotAdvertisementPreview() {
    Scaffold {
        // A bare Modifier and empty lambdas let the card render in the preview without any
        // behaviour attached.
        ChatbotAdvertisement(
            modifier = Modifier,
            advertActions = ChatbotAdvertActions(
                onChatbotAdvertTapped = {},
                onDismissAdvertTapped = {}
            )
        )
    }
}

// endregion

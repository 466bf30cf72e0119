/*
 * Draws a blue speech-bubble tooltip with an optional subtitle, optional title, body text and up
 * to two buttons, and provides previews for several of its layouts. The bubble's outline comes
 * from HighlightBubbleShape, which receives pixel sizes converted from dp with the current
 * density. The tail side picks the tail inset and also decides which edge gets the larger inner
 * padding. Button taps are passed to the caller's lambdas, and the previews try out different tail
 * sides, subtitles and button sets.
 */
package com.syrono.mseapp.core_ui.composables.cardcomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.HighlightBubbleShape
import com.syrono.mseapp.core_ui.HighlightBubbleTailSide
import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.buttoncomposables.SecondaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Always shows bodyText, and shows each optional part only when its text is non-null.
 * onSecondaryTapped must be supplied even when secondaryButtonText is null, and in that case it is
 * never called. The subtitle is drawn above the title, whatever the parameter order suggests.
 */
@Composable
fun MseTooltip(
    titleText: String? = null,
    subtitleText: String? = null,
    bodyText: String,
    primaryButtonText: String?,
    secondaryButtonText: String? = null,
    tailSide: HighlightBubbleTailSide = HighlightBubbleTailSide.BOTTOM,
    onPrimaryTapped: () -> Unit,
    onSecondaryTapped: () -> Unit
) {

    // HighlightBubbleShape takes plain floats in pixels, so each dp size is converted here. For
    // example, at density 2.0 the 16dp corner becomes 32f and the 12dp tail height becomes 24f.
    val density = LocalDensity.current
    val cornerRadiusAsFloat = with(density) { 16.dp.toPx() }
    val tailHeightAsFloat = with(density) { 12.dp.toPx() }
    val tailWidthAsFloat = with(density) { 19.dp.toPx() }
    // Any tail side other than BOTTOM uses the 112dp inset. Only BOTTOM uses 32dp.
    val tailInsetAsFloat = with(density) {
        if (tailSide == HighlightBubbleTailSide.BOTTOM) {
            32.dp.toPx()
        } else {
            112.dp.toPx()
        }
    }

    MaterialTheme {
        // The first 8dp horizontal padding comes before background, so the bubble is inset from
        // the parent. The padding after background sits inside the bubble. The tail edge gets 28dp
        // rather than 16dp, and the extra 12dp equals the tail height, so content never overlaps
        // the tail.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .background(
                    colorResource(id = R.color.chatbubble_blue),
                    shape = HighlightBubbleShape(
                        cornerRadiusAsFloat,
                        tailHeightAsFloat,
                        tailWidthAsFloat,
                        tailInsetAsFloat,
                        tailSide = tailSide
                    )
                )
                // Extra padding on the side where the tail is drawn
                .padding(
                    start = 16.dp,
                    top = if (tailSide == HighlightBubbleTailSide.BOTTOM) 16.dp else 28.dp,
                    end = 16.dp,
                    bottom = if (tailSide == HighlightBubbleTailSide.BOTTOM) 28.dp else 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the captured parameter rather than the let argument, which is the same non-null
            // value.
            subtitleText?.let {
                MseText(
                    text = subtitleText,
                    style = mseTypography.subtitle1,
                    color = colorResource(id = R.color.white)
                )
            }

            titleText?.let {
                MseText(
                    text = titleText,
                    style = mseTypography.h5,
                    color = colorResource(id = R.color.white)
                )
            }

            // This 8dp top padding applies even when neither a title nor a subtitle is shown.
            MseText(
                modifier = Modifier.padding(top = 8.dp),
                text = bodyText,
                style = mseTypography.body1,
                color = colorResource(id = R.color.white)
            )

            // Both buttons use weight(1f). With two buttons they split the row evenly, after the
            // primary button's 8dp start padding. With one button, that button fills the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The secondary button is added first, so it sits on the start side of the primary
                // button.
                secondaryButtonText?.let {
                    SecondaryCTAButton(
                        secondaryButtonText,
                        Modifier
                            .weight(1f),
                        colorResource(id = R.color.white),
                        onClick = { onSecondaryTapped() }
                    )
                }

                // The 8dp start padding is applied even when there is no secondary button, so a
                // lone primary button is indented by 8dp.
                if (primaryButtonText != null) {
                    PrimaryCTAButton(
                        primaryButtonText,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f)
                    ) {
                        onPrimaryTapped()
                    }
                }

            }
        }
    }
}


/**
 * Shows every optional part together with a long body text and the default bottom tail. The
 * callbacks are empty, as in all the previews here.
 */
@Preview(name = "Both buttons and subtitle", showSystemUi = false, showBackground = false)
@Composable
fun MseTooltipPreview() {
    return MseTooltip(
        titleText = "Hello world",
        subtitleText = "New",
        bodyText = "Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum Lorem ipsum ",
        primaryButtonText = "Ok",
        secondaryButtonText = "Close",
        onPrimaryTapped = {

        },
        onSecondaryTapped = {

        }
    )
}

/**
 * Uses a top tail with no secondary button, so the top inner padding is 28dp and the tail inset is
 * 112dp.
 */
@Preview(name = "Tail on top", showSystemUi = false, showBackground = false)
@Composable
fun MseTooltipPreviewTailTop() {
    return MseTooltip(
        titleText = "Hello world",
        subtitleText = "New",
        bodyText = "Lorem ipsum",
        primaryButtonText = "Ok",
        tailSide = HighlightBubbleTailSide.TOP,
        onPrimaryTapped = {

        },
        onSecondaryTapped = {

        }
    )
}

/**
 * Shows only the title, with both buttons sharing the row.
 */
@Preview(name = "No subtitle", showSystemUi = false, showBackground = false)
@Composable
fun MseTooltipNoSubtitlePreview() {
    return MseTooltip(
        titleText = "Hello world",
        bodyText = "Lorem ipsum",
        primaryButtonText = "Ok",
        secondaryButtonText = "Close",
        onPrimaryTapped = {

        },
        onSecondaryTapped = {

        }
    )
}

@Preview(name = "Primary button only", showSystemUi = false, showBackground = false)
@Composable
fun MseTooltipPrimaryBtnOnlyPreview() {
    // Leaves out the secondary text, so only the primary button is shown and the tail stays on the
    // default bottom side.
    return MseTooltip(
        titleText = "Hello world",
        bodyText = "Lorem ipsum",
        primaryButtonText = "Ok",
        onPrimaryTapped = {

        },
        onSecondaryTapped = {

        }
    )
}

@Preview(
    name = "Primary button only tail top",
    showSystemUi = false,
    showBackground = false
)
@Composable
fun MseTooltipPrimaryBtnOnlyTailTopPreview() {
    // Same content as the primary-only preview, but with a TOP tail.
    return MseTooltip(
        titleText = "Hello world",
        bodyText = "Lorem ipsum",
        primaryButtonText = "Ok",
        tailSide = HighlightBubbleTailSide.TOP,
        onPrimaryTapped = {

        },
        onSecondaryTapped = {

        }
    )
}

@Preview(
    name = "No subtitle primary button only tail top",
    showSystemUi = false,
    showBackground = false
)
@Composable
fun MseToolTipNoSubtitlePrimaryBtnOnlyPreview() {
    // Passes no tailSide, so this preview draws the default BOTTOM tail.
    return MseTooltip(
        titleText = "Hello world",
        bodyText = "Lorem ipsum",
        primaryButtonText = "Ok",
        onPrimaryTapped = {
        },
        onSecondaryTapped = {
        }
    )
}

/*
 * Draws a tappable insight card: a red header holding the title, a close button and an image,
 * above a row of tag chips and a chevron. A tap anywhere on the card calls onClick. A tap on the
 * close button calls only onCloseTapped, because the button's own clickable consumes the press
 * before the card's clickable sees it. The state is just the remembered interaction source that
 * feeds the card's ripple. The test tags let UI tests find the card and its close button. The
 * file-level suppression lets deprecated-at-error-level APIs it uses still compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseChipText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.theme.mseTypography

import kotlin.collections.listOf

@Composable
fun HotTopicsBroadcastInsight(
    title: String,
    tags: List<String>,
    onClick: () -> Unit,
    /** on close/dismiss the insight. */
    onCloseTapped: () -> Unit
) {
    // Remembered so the same source survives recomposition; the ripple reads press events from it,
    // and a fresh source per recomposition would drop an in-progress press.
    val interactionSource = remember { MutableInteractionSource() }
    // Bounded, so the ripple stays clipped to the card instead of spreading as an unbounded
    // circle.
    val ripple = rememberRipple(bounded = true)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClick = onClick
            ).testTag("HotTopicsBroadcastInsight"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().background(colorResource(R.color.mse_red)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight gives the title only the width left after the unweighted close/image
            // column is measured, so long titles wrap instead of pushing the button off screen.
            MseSplitLineText(
                title,
                Modifier
                    .weight(1f)
                    .padding(start = 24.dp, top = 24.dp, bottom = 24.dp), mseTypography.h4, "",
                colorResource(R.color.white),
                colorResource(R.color.mse_navy),
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End
            ) {
                // This button handles its own taps, so dismissing the card never also fires the
                // card's onClick.
                IconButton(
                    onClick = onCloseTapped,
                    modifier = Modifier.testTag("BroadcastInsight-Close")
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = stringResource(R.string.hot_topics_delete_content_description),
                        tint = colorResource(R.color.mse_navy),
                    )
                }
                Image(
                    painterResource(R.drawable.insight_martin),
                    contentDescription = ""
                )
            }
        }

        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weighted so the chips scroll sideways within the remaining width while the chevron
            // stays pinned at the end.
            LazyRow(modifier = Modifier.weight(1f)) {
                // Index-based: each index reads tags[it], so an empty list draws no chips and
                // duplicate tags each get their own chip.
                items(tags.size) {
                    MseChipText(
                        tags[it], modifier = Modifier.padding(end = 8.dp)
                    )
                }
            }

            // Has no click handler, so taps on it fall through to the card's onClick.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_blue_right),
                contentDescription = stringResource(R.string.broadcast_insight_read_more_content_description),
                tint = colorResource(R.color.mse_link_blue),

                )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HotTopicsBroadcastInsightPreview() {
    // Previews two chips with no-op callbacks, so taps in the preview do nothing.
    HotTopicsBroadcastInsight(
        "Do nothing with your energy tariff - you are protected",
        listOf("Act Now", "Or don't"), {}, {})
}

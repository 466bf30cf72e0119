/*
 * Draws a bill alert card whose background colour, left stripe colour and icon all come from the
 * alert type of a HighlightDisplayModel, with the title, subtitle and an optional link beside
 * them. HighlightCardAlert builds the card and row, then passes the model and URL callback to the
 * private details composable, which hands at most one action to the link composable. Tapping the
 * link only reports that action's URL through the callback; opening it is left to the caller.
 * VerticalDivider is a general thin bar, reused here as the coloured stripe.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseClickableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.createLinkForText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.AlertType
import com.syrono.mseapp.features.home.mymse.billbuster.models.DisplayActionLink
import com.syrono.mseapp.features.home.mymse.billbuster.models.HighlightDisplayModel

/**
 * Default opacity for VerticalDivider's onSurface colour when no colour is passed, so 0.12 gives a
 * faint bar at about 12% opacity.
 */
private const val DividerAlpha = 0.12f

@Composable
fun HighlightCardAlert(
    highlightDetails: HighlightDisplayModel,
    onUrlTapped: (String) -> Unit
) {
    Card(
        modifier = Modifier.padding(top = 8.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(highlightDetails.highlightType.background)
    ) {
        // IntrinsicSize.Min sets the row to its tallest child's minimum height, so the divider's
        // fillMaxHeight stretches to match the text column instead of depending on whatever height
        // the card would otherwise allow.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 3.dp width set here is applied before VerticalDivider's own width(thickness), so
            // it fixes the stripe at 3.dp and the default 1.dp is held to that size.
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(3.dp),
                color = colorResource(id = highlightDetails.highlightType.highlight)
            )
            // The icon is decorative, so it has no content description; it has no end padding
            // because the text column's own 8.dp padding separates them.
            Image(
                modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                painter = painterResource(id = highlightDetails.highlightType.icon),
                contentDescription = null
            )
            BillBusterCardAlertDetails(highlightDetails, onUrlTapped)
        }
    }
}

@Composable
private fun BillBusterCardAlertDetails(
    model: HighlightDisplayModel,
    onUrlTapped: (String) -> Unit
) {
    Column(modifier = Modifier.padding(8.dp)) {
        MseText(text = model.title, style = mseTypography.subtitle2)
        MseText(text = model.subtitle, style = mseTypography.body2)
        // Only the first action is shown as a link
        model.actions.firstOrNull()?.let { action ->
            BillBusterCardAlertLink(action, onUrlTapped)
        }
    }
}

@Composable
private fun BillBusterCardAlertLink(
    link: DisplayActionLink,
    onUrlTapped: (String) -> Unit
) {
    // The link text and the text it amends are both the action title, so the title is passed for
    // both.
    val linkableText = LinkableText(link.title, link.url)
    // The click handler sends the stored URL without looking at which part of the text was tapped.
    MseClickableText(
        text = createLinkForText(textToAmend = link.title, links = listOf(linkableText)),
        style = mseTypography.body1,
        onClick = { onUrlTapped(linkableText.url) }
    )
}

/**
 * The bar fills its parent's height, so it needs a parent with a bounded height to be visible.
 */
@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = DividerAlpha),
    thickness: Dp = 1.dp,
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(thickness)
            .background(color = color)
    )
}

// Sample card with placeholder content
@Composable
fun CardAlertComposable() {
    // Uses the first alert level and one action; the empty callback means tapping the link has no
    // effect.
    HighlightCardAlert(
        highlightDetails = HighlightDisplayModel(
            highlightType = AlertType.HIGHLIGHT_LEVEL_1,
            display = true,
            title = "Do you believe in life after love?",
            subtitle = "I can feel something inside me say",
            actions = listOf(
                DisplayActionLink(
                    title = "I really don't think you're strong enough, no",
                    url = "www.sample-link.example",
                )
            )
        ),
        onUrlTapped = {}
    )
}

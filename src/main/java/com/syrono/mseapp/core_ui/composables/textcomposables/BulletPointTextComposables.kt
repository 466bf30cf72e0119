/*
 * Builds Compose bullet-point rows in which a leading icon or image sits left of some text, always
 * with a 12dp gap before the text. IconedBulletPoint and ImageBulletPoint accept any drawable id.
 * CircularBulletPoint and TickBulletPoint call IconedBulletPoint with a fixed drawable and default
 * colours. ClickableTickBulletPoint builds a linked string with createLinkForText and passes that
 * link's url back through onClick. The two subtitle variants stack a title and an optional
 * subtitle in a column, choosing typography from the emboldened flag, and the coloured one
 * highlights part of the title.
 */
package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * icon is a drawable resource id resolved by painterResource. modifier applies to the whole row,
 * while iconModifier applies to the icon alone. Text and icon colours both default to navy and are
 * read with colorResource, so the defaults are computed during composition. The null
 * contentDescription leaves the icon out of accessibility announcements.
 */
@Composable
fun IconedBulletPoint(
    content: String,
    icon: Int,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    style: TextStyle = mseTypography.body1,
    textColour: Color = colorResource(
        R.color.mse_navy
    ),
    iconColour: Color = colorResource(R.color.mse_navy)
) {

    Row(modifier = modifier) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = iconModifier,
            tint = iconColour
        )
        // The text gets a fresh Modifier carrying only start padding, so the caller's row modifier
        // is not applied a second time here.
        MseText(text = content, style = style, color = textColour, modifier = Modifier.padding(start = 12.dp))
    }
}

@Composable
fun ImageBulletPoint(
    content: String,
    image: Int,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    style: TextStyle = mseTypography.body1,
    textColour: Color = colorResource(
        R.color.mse_navy
    )
) {

    Row(modifier = modifier) {
        // size(32.dp) is chained after imageModifier, and Compose size modifiers are bounded by
        // earlier ones, so a size the caller sets in imageModifier takes precedence. FillWidth
        // scales the image to the box width while keeping its aspect ratio.
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = imageModifier
                .size(32.dp),
            contentScale = ContentScale.FillWidth
        )
        MseText(text = content, style = style, color = textColour, modifier = Modifier.padding(start = 12.dp))
    }
}

@Composable
fun CircularBulletPoint(
    content: String,
    modifier: Modifier = Modifier,
    style: TextStyle = mseTypography.body1,
    textColour: Color = colorResource(
        R.color.mse_navy
    ),
    iconColour: Color = colorResource(R.color.mse_navy)
){
    // Delegates to IconedBulletPoint with the circular drawable and 4dp padding on every side of
    // the icon. Callers cannot change the icon or its padding.
    IconedBulletPoint(
        content = content,
        icon = R.drawable.ic_circular_bullet,
        modifier = modifier,
        iconModifier = Modifier.padding(4.dp),
        style = style,
        textColour = textColour,
        iconColour = iconColour
    )
}

@Composable
fun TickBulletPoint(
    content: String,
    modifier: Modifier = Modifier,
    style: TextStyle = mseTypography.body1,
    textColour: Color = colorResource(
        R.color.mse_navy
    ),
    tickColour: Color = colorResource(
        R.color.mse_link_blue
    )
) {
    // Leaves iconModifier at its default, and tickColour becomes the icon tint, which defaults to
    // link blue.
    IconedBulletPoint(
        content = content,
        icon = R.drawable.ic_tick_blue,
        modifier = modifier,
        style = style,
        textColour = textColour,
        iconColour = tickColour
    )
}

/**
 * content is a string resource id resolved with stringResource. The link span style is fixed here:
 * link blue, 16sp, normal weight and underlined, and there is no parameter to override it. Only
 * one LinkableText is wrapped into the list.
 */
@Composable
fun ClickableTickBulletPoint(
    @StringRes content: Int,
    linkedText: LinkableText,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
){
    Row(modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_tick_blue),
            contentDescription = null,
            tint = colorResource(R.color.mse_link_blue)
        )
        MseClickableText(
            text = createLinkForText(
                textToAmend = stringResource(content),
                links = listOf(linkedText),
                useCustomStyle = SpanStyle(
                    color = colorResource(R.color.mse_link_blue),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline
                )
            ),
            modifier = Modifier.padding(start = 12.dp)
        ) {
            // Forwards linkedText.url, so onClick always receives the url of the single link in
            // the list.
            onClick(linkedText.url)
        }
    }
}

@Composable
fun BulletPointWithSubtitle(
    bulletText: String,
    subtitleText: String = "",
    icon: Int,
    iconDescription: String = "",
    iconTint: Int = 0,
    emboldened: Boolean = false
){
    Column {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
        ) {
            // An iconTint of 0 is treated as no resource. In that case the tint is
            // Color.Unspecified and the drawable keeps its own colours. Any other value is looked
            // up as a colour resource.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = iconDescription,
                modifier = Modifier
                    .padding(0.dp)
                    .align(Alignment.Top),
                tint = if (iconTint != 0) {
                    colorResource(id = iconTint)
                } else Color.Unspecified
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // With emboldened true the title uses h6 and the subtitle body1. With it false
                // they step down to body1 and caption.
                MseText(
                    text = bulletText,
                    style = if (emboldened) mseTypography.h6 else mseTypography.body1
                )
                // The subtitle defaults to an empty string, and it is only composed when
                // non-empty. Because of this, the column's 4dp spacing only appears when there is
                // a subtitle.
                if (subtitleText.isNotEmpty()) MseText(
                    text = subtitleText,
                    style = if (emboldened) mseTypography.body1 else mseTypography.caption
                )
            }

        }
    }
}

/**
 * colouredPortion defaults to the whole bulletText, so by default the entire title is drawn in
 * colour, which defaults to mse_red. Passing a substring narrows the highlight to that portion.
 */
@Composable
fun BulletPointWithSubtitleAndColour(
    bulletText: String,
    subtitleText: String = "",
    icon: Int,
    iconDescription: String = "",
    iconTint: Int = 0,
    emboldened: Boolean = false,
    colouredPortion: String = bulletText,
    @ColorRes colour: Int = R.color.mse_red
){
    Column {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = iconDescription,
                modifier = Modifier
                    .padding(0.dp)
                    .align(Alignment.Top),
                tint = if (iconTint != 0) {
                    colorResource(id = iconTint)
                } else Color.Unspecified
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The colour resource is resolved here and passed as highlightColor. Which
                // characters are coloured is decided by MseTextWithHighlight from
                // highlightedPortion.
                MseTextWithHighlight(
                    text = bulletText,
                    highlightedPortion = colouredPortion,
                    style = if (emboldened) mseTypography.h6 else mseTypography.body1,
                    highlightColor = colorResource(colour)
                )
                if (subtitleText.isNotEmpty()) MseText(
                    text = subtitleText,
                    style = if (emboldened) mseTypography.body1 else mseTypography.caption
                )
            }

        }
    }
}

@Composable
@Preview
fun TickBulletPointPreview() {
    // The white Surface gives the preview a background behind the navy text and icon.
    Surface(color = colorResource(R.color.white)) {

        IconedBulletPoint(
            content = "Check out our upcoming events and courses.",
            icon = R.drawable.ic_circular_bullet,
            iconModifier = Modifier.padding(4.dp)
        )
    }
}

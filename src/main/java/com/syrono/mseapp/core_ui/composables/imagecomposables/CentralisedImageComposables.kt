/*
 * Builds centred layouts that stack an image above a centred title and an optional body,
 * optionally followed by a tappable action. CentralisedImageWithText is the base block. The action
 * and underlined-CTA variants wrap it in a centred Column, add a PrimaryCTAButton or an
 * MseUnderlinedTextButton, and forward the caller's callback to it. The full-screen variant puts
 * the action variant between two equally weighted spacers, which centres it vertically in the
 * available height. The @Preview functions render each layout with fixed sample strings and the
 * same drawable.
 */
package com.syrono.mseapp.core_ui.composables.imagecomposables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.MseUnderlinedTextButton
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * The image is square, with imageSize on both axes and a default of 176.dp; none of the wrapper
 * composables below pass a size, so they always use the default.
 */
@Composable
fun CentralisedImageWithText(title: String, body: String?, @DrawableRes imageId: Int, imageSize: Dp = 176.dp) =
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // With a null contentDescription, accessibility services treat the image as decorative.
        Image(
            painter = painterResource(imageId),
            contentDescription = null,
            modifier = Modifier
                .height(imageSize)
                .width(imageSize)
        )
        // The title has 24.dp side insets and a 16.dp gap below the image, while the body uses a
        // smaller 8.dp top gap.
        MseText(
            text = title,
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 0.dp)
                .align(Alignment.CenterHorizontally),
            style = mseTypography.h5,
            textAlign = TextAlign.Center
        )
        // When body is null nothing is emitted, so the title becomes the last child and no body
        // padding is added.
        body?.let {
            MseText(
                text = it,
                modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 0.dp),
                style = mseTypography.body1,
                textAlign = TextAlign.Center
            )
        }
    }

@Composable
fun CentralisedImageWithTextAndAction(
    title: String,
    body: String?,
    @DrawableRes imageId: Int,
    actionText: String,
    onActionTapped: () -> Unit
) = Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
    // Because imageSize is not passed here, the image is drawn at 176.dp.
    CentralisedImageWithText(title = title, body = body, imageId = imageId)
    // wrapContentWidth sizes the button to its label instead of stretching it across the column,
    // and the padding adds 16.dp at the sides and 24.dp above and below.
    PrimaryCTAButton(
        text = actionText,
        modifier = Modifier
            .wrapContentWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        onClick = { onActionTapped() }
    )
}

@Composable
fun CentralisedImageWithTextAndUnderlinedCTA(
    title: String,
    body: String,
    @DrawableRes imageId: Int,
    actionText: String,
    onActionTapped: () -> Unit
) = Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
    // Since body is non-null in this variant, the body text is always shown.
    CentralisedImageWithText(title = title, body = body, imageId = imageId)
    // The tap reaches the caller through onSecondaryClicked, and the link colour is read from the
    // mse_link_blue resource.
    MseUnderlinedTextButton(
        text = actionText,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        color = colorResource(R.color.mse_link_blue),
        textAlign = TextAlign.Center,
        onSecondaryClicked = { onActionTapped() }
    )
}

@Composable
fun FullScreenCentralisedImageWithTextAndAction(
    title: String,
    body: String?,
    @DrawableRes imageId: Int,
    actionText: String,
    onActionTapped: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Both spacers have weight 1f, so leftover height is split evenly; for example, an 800.dp
    // screen holding 300.dp of content leaves 250.dp above and 250.dp below.
    Spacer(Modifier.weight(1f))
    CentralisedImageWithTextAndAction(
        title = title,
        body = body,
        imageId = imageId,
        actionText = actionText,
        onActionTapped = { onActionTapped() }
    )
    Spacer(Modifier.weight(1f))
}

@Preview
@Composable
fun CentralisedImageWithTextPreview() =
    CentralisedImageWithText(
        title = "Frankly my dear",
        body = "I don't give a damn",
        imageId = R.drawable.img_no_content_error
    )


@Preview
@Composable
fun CentralisedImageWithTextAndActionPreview() =
    CentralisedImageWithTextAndAction(
        title = "Gentlemen",
        body = "You can't fight in here!",
        imageId = R.drawable.img_no_content_error,
        actionText = "This is the War Room!",
        onActionTapped = {}
    )


@Preview
@Composable
fun CentralisedTextWithImageAndUnderlinedCTAPreview() =
    CentralisedImageWithTextAndUnderlinedCTA(
        title = "I\'ll get you my pretty!",
        body = "And your little dog too!",
        imageId = R.drawable.img_no_content_error,
        actionText = "There's no place like home!",
        onActionTapped = {}
    )

/**
 * This preview has the same name as the function it shows, but it takes no parameters; because the
 * call passes arguments, it resolves to the five-parameter overload rather than to itself.
 */
@Preview
@Composable
fun FullScreenCentralisedImageWithTextAndAction() =
    FullScreenCentralisedImageWithTextAndAction(
        title = "Of all the gin joins",
        body = "in all the towns in all the world",
        imageId = R.drawable.img_no_content_error,
        actionText = "She walks into mine",
        onActionTapped = {}
    )

/*
 * Builds a reusable card with a title, a subtitle, an optional image at the top right and one
 * full-width call-to-action button. Callers pick the image by drawable resource id and choose
 * between an outlined and a primary button style. Both button styles forward their click to the
 * single tapped callback. The two previews render the card without and with an image.
 */
package com.syrono.mseapp.core_ui.composables.cardcomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.composables.buttoncomposables.OutlinedCTAButton
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * A drawableId of -1, the default, means no image is drawn. secondaryButton false gives the
 * primary button, and true gives the outlined one with light teal fill and navy border.
 */
@Composable
fun MseCardWithCta(
    modifier: Modifier = Modifier,
    drawableId: Int = -1,
    secondaryButton: Boolean = false,
    headerText: String,
    subtitleText: String,
    buttonText: String,
    tapped: () -> Unit
) {
    // The clip and the border use the same 8dp rounded shape, so the hairline outline follows the
    // clipped corners. Dp.Hairline draws a one-pixel line whatever the screen density.
    Card(
        modifier = modifier
            .background(Color.Transparent)
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .border(
                width = Dp.Hairline,
                color = colorResource(id = com.syrono.mseapp.core_ui.R.color.light_navy_20),
                RoundedCornerShape(8.dp)
            )
    ) {
        Column {
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column all the row width the image leaves free. A
                // present image keeps its intrinsic size at the right end, and the texts wrap
                // beside it. Only start and top padding are set, so the text sits right against
                // the image.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MseText(
                        text = headerText,
                        style = mseTypography.h6
                    )
                    MseText(
                        text = subtitleText,
                        style = mseTypography.body1
                    )
                }
                // Any value other than -1 goes straight to painterResource, so it must be a valid
                // drawable id. The image gets an empty content description.
                if (drawableId != -1) {
                    Image(
                        painter = painterResource(id = drawableId),
                        contentDescription = ""
                    )
                }
            }

            // Both branches share the same full-width modifier with 16dp padding, so switching
            // style does not move the button.
            if (secondaryButton) {
                OutlinedCTAButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = buttonText,
                    buttonBackgroundColor = colorResource(id = com.syrono.mseapp.core_ui.R.color.light_teal),
                    borderStrokeColor = colorResource(id = com.syrono.mseapp.core_ui.R.color.mse_navy),
                    onClick = { tapped() }
                )
            } else {
                PrimaryCTAButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = buttonText,
                    onClick = { tapped() }
                )
            }
        }

    }
}

/**
 * Leaves drawableId and secondaryButton at their defaults, which gives a text-only card with the
 * primary button.
 */
@Preview
@Composable
fun MseCardWithCtaPreview() {
    MseCardWithCta(
        modifier = Modifier,
        headerText = "headerText",
        subtitleText = "subtitleText",
        buttonText = "buttonText",
        tapped = {

        }
    )
}

/**
 * Passes a drawable id so the preview shows the image beside the texts, narrowing the text column.
 */
@Preview
@Composable
fun MseCardWithCtaDrawablePreview() {
    MseCardWithCta(
        modifier = Modifier,
        drawableId = com.syrono.mseapp.core_ui.R.drawable.ic_back_arrow,
        headerText = "headerText",
        subtitleText = "subtitleText",
        buttonText = "buttonText",
        tapped = {

        }
    )
}

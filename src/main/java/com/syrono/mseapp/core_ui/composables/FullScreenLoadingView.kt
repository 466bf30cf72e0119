/*
 * Shows a full-screen loading state: a title, a body line and a looping spinner, stacked and
 * centred vertically. FullScreenLoadingView supplies the text and places LoadingAnimation, which
 * plays a Lottie animation from a raw resource. The preview renders it inside MseTheme with sample
 * account-creation text.
 */
package com.syrono.mseapp.core_ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun FullScreenLoadingView(
    title: String,
    body: String
) {
    // Fills the screen with 24dp side margins, and Arrangement.Center groups all three children in
    // the vertical middle. Each child sets its own align, overriding the Start default.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 24.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {

        // Full width plus TextAlign.Center keeps every wrapped line of a long title centred.
        MseText(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            style = mseTypography.h4,
            textAlign = TextAlign.Center
        )

        // Not full width, so align centres the text block itself, 8dp below the title.
        MseText(
            text = body,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            style = mseTypography.body1,
            color = colorResource(id = R.color.light_navy),
            textAlign = TextAlign.Center
        )

        LoadingAnimation(
            modifier = Modifier
                .padding(top = 32.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
fun LoadingAnimation(modifier: Modifier = Modifier) {
    // The composition loads from the raw resource asynchronously, and this delegated value stays
    // null until parsing finishes.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_spinner_animation_data))

    // IterateForever loops the spinner for as long as this composable stays in the composition.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever
    )
}

@Preview(showBackground = true)
@Composable
fun LoadingViewComposablePreview() {
    MseTheme {
        // Sample strings for the IDE preview only.
        FullScreenLoadingView(
            title = "Creating your account",
            body = "Hold on a second, We are creating your account..."
        )
    }
}

/*
 * Cross-fades between two navigation bar layouts whenever a boolean flag changes. MseNavbar swaps
 * a back-and-close bar for a close-only bar, and hands the same close callback to both.
 * MseBackNavbar swaps a back-arrow bar for an empty spacer, and can tint itself navy. The preview
 * functions render each bar in both states with no-op callbacks.
 */
package com.syrono.mseapp.core_ui.composables.navbars

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R

/**
 * The close description default is read from resources during composition. The description and
 * test tag reach only the close-only bar, so the back-and-close variant ignores them.
 */
@Composable
fun MseNavbar(
    closeContentDescription: String = stringResource(id = R.string.close_prompt),
    testTag: String = "CloseButton",
    shouldShowBackArrow: Boolean = false,
    onBackTapped:() -> Unit = {},
    onCloseTapped: () -> Unit,
) {
    // The animation runs only when shouldShowBackArrow flips, and during it the entering and
    // leaving bars are shown together while one fades in and the other fades out.
    AnimatedContent(
        targetState = shouldShowBackArrow,
        transitionSpec = {
            fadeIn() with fadeOut()
        },
    ) {
        when (it) {
            true -> MseBackCloseTransparentNavbar(
                onBackTapped = onBackTapped,
                onDismissTapped = onCloseTapped,
            )
            false -> MseCloseTransparentNavbar(
                contentDescription = closeContentDescription,
                testTag = testTag,
                onDismissTapped = onCloseTapped,
            )
        }
    }
}

@Composable
fun MseBackNavbar(
    shouldShowBackArrow: Boolean,
    dark: Boolean = false,
    onBackTapped:() -> Unit = {},
) {

    // The container carries the same background as its children, so in dark mode the navy backdrop
    // stays solid behind both bars while they fade.
    AnimatedContent(
        targetState = shouldShowBackArrow,
        modifier = Modifier
            .background(color = colorResource(
                id = if (dark) R.color.mse_navy else R.color.transparent
            )),
        transitionSpec = {
            fadeIn() with fadeOut()
        },
    ) {
        when (it) {
            // dark is passed by position as the first argument.
            true -> MseBackTransparentNavbar(
                dark,
                onBackTapped = onBackTapped
            )
            // Without the arrow, a 48dp full-width bar is drawn, navy when dark, otherwise transparent.
            false -> Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(colorResource(
                        id = if (dark) R.color.mse_navy else R.color.transparent
                    ))
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MseNavbarPreview() {
    MseNavbar(
        shouldShowBackArrow = false,
        onBackTapped = {},
        onCloseTapped = {},
    )
}

@Preview(showBackground = true)
@Composable
fun MseNavbarBackPreview() {
    MseNavbar(
        shouldShowBackArrow = true,
        onBackTapped = {},
        onCloseTapped = {},
    )
}

/**
 * These previews leave dark at false, so only the transparent variant is rendered.
 */
@Preview(showBackground = true)
@Composable
fun MseBackNavbarEmptyPreview() {
    MseBackNavbar(
        shouldShowBackArrow = false,
        onBackTapped = {},
    )
}

@Preview(showBackground = true)
@Composable
fun MseBackNavbarPreview() {
    MseBackNavbar(
        shouldShowBackArrow = true,
        onBackTapped = {},
    )
}

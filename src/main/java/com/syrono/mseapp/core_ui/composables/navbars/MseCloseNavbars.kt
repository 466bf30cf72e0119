/*
 * Builds full-width top navigation bars in Jetpack Compose from a close button, a back button, or
 * both, colored from app resources. Every close variant calls the private MseCloseTintNavbar. That
 * function lays out a Row with an optional back button, then a weighted spacer that pushes the
 * close button to the right edge. MseBackTransparentNavbar builds its own Row with only a back
 * button. The preview functions render each public variant with empty callbacks.
 */
package com.syrono.mseapp.core_ui.composables.navbars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.MseBackButton
import com.syrono.mseapp.core_ui.composables.buttoncomposables.MseCloseButton

/**
 * Transparent background with a link-blue close icon; the default content description is resolved
 * from a string resource during composition.
 */
@Composable
fun MseCloseTransparentNavbar(
    contentDescription: String = stringResource(id = R.string.close_prompt),
    testTag: String = "",
    onDismissTapped: () -> Unit
) {
    MseCloseTintNavbar(
        testTag = testTag,
        backgroundColor = colorResource(id = R.color.transparent),
        iconColor = colorResource(id = R.color.mse_link_blue),
        contentDescription = contentDescription,
        onCloseTapped = onDismissTapped
    )
}

/**
 * The dark flag chooses both the navy or transparent row background and the dark style passed to
 * MseBackButton, so the two always match.
 */
@Composable
fun MseBackTransparentNavbar(dark: Boolean = false, onBackTapped: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = if (dark) R.color.mse_navy else R.color.transparent)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MseBackButton(dark = dark) {
            onBackTapped()
        }
    }
}

@Composable
fun MseCloseSolidDarkNavbar(
    testTag: String = "",
    onDismissTapped: () -> Unit
) {
    // The trailing lambda binds to onCloseTapped, the last parameter, so taps reach
    // onDismissTapped while onBackTapped keeps its no-op default.
    MseCloseTintNavbar(
        testTag = testTag,
        backgroundColor = colorResource(id = R.color.mse_navy),
        iconColor = colorResource(id = R.color.white),
        contentDescription = stringResource(id = R.string.close_prompt)
    ) {
        onDismissTapped()
    }
}

/**
 * contentDescription has no default here, so every caller must supply one.
 */
@Composable
fun MseCloseSolidNavbar(
    contentDescription: String,
    testTag: String = "",
    onDismissTapped: () -> Unit,
) {
    MseCloseTintNavbar(
        testTag = testTag,
        backgroundColor = colorResource(id = R.color.light_blue),
        iconColor = colorResource(id = R.color.mse_link_blue),
        contentDescription = contentDescription,
        onCloseTapped = onDismissTapped
    )
}

/**
 * Callbacks default to no-ops, and showBack defaults to false, so callers get a close-only bar
 * unless they opt in.
 */
@Composable
private fun MseCloseTintNavbar(
    testTag: String,
    backgroundColor: Color,
    iconColor: Color,
    contentDescription: String,
    showBack: Boolean = false,
    onBackTapped: () -> Unit = {},
    onCloseTapped: () -> Unit = {}
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (showBack) {
            MseBackButton {
                onBackTapped()
            }
        }
        // The weighted spacer takes all leftover width, so the close button stays at the end
        // whether or not the back button is shown.
        Spacer(modifier = Modifier.weight(1f))
        MseCloseButton(
            testTag = testTag,
            contentDescription = contentDescription,
            tint = iconColor,
            onCloseTapped = onCloseTapped
        )
    }
}

@Preview
@Composable
fun MseCloseTransparentNavbarPreview() {
    MseCloseTransparentNavbar {

    }
}

@Preview
@Composable
fun MseBackTransparentNavbarPreview() {
    MseBackTransparentNavbar {

    }
}

@Preview
@Composable
fun MseCloseSolidDarkNavbarPreview() {
    MseCloseSolidDarkNavbar {

    }
}

@Preview
@Composable
fun MseCloseSolidNavbarPreview() {
    MseCloseSolidNavbar("contentDescription") {

    }
}

@Composable
fun MseBackCloseTransparentNavbar(onBackTapped: () -> Unit, onDismissTapped: () -> Unit) {
    // After the named arguments, onDismissTapped is passed by position into the last slot,
    // onCloseTapped; the test tag is fixed to "CloseButton".
    MseCloseTintNavbar(
        "CloseButton",
        colorResource(R.color.transparent),
        colorResource(R.color.mse_link_blue),
        stringResource(R.string.close_pop_up_content_desc),
        showBack = true,
        onBackTapped = onBackTapped,
        onDismissTapped
    )
}

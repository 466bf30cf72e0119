/*
 * Draws the cookie settings header as a full-width light blue box, inset 16dp from the sides and
 * 8dp from the top, whose text underlines one portion in link blue and calls onClick when tapped.
 * The modifier is built in stages: the background is applied before clickable, so the colour and
 * ripple cover the whole box, and the inner 16dp padding comes last, so it only insets the text.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.syrono.mseapp.features.cookieconsent.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithUnderline
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun CookieSettingsHeader(onClick: () -> Unit) {
    val modifier = Modifier
        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
        .fillMaxWidth()
        .background(colorResource(id = R.color.light_blue))
    // Remembered so the same interaction source survives recomposition and keeps feeding press
    // state to the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple(bounded = true)
    val clickableModifier = modifier.clickable(interactionSource, indication) {
        onClick()
    }
    // Applied after clickable, so the tap area and ripple include this padding; putting it before
    // clickable would shrink the touch target to the text alone.
    val paddedClickableModifier = clickableModifier.padding(16.dp)
    MseTextWithUnderline(
        paddedClickableModifier,
        stringResource(id = R.string.cookie_settings_header),
        mseTypography.body2,
        underlinedPortion = stringResource(id = R.string.cookie_settings_header_underlined_portion),
        underlineColor = colorResource(id = R.color.mse_link_blue)
    )
}

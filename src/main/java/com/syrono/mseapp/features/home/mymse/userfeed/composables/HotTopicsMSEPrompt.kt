/*
 * Draws a full-width sky-blue band that holds a white, shadowed card with a navy title above a
 * link-blue action line. Tapping anywhere on the card runs the caller's onClick. The click ripple
 * comes from an interaction source kept by remember and an indication from rememberRipple. The
 * suppression of deprecation errors covers every call in the file.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun HotTopicsMSEPrompt(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.sky_blue))
            .padding(16.dp)
            .testTag("HotTopics-MSEPrompt"),
        contentAlignment = Alignment.TopStart
    ) {
        // remember keeps one interaction source across recompositions, so the press state that
        // drives the ripple is not reset while a touch is in progress.
        val source = remember { MutableInteractionSource() }
        val indication = rememberRipple()

        // Modifier order sets the click area. The shadow and clickable come before the fill,
        // background and padding, so the whole card, including its 16dp inner padding, responds to
        // taps and shows the ripple. The outer Box padding stays outside the tappable area.
        Column(
            modifier = Modifier
                .shadow(8.dp)
                .clickable(
                    interactionSource = source,
                    indication = indication,
                    onClick = onClick
                )
                .fillMaxWidth()
                .background(colorResource(R.color.white), RoundedCornerShape(4.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 24dp end padding keeps the title off the card's right edge, and the 16dp bottom
            // padding separates it from the action line.
            MseText(
                text = stringResource(R.string.view_more_content_title),
                modifier = Modifier.padding(end = 24.dp, bottom = 16.dp),
                style = mseTypography.h6,
                color = colorResource(R.color.mse_navy)
            )
            MseText(
                text = stringResource(R.string.view_more_content_action),
                style = mseTypography.h6,
                color = colorResource(R.color.mse_link_blue)
            )
        }
    }
}

/**
 * Renders the prompt in the IDE preview with a click handler that does nothing.
 */
@Composable
@Preview
fun HotTopicsMSEPromptPreview() {
    HotTopicsMSEPrompt(onClick = {})
}

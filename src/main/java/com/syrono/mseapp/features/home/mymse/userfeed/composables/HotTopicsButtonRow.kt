/*
 * Lays out two side-by-side outlined buttons, marking a card complete or not relevant, and hands
 * each tap to a callback the caller supplies; the preview below draws the row on white.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.OutlinedCTAButton

@Composable
fun HotTopicsButtonRow(
    modifier: Modifier,
    onCompleteTapped: () -> Unit,
    onNotRelevantTapped: () -> Unit
) {

    // Measuring the row at its maximum intrinsic height, with each button filling that height,
    // keeps both buttons equally tall even when one label wraps to more lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {

        // Weight 1f on both buttons splits the width left after the 16dp padding and 16dp gap
        // evenly between them.
        OutlinedCTAButton(
            text = stringResource(R.string.complete_card),
            Modifier
                .fillMaxHeight()
                .weight(1f),
            iconId = R.drawable.ic_tick_blue,
            onClick = onCompleteTapped
        )


        // Mirrors the first button except for the cross icon and the not-relevant callback.
        OutlinedCTAButton(
            text = stringResource(R.string.not_relevant),
            Modifier
                .fillMaxHeight()
                .weight(1f),
            iconId = R.drawable.ic_cross_blue,
            onClick = onNotRelevantTapped
        )
    }
}

@Preview
@Composable
fun HotTopicsButtonRowPreview() {
    // Both callbacks are required, so the preview passes empty lambdas.
    HotTopicsButtonRow(
        modifier = Modifier.background(colorResource(R.color.white)),
        onCompleteTapped = {},
        onNotRelevantTapped = {}
    )
}

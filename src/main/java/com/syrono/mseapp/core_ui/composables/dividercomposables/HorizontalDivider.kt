/*
 * Draws a full-width horizontal line by giving an empty Spacer a fixed height and a solid
 * background colour. The hairline variant changes only the thickness, and the preview renders the
 * default look.
 */
package com.syrono.mseapp.core_ui.composables.dividercomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R

/**
 * Half the default 1dp thickness, keeping the default colour and modifier.
 */
@Composable
fun HairlineHorizontalDivider() = HorizontalDivider(height = .5.dp)

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    height: Dp = 1.dp,
    color: Color = colorResource(id = R.color.divider_grey),
) {
    // The caller's modifier is chained first, then the Spacer is stretched to full width and
    // filled with the colour.
    Spacer(
        modifier
            .fillMaxWidth()
            .height(height)
            .background(color)
    )
}

@Preview
@Composable
fun HorizontalDividerPreview() {
    HorizontalDivider()
}

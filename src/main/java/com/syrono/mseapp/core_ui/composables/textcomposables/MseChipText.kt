/*
 * Draws a caption-styled label on a filled rectangle with 2dp rounded corners, white on red by
 * default, and previews two chips in a row.
 */
package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun MseChipText(
    text: String,
    textColor: Color = colorResource(id = R.color.white),
    chipColor: Color = colorResource(id = R.color.mse_red),
    modifier: Modifier = Modifier,
) {

    // Background comes before padding, so the chip color also fills the 8dp horizontal and 4dp
    // vertical inset around the text.
    MseText(
        modifier = modifier
            .background(
                color = chipColor,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        text = text,
        style = mseTypography.caption,
        color = textColor,
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun MseChipTextPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The end padding here is applied before the chip's background, so it leaves an 8dp
        // uncolored gap before the second chip.
        MseChipText("Act now!", modifier = Modifier.padding(end = 8.dp))
        MseChipText("Don't miss out!")
    }

}
